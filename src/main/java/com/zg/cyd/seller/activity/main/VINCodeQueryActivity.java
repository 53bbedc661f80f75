/*
 * Looks up a vehicle by frame number, optionally narrowed by brand and model ids, and shows its
 * details as nine labeled rows. queryVinInfo sends the request to VinCodeQueryCallback. vinExtra,
 * vinData and collate are package-visible and read here but not assigned, so they must be set
 * before applySelectedBrand or fillDetails runs. applySelectedBrand shows the details at once when
 * collate has a model and sub-model id. Otherwise it opens model selection (request 1), whose
 * result updates collate, saves the search and fills the details. Request 2 changes the model
 * later, and request 3 picks a part category and opens VinPartListActivity with the collate's
 * brand and model.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.part.PartSelectActivity_;
import com.zg.cyd.seller.activity.part.PlatformStorageActivity_;
import com.zg.cyd.seller.activity.vin.VinModel2SelectActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.bean.bean.Model3;
import com.zg.cyd.seller.bean.bean.ModelDetails;
import com.zg.cyd.seller.bean.bean.Part2;
import com.zg.cyd.seller.bean.bean.VinCodeCollate;
import com.zg.cyd.seller.bean.bean.VinCodeData;
import com.zg.cyd.seller.bean.bean.VinCodeExtra;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * VIN 查询
 */
public class VINCodeQueryActivity extends BaseActivity {

  /*===========================================================================
   * 数据
   *===========================================================================*/
  /** 车辆识别号查询结果 */
  VinCodeExtra vinExtra;
  
  /** 车辆识别号查询结果 */
  VinCodeData vinData;
  
  /** 车辆识别号查询结果 */
  VinCodeCollate collate;
  
  /**
   * 车架码
   */
  protected String frameNumber;

  /**
   * 品牌id
   */
  protected String carBrandId;

  /**
   * 车型id
   */
  protected String carModelId;

  /*===========================================================================
   * 控件
   *===========================================================================*/
  /** 车型详情列表 */
  protected ListView modelList;
  
  /** 成功 */
  protected LinearLayout successLayout;
  
  /** 失败 */
  protected LinearLayout failureLayout;
  
  /*===========================================================================
   * 业务定义
   *===========================================================================*/
  private Model1 selectedModel;
  /**
   * Starts empty and is only appended to. Each call of fillDetails adds nine more rows, and
   * nothing in this class clears it.
   */
  List<ModelDetails> modelDetails = new ArrayList<ModelDetails>();
  
  /** 查询车架码信息 */
  private void queryVinInfo() {
    // When collate is set, its brand and model ids replace the ones taken from intent extras.
    // Otherwise the extras are sent as they are, possibly null.
    if (collate != null) {
      carBrandId = collate.getCar_brand_id();
      carModelId = collate.getCar_model_id();
    }
    
    new RequestBuilder()
    .setUrl("http://api.seller-app.example/AppBV3/Seller/getVinCodeInfo.html")
    .addParam("memberId", UserPrefs.getUserId())
    .addParam("frameNumber", frameNumber)
    .addParam("carBrandId", carBrandId)
    .addParam("carModelId", carModelId)
    .startGet(new VinCodeQueryCallback(this));
  }
  
  /**
   * collate must be non-null, since its getters are called directly.
   */
  final void applySelectedBrand() {
    // Only the brand id and name are copied. This object is what changeModel3 passes to the model
    // picker.
    selectedModel = new Model1();
    // 选中的品牌
    selectedModel.setCar_brand_id(collate.getCar_brand_id());
    selectedModel.setCar_brand_name(collate.getCar_brand_name());
    
    // Only an empty string sends the user to model selection. A null id makes "".equals return
    // false, so it goes straight to fillDetails.
    if ("".equals(collate.getCar_sub_model_id()) 
        || "".equals(collate.getCar_model_id())) {
      // Request code 1 is handled in onActivityResult, which fills the details or closes this
      // screen.
      VinModel2SelectActivity_
        .createBuilder(this)
        .withModel1(selectedModel)
        .startForResult(1);
    } else {
      fillDetails();
    }
  }
  
  private void fillDetails() {
    // Each row pairs a value from vinExtra with a value from vinData. The nine rows appear in the
    // order added.
    try {
      modelDetails.add(new ModelDetails(vinExtra.getCppp(), vinData.getCppp()));
      modelDetails.add(new ModelDetails(vinExtra.getCpxh(), vinData.getCpxh()));
      modelDetails.add(new ModelDetails(vinExtra.getFdjxh(), vinData.getFdjxh()));
      modelDetails.add(new ModelDetails(vinExtra.getPail(), vinData.getPail()));
      modelDetails.add(new ModelDetails(vinExtra.getRlzl(), vinData.getRlzl()));
      modelDetails.add(new ModelDetails(vinExtra.getPfyjbz(), vinData.getPfyjbz()));
      modelDetails.add(new ModelDetails(vinExtra.getLtgg(), vinData.getLtgg()));
      modelDetails.add(new ModelDetails(vinExtra.getEdzk(), vinData.getEdzk()));
      modelDetails.add(new ModelDetails(vinExtra.getZpian(), vinData.getZpian()));
      
      // The adapter gets the activity rather than the list, so it can read modelDetails from it.
      modelList.setAdapter(new ModelDetailsAdapter(this));
      showSuccess();
    } catch (Exception e) {
      
      // Any exception shows the failure layout, for example a null vinExtra or vinData. Rows added
      // before the exception stay in modelDetails.
      showFailure();
    }
  }
  
  /**
   * 成功
   */
  private void showSuccess() {
    // showSuccess and showFailure set the two layouts to opposite states.
    successLayout.setVisibility(View.VISIBLE);
    failureLayout.setVisibility(View.GONE);
  }
  
  /**
   * 失败
   */
  final void showFailure() {
    successLayout.setVisibility(View.GONE);
    failureLayout.setVisibility(View.VISIBLE);
  }
  
  /**
   * 保存搜索
   */
  private void saveSearch() {
    // Uploads the frame number with the collate's current brand, model and sub-model ids and
    // names. Callers update collate first, so the new choice is what gets saved. The reply is
    // passed to ResultIgnoreCallback.
    new RequestBuilder()
    .setUrl("http://api.seller-app.example/AppBV3/Seller/saveSearchVincode.html")
    .addParam("memberId", UserPrefs.getUserId())
    .addParam("vinCode", frameNumber)
    .addParam("brandId", collate.getCar_brand_id())
    .addParam("brandName", collate.getCar_brand_name())
    .addParam("modelId", collate.getCar_model_id())
    .addParam("modelName", collate.getCar_model_name())
    .addParam("subModelId", collate.getCar_sub_model_id())
    .addParam("subModelName", collate.getCar_sub_model_name())
    .startUpload(new ResultIgnoreCallback(this));
  }
  
  /*===========================================================================
   * 事件
   *===========================================================================*/
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    
    // Codes 1 and 2 come from model selection, and 3 from part category selection.
    switch (requestCode) {
    // 车型二级
    case 1:
      
      // Collate is updated and the search saved only when both model2 and model3 arrive.
      // fillDetails runs on any OK result with data. A cancel or null data closes the screen,
      // because no details were shown before this request.
      if (resultCode == Activity.RESULT_OK && data != null) {
        Model2 model2 = (Model2) data.getSerializableExtra("model2");
        Model3 model3 = (Model3) data.getSerializableExtra("model3");
        if (model2 != null && model3 != null) {
          collate.setCar_model_id(model2.getCar_model_id());
          collate.setCar_model_name(model2.getCar_model_name());
          collate.setCar_sub_model_id(model3.getCar_sub_model_id());
          collate.setCar_sub_model_name(model3.getCar_sub_model_name());
          saveSearch(); // 保存搜索
        }
          
        fillDetails();
      } else {
        finish();
      }
      
      break;
    // 车型二级
    case 2:
      
      // Same update and save as code 1, but the details list is not refilled.
      if (resultCode == Activity.RESULT_OK && data != null) {
        Model2 model2 = (Model2) data.getSerializableExtra("model2");
        Model3 model3 = (Model3) data.getSerializableExtra("model3");
        if (model2 != null && model3 != null) {
          collate.setCar_model_id(model2.getCar_model_id());
          collate.setCar_model_name(model2.getCar_model_name());
          collate.setCar_sub_model_id(model3.getCar_sub_model_id());
          collate.setCar_sub_model_name(model3.getCar_sub_model_name());
          saveSearch(); // 保存搜索
        }
      }
      
      break;
    case 3:
    
      if (resultCode == Activity.RESULT_OK && data != null) {
        Part2 part2 = (Part2) data.getSerializableExtra("part2");
        // No part list opens unless both a part and collate are present.
        if (part2 != null && collate != null) {
          // partsName is the chosen part's name. model3Name joins brand, model and sub model with
          // spaces.
          VinPartListActivity_.intentBuilder(this)
            .withFrameNumber(frameNumber)
            .withCarBrandId(collate.getCar_brand_id())
            .withCarModelId(collate.getCar_model_id())
            .withCarPartsId(part2.getParts_id())
            .withPartsName(part2.getParts_name())
            .withModel3Name(collate.getCar_brand_name() + " " + collate.getCar_model_name() + " " + collate.getCar_sub_model_name())
            .start();
        }
      }
      
      break;
    }
  }
  
  /**
   * The only entry point. PartsCodeQueryActivity_-style binding in VINCodeQueryActivity_ calls it
   * once views are bound.
   */
  protected void init() {
    queryVinInfo();
  }
  
  /**
   * 选择车型
   */
  protected void changeModel3() {
    // selectedModel is set only in applySelectedBrand. Until that runs, a null is passed to the
    // picker.
    VinModel2SelectActivity_.createBuilder(this)
      .withModel1(selectedModel)
      .startForResult(2);
  }
  
  /**
   * 选择配件分类列表
   */
  protected void select() {
    // Request code 3 delivers the chosen part under "part2".
    PartSelectActivity_.intentBuilder(this).startForResult(3);
  }
  
  /**
   * 进入平台库
   */
  protected void openPlatformStorage() {
    // Starts the platform storage screen, then closes this one.
    PlatformStorageActivity_.intentBuilder(this).start();
    finish();
  }
}

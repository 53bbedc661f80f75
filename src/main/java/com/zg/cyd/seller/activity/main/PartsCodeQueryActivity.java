/*
 * Looks up one part by part code and brand id, then shows either its details or a failure layout.
 * init builds the popup first and then sends the query, which is skipped with an immediate failure
 * when either input is empty. showStorage fills the views from the first item of a result and
 * keeps that item in storage. showPopup later reads storage to list the car models the part fits.
 * From the result, the user can add the part to their own storage (request code 1, which also
 * closes this screen on success) or jump to the platform storage screen.
 */
package com.zg.cyd.seller.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.part.PlatformStorageActivity_;
import com.zg.cyd.seller.activity.part.UserStorageAddActivity_;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.PlatformStorage;
import com.zg.cyd.seller.bean.result.PlatformStorageResult;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.ScreenUtils;
import com.zg.cyd.seller.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入零件号查询搜索
 */
public class PartsCodeQueryActivity extends BaseActivity {

  /*===========================================================================
   * 数据
   *===========================================================================*/
  protected String partsCode;
  /**
   * partsCode and brandId are filled from intent extras in PartsCodeQueryActivity_ before the
   * query runs.
   */
  protected String brandId;
  
  /** 查询到的零件 */
  private PlatformStorage storage;
  
  /** 适用车型库展示 */
  private List<String> useableCars;
  
  /*===========================================================================
   * 控件
   *===========================================================================*/
  /** 成功 */
  protected LinearLayout successLayout;
  
  /** 失败 */
  protected LinearLayout failureLayout;
  
  /** 零件名称 */
  protected TextView nameView;
  /** 备注 */
  protected TextView remarkView;
  /** 适用车型点击 */
  protected TextView model3View;
  /** 零件号 */
  protected TextView numberView;
  /** 原厂价 */
  protected TextView originalPriceView;
  /** 市场价 */
  protected TextView marketPriceView;
  
  /*===========================================================================
   * 业务定义
   *===========================================================================*/
  /** 适用车型库 */
  private StorageModelAdapter2 storageAdapter;
  
  /** 适用车型弹窗 */
  PopupWindow popup;
  
  /**
   * Takes a result object and shows a success or failure layout.
   */
  void showStorage(PlatformStorageResult result) {
    
    // A null or empty data list shows the failure layout and leaves storage unchanged.
    List<PlatformStorage> data = result.getData();
    if (data == null || data.size() == 0) {
      showFailure();
    } else {
      // Only the first item is used. It is kept in storage for showPopup.
      storage = data.get(0);
      nameView.setText(storage.getParts_title());
      remarkView.setText(storage.getRemark());
      numberView.setText(storage.getParts_code());
      originalPriceView.setText(storage.getFactory_price());
      marketPriceView.setText(storage.getMarket_price());
      showSuccess();
    }
  }
  
  /*===========================================================================
   * 业务
   *===========================================================================*/
  /**
   * 初始化适用车型库弹窗
   */
  private void setupPopup() { 
    // Inflated with a null parent, so the popup's size comes from the explicit width and height
    // set below.
    View popupView = getLayoutInflater().inflate(R.layout.popup_storage_model3, null);
    ListView model3List = (ListView) popupView.findViewById(R.id.model3_list);
    // 已有车型
    useableCars = new ArrayList<String>();
    storageAdapter = new StorageModelAdapter2(this, useableCars);
    model3List.setAdapter(storageAdapter);
    TextView ok = (TextView) popupView.findViewById(R.id.ok);
    ok.setOnClickListener(new PartsCodeDismissClickListener(this));
   
    // The popup is 90% of the screen width and 50% of its height. A 1080 x 1920 screen gives 972 x
    // 960.
    int width = (int) (ScreenUtils.getScreenWidth(this) * 0.9);
    int height = (int) (ScreenUtils.getScreenHeight(this) * 0.5);
    popup = new PopupWindow(this);
    popup.setFocusable(true);
    popup.setTouchable(true);
    popup.setOutsideTouchable(true);
    // A background drawable is needed for a PopupWindow to close on an outside touch or the back
    // key on older Android versions.
    popup.setBackgroundDrawable(new BitmapDrawable());
    popup.setWidth(width);
    popup.setHeight(height);
    popup.setContentView(popupView);
    popup.setOnDismissListener(new PartsCodePopupDismissListener(this));
  }
  
  /**
   * 查询零件号
   */
  private void queryByPartsCode() {
    
    // If StringUtils.isEmpty reports either value as empty, the failure layout shows and no
    // request is sent.
    if (StringUtils.isEmpty(brandId) || StringUtils.isEmpty(partsCode)) {
      showFailure();
    } else {
      // Sends the user id, brand id and part code as GET parameters. The reply goes to
      // PartsCodeQueryCallback, which holds this activity.
      new RequestBuilder()
      .setUrl("http://api.seller-app.example/AppBV3/Seller/searchPartsByPartsCode.html")
      .addParam("memberId", UserPrefs.getUserId())
      .addParam("brandId", brandId)
      .addParam("partsCode", partsCode)
      .startGet(new PartsCodeQueryCallback(this));
    }
    
  }

  /**
   * 成功界面
   */
  private void showSuccess() {
    // showSuccess and showFailure set the two layouts to opposite states.
    successLayout.setVisibility(View.VISIBLE);
    failureLayout.setVisibility(View.GONE);
  }
  
  /**
   * 失败界面
   */
  final void showFailure() {
    successLayout.setVisibility(View.GONE);
    failureLayout.setVisibility(View.VISIBLE);
  }
  
  /*===========================================================================
   * 事件
   *===========================================================================*/
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 1 matches openAddStorage. When the add screen returns RESULT_OK with data, this screen
    // closes too. A cancel or null data leaves it open.
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK && data != null) {
        finish();
      }
    }
  }
  
  protected void init() {
    
    // 初始化适用车型展示库
    setupPopup();
    // 零件号查询信息
    queryByPartsCode();
    
  }
  
  /**
   * 显示
   */
  protected void showPopup() {
    // popup is non-null only after init has run. storage must already be set by showStorage,
    // because its car models are read below.
    if (popup != null) {
      Window window = getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      // Dims the activity window to 40% alpha behind the popup. The dim flag makes the alpha apply
      // to what lies behind.
      params.alpha = 0.4f;
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
      window.setAttributes(params);
      // 设置适用车型
      storageAdapter.setItems(storage.getUseable_car());
      // Shown centered on the activity's decor view, with no offset.
      popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
  }
  
  protected void openAddStorage() {
    // Passes the queried part code to the add screen. Request code 1 is handled in
    // onActivityResult.
    UserStorageAddActivity_.builder(this)
        .setPartsNumber(partsCode)
        .startForResult(1);
  }
  
  protected void openPlatformStorage() {
    // finish is called before start. The new screen still opens, because the activity only closes
    // after this method returns.
    finish();
    PlatformStorageActivity_.intentBuilder(this).start();
  }
}

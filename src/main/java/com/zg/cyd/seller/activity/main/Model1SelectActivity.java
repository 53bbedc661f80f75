/*
 * Shows a list of car brands fetched from the server, next to a side bar of 27 letter slots (A to
 * Z, then '#'). It holds the helpers that convert between a brand's position in the list and a
 * slot in that bar. initViews gives this activity to LetterSelectListener and ListScrollListener,
 * then starts the brand request, whose reply goes to ModelCallback. The lookup helpers read the
 * package-visible brands list but never assign it, so it must hold data before they run.
 * showContent and showEmpty switch between the list UI and the no-data view.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.activity.need.LetterView;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.List;

/**
 * 车型选择页1
 */
public class Model1SelectActivity extends BaseActivity {

  /*===========================================================================
   * 控件
   *===========================================================================*/
  /** 首字母列表布局 */
  protected LinearLayout letterRoot;
  /** 首字母提示 */
  protected LetterView alphabet;
  /** 首字母指示器 */
  protected TextView indicator;
  /** 车型品牌列表 */
  protected ListView brandList;
  /** 加载内容提示 */
  protected FrameLayout loadingView;
  /** 无数据 */
  protected FrameLayout noDataView;
  /** 车型首字母 */
  protected TextView letterHint;
  
  /*===========================================================================
   * 业务定义
   *===========================================================================*/
  /** 品牌 */
  List<Model1> brands;
  
  /**
   * 获取品牌首字母 的ASCII的值
   * 
   * @param position 点击的品牌位置
   */
  int brandInitialAt(int position) {
    // Returns the upper-cased char widened to int, e.g. an initial "b" gives 66. An empty initial
    // throws StringIndexOutOfBoundsException.
    return brands.get(position).getCar_brand_initial().toUpperCase().charAt(0);
  }
  
  /**
   * 首字母相等的品牌的索引
   * @param data       品牌数据
   * @param initialLetter 品牌首字母
   * @return  品牌在列表中的完整索引 -1代表没有找到
   */
  int indexOfInitial(List<Model1> data, int initialLetter) {
    // Returns the first index whose upper-cased first character equals initialLetter. For example,
    // 66 matches an initial of "b" or "B". The loop runs to brands.size() but reads from data, so
    // data must have at least that many entries or get(i) throws.
    for (int i = 0; i < brands.size(); i++) {
      int ascii = data.get(i).getCar_brand_initial().toUpperCase().charAt(0);
      if (ascii == initialLetter) {
        return i;
      }
    }
    // -1 means no brand starts with that letter. With an empty brands list this is returned at
    // once.
    return -1;
  }

  /**
   * 获取品牌首字母在字母索引中的位置
   * @param position 品牌在列表中的位置
   * @return  品牌首字母所在索引（26个英文字母 + #号） -1代表没有找到
   */
  int letterIndexOf(int position) {
    // There are 27 slots: 'A' to 'Z' at indexes 0 to 25, and '#' at 26.
    String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    for (int i = 0; i < letters.length(); i++) {
      // The initial is upper-cased before comparing. "c" becomes 'C' and returns 2, and "#"
      // returns 26. A first character outside the 27 slots, such as a digit, falls through to -1.
      if (brands.get(position).getCar_brand_initial().toUpperCase().charAt(0) == letters.charAt(i)) {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * 获取字母在品牌列表中的索引
   * 
   * @param data        品牌数据
   * @param letterIndex 字母索引
   * @return 字母型号在品牌列表中对应的索引, -1代表没有找到
   */
  final int indexOfLetter(List<Model1> data, int letterIndex) {
    for (int i = 0; i < data.size(); i++) {
      // Unlike the helpers above, this compares the whole initial string exactly, with no
      // upper-casing. letterIndex 1 matches only an initial of exactly "B", not "b" or "BM". A
      // letterIndex outside 0 to 26 throws StringIndexOutOfBoundsException from charAt.
      if (data.get(i).getCar_brand_initial().equals(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(letterIndex)))) {
        return i;
      }
    }
    return -1;
  }
  
  /*===========================================================================
   * 监听
   *===========================================================================*/
  /**
   * 监听首字母
   */
  private void bindLetterListener() {
    // The listener is built with this activity, so it can reach the helpers and views above.
    alphabet.setOnLetterChangeListener(new LetterSelectListener(this));
  }
  
  /**
   * 监听列表滑动
   */
  private void bindScrollListener() {
    brandList.setOnScrollListener(new ListScrollListener(this));
  }
  
  /*===========================================================================
   * 业务
   *===========================================================================*/
  /**
   * 获取车型品牌
   */
  private void loadBrands() {
    
    // Sends isNeedOther=1 as a GET parameter. The reply is handled by ModelCallback, which holds
    // this activity.
    new RequestBuilder()
    .setUrl("http://api.seller-app.example/AppBV3/Seller/getCarBrand.html")
    .addParam("isNeedOther", "1")
    .startGet(new ModelCallback(this));
    
  }
  
  /**
   * 显示适配器
   */
  final void showBrandAdapter() {
    // The adapter is given the activity rather than a list, so it can read the activity's fields.
    Model1SelectAdapter adapter = new Model1SelectAdapter(this);
    brandList.setAdapter(adapter);
  }
  
  /**
   * 显示内容
   */
  final void showContent() {
    // showContent and showEmpty set the same six views to opposite states. Exactly one of the list
    // group and the no-data view is visible, and the loading view is hidden in both.
    brandList.setVisibility(View.VISIBLE);
    letterRoot.setVisibility(View.VISIBLE);
    letterHint.setVisibility(View.VISIBLE);
    alphabet.setVisibility(View.VISIBLE);
    noDataView.setVisibility(View.GONE);
    loadingView.setVisibility(View.GONE);
  }
  
  /**
   * 显示空提示
   */
  final void showEmpty() {
    brandList.setVisibility(View.GONE);
    letterRoot.setVisibility(View.GONE);
    letterHint.setVisibility(View.GONE);
    alphabet.setVisibility(View.GONE);
    noDataView.setVisibility(View.VISIBLE);
    loadingView.setVisibility(View.GONE);
  }
  
  /*===========================================================================
   * 事件
   *===========================================================================*/
  protected void initViews() {
    
    // 监听字母的选中
    bindLetterListener();
    
    // 监听车型列表的滑动
    bindScrollListener();
    
    // 获取车型品牌基本信息
    loadBrands();
  }
}

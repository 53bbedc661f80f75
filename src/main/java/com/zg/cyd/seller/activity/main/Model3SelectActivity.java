/*
 * Shows a list of detail items, or a no-data view when there are none. initList chooses between
 * the two. It is the only entry point, and runs once the list and no-data views are bound.
 */
package com.zg.cyd.seller.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.VinCodeCollateDetails;

import java.util.List;

/**
 * 车型选择
 */
public class Model3SelectActivity extends BaseActivity {

  /*===========================================================================
   * 数据
   *===========================================================================*/
  /** list数据 */
  protected List<VinCodeCollateDetails> details;
  
  /*===========================================================================
   * 控件
   *===========================================================================*/
  /** 列表 */
  protected ListView list;
  
  /** 无数据 */
  protected FrameLayout noDataView;
  
  /*===========================================================================
   * 业务
   *===========================================================================*/
  /**
   * 显示列表
   */
  private void showList() {
    // showList and showEmpty set the same two views to opposite states.
    list.setVisibility(View.VISIBLE);
    noDataView.setVisibility(View.GONE);
  }
  
  /**
   * 显示空视图
   */
  private void showEmpty() {
    list.setVisibility(View.GONE);
    noDataView.setVisibility(View.VISIBLE);
  }
  
  // list赋值
  protected void initList() {
    // A null or empty details list shows the empty view, and no adapter is set.
    if (details != null && details.size() > 0) {
      // The adapter gets the activity rather than the list, so it can read details from it.
      list.setAdapter(new Model3SelectAdapter(this));
      showList();
    } else {
      showEmpty();
    }
  }
  
}

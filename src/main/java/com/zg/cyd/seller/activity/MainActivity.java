/*
 * Tabbed home screen: four fragments are built up front and swapped into content_layout through
 * selectTab, which records currentFragment and selectedTabId. initViews must run after the views
 * are bound. It checks the first tab, shows the home fragment, installs MainNavListener, starts an
 * update check and registers for sticky EventBus events, which onDestroy unregisters. A
 * StringPairHolder event checks the buy tab, and through the nav listener that shows the buy
 * fragment. Back asks for confirmation before the app exits.
 */
package com.zg.cyd.seller.activity;

import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.area.UpdateManager;
import com.zg.cyd.seller.bean.flags.StringPairHolder;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.fragment.buy.BuyMainFragment;
import com.zg.cyd.seller.fragment.buy.BuyMainFragment_;
import com.zg.cyd.seller.fragment.main.HomepageFragment;
import com.zg.cyd.seller.fragment.main.HomepageFragment_;
import com.zg.cyd.seller.fragment.main.UserCenterFragment;
import com.zg.cyd.seller.fragment.main.UserCenterFragment_;
import com.zg.cyd.seller.fragment.main.WholeMainFragment;
import com.zg.cyd.seller.fragment.main.WholeMainFragment_;

public class MainActivity extends BaseActivity {

  LayoutInflater inflater;

  RadioGroup navGroup;
  RadioButton mainTab;
  RadioButton buyTab;
  RadioButton partsTab;
  RadioButton mineTab;

  FrameLayout contentLayout;

  /** 当前选中的Fragment */
  private BaseFragment currentFragment = null;

  /**
   * Built once with the activity object and reused on every tab switch, so each tab keeps its
   * fragment while hidden.
   */
  HomepageFragment homepageFragment = HomepageFragment_.builder().build();
  BuyMainFragment buyFragment = BuyMainFragment_.builder().build();
  WholeMainFragment wholeFragment = WholeMainFragment_.builder().build();
  UserCenterFragment userCenterFragment = UserCenterFragment_.builder().build();

  /**
   * The tab to fall back to when the mine tab is refused for login; it starts on the main tab.
   */
  int selectedTabId = R.id.rb_nav_main;

  /**
   * Order matters: switchFragment needs the old currentFragment, which is null on the first call,
   * before it is overwritten.
   */
  void selectTab(BaseFragment fragment, int checkedId) {
    switchFragment(R.id.content_layout, currentFragment, fragment);
    currentFragment = fragment;
    selectedTabId = checkedId;
  }

  @Override public void onBackPressed() {
    final AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
    exitDialog.setMessage("您确定要退出易行通吗？");
    // Not cancelable, so the dialog closes only through one of its two buttons.
    exitDialog.setCancelable(false);
    exitDialog.setPositiveButton("退出", new ExitConfirmListener(this))
        .setNegativeButton("取消", new DismissDialogListener(this))
        .create()
        .show();
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    de.greenrobot.event.EventBus.getDefault().unregister(this);
  }

  public void onEventMainThread(StringPairHolder event) {
    // setChecked fires the RadioGroup's change listener, so this reaches MainNavListener and shows
    // the buy fragment, unless the buy tab is already checked.
    buyTab.setChecked(true);
  }

  protected void initViews() {
    getWindow().setBackgroundDrawable(null);

    // mainTab is checked before the listener is installed, so this fires no MainNavListener call,
    // and selectTab is called directly with currentFragment still null.
    mainTab.setChecked(true);
    selectTab(homepageFragment, R.id.rb_nav_main);
    navGroup.setOnCheckedChangeListener(new MainNavListener(this));

    // 检测更新
    UpdateManager.getInstance().checkUpdate(this, false);

    // registerSticky also delivers a StringPairHolder that was posted sticky before this
    // registration.
    de.greenrobot.event.EventBus.getDefault().registerSticky(this);
  }

}

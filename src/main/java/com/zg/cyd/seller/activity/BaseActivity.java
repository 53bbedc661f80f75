/*
 * Base activity that the app's screens extend: it ties each instance into app-wide bookkeeping and
 * teardown and offers fragment helpers. onCreate registers the activity with BaseApp, takes the
 * support FragmentManager, and builds and registers a MessageHandler with this activity as its
 * MessageReceiver. onDestroy undoes each of these and cancels HTTP requests tagged with
 * simpleName. Both overridden setContentView overloads call initToolbar, so toolbar and root
 * layout lookups happen only after a layout is set. fragmentManager must be set by onCreate before
 * any fragment helper runs.
 */
package com.zg.cyd.seller.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.app.BaseApp;
import com.zg.cyd.seller.area.MessageHandler;
import com.zg.cyd.seller.area.MessageReceiver;
import com.zg.cyd.seller.area.StatusBarHelper;
import com.zg.cyd.seller.cache.HttpClient;
import com.zg.cyd.seller.cache.model.BaseRequest;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.fragment.FragmentCallBack;
import com.zg.cyd.seller.util.Logger;

public class BaseActivity extends AppCompatActivity implements MessageReceiver, FragmentCallBack {

  /**
   * Set once in the constructor from getClass(), so each subclass gets its own name. The same
   * string tags requests from newRequest(), the cancel call in onDestroy and the lifecycle log
   * lines.
   */
  protected final String simpleName;
  /**
   * Null until onCreate; switchFragment, showFragment, replaceFragment and onOptionsItemSelected
   * all dereference it.
   */
  protected FragmentManager fragmentManager;
  /**
   * Stays null until a setContentView overload runs initToolbar, and stays null if the layout has
   * no id_toolbar.
   */
  private Toolbar toolbar;
  /**
   * Looked up in initToolbar without a null check, so getRootLayout returns null when the layout
   * lacks id_root_layout.
   */
  private View rootLayout;

  /**
   * Created and registered in onCreate and unregistered in onDestroy, so onDestroy relies on
   * onCreate having run.
   */
  private MessageHandler tracker;

  public BaseActivity() {
    simpleName = getClass().getSimpleName();
  }

  /**
   * 切换Fragment
   */
  public void switchFragment(int containerId, BaseFragment from, BaseFragment to) {
    // Only the first call may pass a null from, and then to is just added. Later calls hide from
    // rather than remove it, so every fragment once shown stays in the container. Example: home to
    // buy the first time hides home and adds buy; buy back to home hides buy and shows home again.
    if (from == null) {
      // 首次初始化设置
      fragmentManager.beginTransaction().add(containerId, to).commit();
    } else {
      // to.isAdded() decides between passing to together with containerId or without it; from is handled
      // the same way in both branches.
      if (!to.isAdded()) {
        // 切换内容
        fragmentManager.beginTransaction().hide(from).add(containerId, to).commit();
      } else {
        // 切换显示
        fragmentManager.beginTransaction().hide(from).show(to).commit();
      }
    }
  }

  /**
   * 添加展现Fragment
   */
  public void showFragment(int layoutId, BaseFragment fragment, boolean addToBackStack) {
    // The back-stack path also calls setHidden(true). It records the transaction with a null name,
    // so the popBackStack in onOptionsItemSelected can undo it.
    if (addToBackStack) {
      fragment.setHidden(true);
      fragmentManager.beginTransaction().add(layoutId, fragment).addToBackStack((String) null).commit();
    } else {
      fragmentManager.beginTransaction().add(layoutId, fragment).commit();
    }
  }

  /**
   * 子类重写此方法来处理消息
   */
  @Override
  public void handleMessage(Message msg) {

  }

  /**
   * 替换Fragment
   */
  public void replaceFragment(int layoutId, BaseFragment fragment, boolean addToBackStack) {
    // Unlike showFragment, replace first removes the fragments already in layoutId; with
    // addToBackStack, a pop restores them.
    if (addToBackStack) {
      fragment.setHidden(true);
      fragmentManager.beginTransaction().replace(layoutId, fragment).addToBackStack((String) null).commit();
    } else {
      fragmentManager.beginTransaction().replace(layoutId, fragment).commit();
    }
  }

  /**
   * 初始化ToolBar
   */
  protected void initToolbar() {
    // findViewById returns null when the current layout has no such id; only toolbar is
    // null-checked below.
    toolbar = (Toolbar) findViewById(R.id.id_toolbar);
    rootLayout = findViewById(R.id.id_root_layout);
    if (null != toolbar) {
      toolbar.setNavigationIcon(R.drawable.back_icon);
      setSupportActionBar(toolbar);
      // getSupportActionBar is non-null here because setSupportActionBar has just installed the
      // toolbar.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeButtonEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setDisplayUseLogoEnabled(true);
    }
    // Runs whether or not a toolbar was found.
    StatusBarHelper.setStatusBar(this);
  }

  public Toolbar getToolbar() {
    return toolbar;
  }

  public View getRootLayout() {
    return rootLayout;
  }

  /**
   * The tag is simpleName, the same tag that onDestroy hands to HttpClient.cancel.
   */
  public RequestBuilder newRequest() {
    return BaseRequest.defaultParams().setTag(simpleName);
  }

  @Override
  public int[] getMessageIds() {
    // Returns a new empty array on each call; subclasses override it to supply their own ids.
    return new int[] {};
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Paired with BaseApp.finishActivity in onDestroy.
    BaseApp.pushActivity(this);
    fragmentManager = getSupportFragmentManager();
    tracker = new MessageHandler(this);
    tracker.registerMessages();
    Logger.debugTagged("activity", (Object) (simpleName + " onCreate"));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Only items already in the menu get the flag, so a subclass must inflate its menu before
    // calling super.
    for (int i = 0; i < menu.size(); i++) {
      MenuItemCompat.setShowAsAction(menu.getItem(i), 2);
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    tracker.unregisterMessages();
    // Cancels pending requests tagged with this activity's simple name, the same tag newRequest()
    // sets.
    HttpClient.getInstance().cancel(simpleName);

    // Removes the activity from the BaseApp bookkeeping it entered in onCreate.
    BaseApp.finishActivity(this);
    Logger.debugTagged("activity", (Object) (simpleName + " onDestroy"));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // On the home button, popBackStack() runs when getBackStackEntryCount() is positive; otherwise
    // the activity finishes. super still runs in both cases.
    if (item.getItemId() == android.R.id.home) {
      if (fragmentManager.getBackStackEntryCount() > 0) {
        fragmentManager.popBackStack();
      } else {
        finish();
      }
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Kept paired with the MobclickAgent.onResume call in onResume.
    MobclickAgent.onPause(this);
    Logger.debugTagged("activity", (Object) (simpleName + " onPause"));
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    Logger.debugTagged("activity", (Object) (simpleName + " onRestart"));
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
    Logger.debugTagged("activity", (Object) (simpleName + " onResume"));
  }

  @Override
  protected void onStart() {
    super.onStart();
    Logger.debugTagged("activity", (Object) (simpleName + " onStart"));
  }

  @Override
  protected void onStop() {
    super.onStop();
    Logger.debugTagged("activity", (Object) (simpleName + " onStop"));
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);
    Logger.debugTagged("activity", (Object) (simpleName + " onTrimMemory level=" + level));
  }

  /**
   * setContentView(View, LayoutParams) is not overridden, so that overload skips initToolbar.
   */
  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    initToolbar();
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    initToolbar();
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
    super.startActivityForResult(intent, requestCode, options);
  }

}

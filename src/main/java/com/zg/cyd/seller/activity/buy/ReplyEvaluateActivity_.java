/*
 * Supplies ReplyEvaluateActivity's commentId and reply field. onCreate installs its own
 * OnViewChangedNotifier, registers itself and reads the commentId extra before the superclass
 * onCreate, restores the previous notifier, then sets the reply layout. Any setContentView
 * overload triggers onViewChanged, which finds the reply field and then calls initView, so the
 * view is bound before initView runs. intentBuilder returns a ReplyEvaluateIntentBuilder for
 * starting this screen from a Context.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ReplyEvaluateActivity_
  extends ReplyEvaluateActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  public static ReplyEvaluateIntentBuilder intentBuilder(Context context) {
    return new ReplyEvaluateIntentBuilder(context);
  }

  private void initInjection(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectExtras();
  }

  private void injectExtras() {
    Bundle extras_ = getIntent().getExtras();
    // A missing bundle or key leaves commentId unchanged, which is null on a fresh activity.
    if (extras_ != null)
      if (extras_.containsKey("commentId"))
        commentId = extras_.getString("commentId");
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    etReplyComment = (EditText)hasViews
      .findViewById(R.id.et_reply_comment);
    // Called only after the reply field is assigned, so initView and later validation see a bound
    // field.
    initView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousInjectionContext = 
      OnViewChangedNotifier.replaceNotifier(this.injector);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousInjectionContext);
    setContentView(R.layout.activity_reply_evaluate);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Below SDK level 5, a first (non-repeated) back press is forwarded to onBackPressed, and the
    // key still reaches the superclass.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && 
      (event.getRepeatCount() == 0)) {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.injector.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    this.injector.notifyViewChanged(this);
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.injector.notifyViewChanged(this);
  }

  @Override
  public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    // A replacing intent re-reads commentId, and the view is not rebound.
    injectExtras();
  }
}

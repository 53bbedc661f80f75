/*
 * Fills in EvaluateActivity's injected state. onCreate installs its own OnViewChangedNotifier,
 * registers itself and reads the demandId extra before the superclass onCreate runs, then restores
 * the previous notifier and sets the evaluation layout. Every setContentView overload notifies the
 * injector, which calls onViewChanged to look up the comment field and rating bar and then call
 * initView. As a result, initView always runs with demandId already read and the views bound.
 */
package com.zg.cyd.seller.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.RatingBar;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EvaluateActivity_
  extends EvaluateActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

  private void initInjection(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectExtras();
  }

  private void injectExtras()
  {
    Bundle extras_ = getIntent().getExtras();
    // A missing bundle or key leaves demandId unchanged, which is null on a fresh activity.
    if (extras_ != null) {
      if (extras_.containsKey("demandId")) {
        demandId = extras_.getString("demandId");
      }
    }
  }

  @Override
  public void onViewChanged(HasViews hasViews)
  {
    etCommentContent = (EditText)hasViews.findViewById(R.id.et_comment_content);
    ratingBar = 
      ((RatingBar)hasViews.findViewById(R.id.seller_evaluate_rating));
    initView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OnViewChangedNotifier previousInjectionContext = 
      OnViewChangedNotifier.replaceNotifier(this.injector);
    initInjection(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousInjectionContext);
    setContentView(R.layout.activity_evaluate);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Below SDK level 5, a first (non-repeated) back press is forwarded to onBackPressed, and the
    // event still goes to the superclass afterwards.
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
    // A replacing intent re-reads demandId, but views are not rebound and initView does not run
    // again.
    injectExtras();
  }
}

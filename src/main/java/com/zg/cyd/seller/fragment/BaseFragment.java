/*
 * Ties the host activity, message subscriptions and network requests to a fragment's lifecycle.
 * onAttach casts the context to BaseActivity and FragmentCallBack and registers a MessageHandler
 * for the ids from getMessageIds; subclasses override that method together with handleMessage.
 * onDestroy unregisters those ids and cancels the requests tagged with cacheKey. lazyLoad
 * schedules onLazyLoad once, half a second later, guarded by the loaded flag.
 */
package com.zg.cyd.seller.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.MessageHandler;
import com.zg.cyd.seller.area.MessageReceiver;
import com.zg.cyd.seller.cache.HttpClient;
import com.zg.cyd.seller.cache.model.BaseRequest;
import com.zg.cyd.seller.cache.model.RequestBuilder;

public class BaseFragment extends Fragment implements MessageReceiver {
	public BaseActivity activity;
	protected FragmentCallBack callBack;
	private MessageHandler lifecycleHelper;// 接收通知
	public String tag = getClass().getSimpleName();
	/**
	 * Also the key HttpClient cancels in onDestroy(), so requests built from newRequest go away with the
	 * fragment.
	 */
	private String cacheKey = getClass().getSimpleName();
	private boolean loaded=false;// 标志位，标志已经初始化完成。
	private boolean hidden=false;

	public RequestBuilder newRequest() {
		return BaseRequest.defaultParams().forKey(cacheKey);
	}

	protected void onLazyLoad() {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast runs before the FragmentCallBack check, so a host that is not a BaseActivity
		// fails with a ClassCastException before the explicit message is reached.
		this.activity = (BaseActivity) context;
		if(!(context instanceof FragmentCallBack)){
			throw new RuntimeException("the activity must implements FragmentCallBack");
		}
		this.callBack= (FragmentCallBack) context;
		// Listens for the ids from getMessageIds. They are unregistered again in onDestroy().
		lifecycleHelper = new MessageHandler(this);
		lifecycleHelper.registerMessages();
	}

	@Override
	public void handleMessage(Message msg) {
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * 懒加载
	 */
	public final void lazyLoad() {
		// Only the first call posts the runnable. loaded is then set no matter what, so later
		// calls do nothing, even before the delayed onLazyLoad has run.
		if (!loaded) {
			// new Handler() binds to the calling thread's Looper, so lazyLoad must be called from
			// a thread that has one; onLazyLoad runs on that thread after 500 ms.
			new Handler().postDelayed(new LazyLoadRunnable(this), 500L);
		}
		loaded = true;
	}

	@Override
	public int[] getMessageIds() {
		// The default is empty, so the base class subscribes to no messages.
		return new int[0];
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		lifecycleHelper.unregisterMessages();
		HttpClient.getInstance().cancel(cacheKey);
	}
}

/*
 * Shows the progress of one refund or return request, keyed by orderId. start fetches the data and
 * registers with EventBus; it must run after the views are found, which RefundProgressActivity_
 * does in onViewChanged. showRefundProgress fills the hint, the five step views and the handle
 * button from the loaded RefundInfo, then schedules a delayed layout adjustment. A
 * RefundRefreshEvent with true, posted after a handling submit succeeds, repeats the fetch until
 * onDestroy unregisters.
 */
package com.zg.cyd.seller.activity.refund;

import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.RefundInfo;
import com.zg.cyd.seller.bean.flags.RefundRefreshEvent;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import de.greenrobot.event.EventBus;

/**
 * 退款退货详情,退款退货进度
 */
public class RefundProgressActivity extends BaseActivity {

    protected ScrollView scrollContent;
    protected Toolbar toolbar6;
    protected TextView noDataView;
    protected LinearLayout progressRoot;

    protected String orderId;

    protected void start() {
        //加载退款数据
        loadRefundData();

        //注册EventBus
        EventBus.getDefault().register(this);
    }

    //退款请求
    private void loadRefundData() {
        // Switches to the progress layout before each request, reloads included, so old content is
        // hidden while the request runs.
        showLoading();
        new RequestBuilder().setUrl("https://api.shop.example/AppBV3/Seller/getOneApplyRefund.html")
                .addParam("orderId", orderId).startGet(new RefundInfoCallback(this));
    }

    //显示进度条布局
    private void showLoading() {
        scrollContent.setVisibility(View.GONE);
        progressRoot.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }

    //切换到内容布局
    final void showContent() {
        scrollContent.setVisibility(View.INVISIBLE);
        progressRoot.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    //显示无数据布局
    final void showEmpty() {
        scrollContent.setVisibility(View.GONE);
        progressRoot.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    //绑定进度条
    void showRefundProgress(RefundInfo info) {
        //根据is_send设置标题
        setToolbarTitle(info);

        //设置进度提示框
        RefundProgressHintView progressHintView = new RefundProgressHintView(this, info);
        progressHintView.bindViews();

        //第一步的详情
        RefundStepOneView stepOneView = new RefundStepOneView(this, info);
        stepOneView.bindViews();

        //第二步详情
        RefundProgress2View progress2 = new RefundProgress2View(this, info);
        progress2.initViews();

        //第三步的详情
        RefundProgress3View progress3 = new RefundProgress3View(this, info);
        progress3.initViews();

        //第四步的详情
        RefundProgress4View progress4 = new RefundProgress4View(this, info);
        progress4.initViews();

        //第五步的详情
        RefundProgress5View progress5 = new RefundProgress5View(this, info);
        progress5.initViews();

        //处理按钮与状态
        RefundDealView dealView = new RefundDealView(this, info, orderId);
        // orderId comes from this activity rather than from info. All binding here is synchronous,
        // but measured heights only appear after a later layout pass, which is why the adjustment
        // below waits 200 ms.
        dealView.bindViews();

        //延迟调整第一步的下面的虚线
        new Handler().postDelayed(new RefundProgressLayoutRunnable(this,
                stepOneView, progress2, progress3, progress4), 200L);
    }

    //根据is_send设置标题
    private void setToolbarTitle(RefundInfo info) {
        String is_send = info.getIs_send();
        // Any is_send other than "1" or "0", null included, leaves the toolbar title as it was.
        if ("1".equals(is_send)) {
            toolbar6.setTitle("退货进度");
        } else if ("0".equals(is_send)) {
            toolbar6.setTitle("退款进度");
        }
    }

    //系统销毁
    @Override
    protected void onDestroy() {
        // super runs first; unregistering pairs with the register call in start so no further
        // refresh events reach a destroyed activity.
        super.onDestroy();
        //注销EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收点击处理Event,重新加载数据
     *
     * @param flagHolder true 重新加载
     */
    public void onEventMainThread(RefundRefreshEvent flagHolder) {
        // Delivered on the main thread through EventBus's onEventMainThread naming, so the reload
        // can touch views; a false flag is ignored.
        if (flagHolder.flag) {
            loadRefundData();
        }
    }
}

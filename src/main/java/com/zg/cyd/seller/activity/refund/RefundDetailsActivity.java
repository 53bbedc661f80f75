/*
 * Shows one refund or return request to the seller. loadData shows the loading panel and, when
 * demandId is set, requestDetails sends a GET with the seller id and demandId whose reply goes to
 * a RefundDetailsCallback. bindDetails copies refundDetails into the text views and wires the
 * header click listeners, then updateStateBranch picks the refund or return renderer. That
 * renderer fills the progress panel and sets up the bottom buttons through one of three setup
 * methods. The RefundDetailsActivity_ subclass fills the view fields and the two extras before
 * initData runs, and a BoolFlagHolderD event with a true flag repeats the whole load.
 */
package com.zg.cyd.seller.activity.refund;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.RefundOrderDetails;
import com.zg.cyd.seller.bean.bean.RefundOrderDetailsAddress;
import com.zg.cyd.seller.bean.bean.RefundOrderDetailsProgress;
import com.zg.cyd.seller.bean.flags.BoolFlagHolderD;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.listener.CallPhoneClickListener;

import de.greenrobot.event.EventBus;

public class RefundDetailsActivity extends BaseActivity
{
    protected boolean isWhole;
    /**
     * Read from the "demandId" extra by RefundDetailsActivity_.injectExtras; a null value makes
     * loadData show the no-data view without sending a request.
     */
    protected String demandId;
    /**
     * This field and every view field below are assigned in RefundDetailsActivity_.onViewChanged
     * and stay null until that runs.
     */
    protected Toolbar toolbar4;
    protected ScrollView rootScroll;
    protected LinearLayout progressRoot;
    protected TextView noDataView;
    protected TextView orderNumber;
    protected TextView progressStateText;
    protected TextView progressNumber;
    protected TextView progressTitle;
    protected TextView progressTime;
    protected TextView progressContent;
    protected TextView showProgressButton;
    protected TextView nicknameText;
    protected TextView phoneNumberText;
    protected TextView addressText;
    protected LinearLayout companyLayout;
    protected TextView companyName;
    protected LinearLayout buyerRoot;
    protected SimpleDraweeView portraitView;
    protected TextView orderTitle;
    protected TextView areaText;
    protected TextView brandText;
    protected TextView orderPrice;
    protected TextView payTypeText;
    protected TextView orderTotalPrice;
    protected TextView giftText;
    protected TextView orderFinalPrice;
    protected FrameLayout leftRoot;
    protected TextView leftButton;
    protected FrameLayout rightRoot;
    protected TextView rightButton;
    /**
     * Not assigned anywhere in this class. bindDetails null-checks it along with its
     * refund_process and receive_address, and every method reached from bindDetails relies on
     * those checks.
     */
    RefundOrderDetails refundDetails;

    /**
     * Each of the three panel methods shows exactly one of the content scroll, the loading panel
     * (progressRoot) and the no-data text, and hides the other two.
     */
    final void showContent()
    {
        rootScroll.setVisibility(View.VISIBLE);
        progressRoot.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    final void showNoData()
    {
        rootScroll.setVisibility(View.GONE);
        progressRoot.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    /**
     * Always shows the loading panel first, so a reload hides the old content while it waits. Only
     * a null demandId skips the request; an empty string is still sent.
     */
    private void loadData()
    {
        showLoading();
        if (demandId == null)
        {
            showNoData();
        }
        else
        {
            requestDetails();
        }
    }

    /**
     * Sends sellerId from UserPrefs and demandId as query parameters. The response goes to a
     * RefundDetailsCallback built with this activity, and this method itself does not leave the
     * loading state.
     */
    private void requestDetails()
    {
        new RequestBuilder().setUrl("https://api.shop.example/AppBV3/Seller/getSellerRefundOrderDetail.html").addParam("sellerId", UserPrefs.getUserId()).addParam("demandId", demandId).startGet(
            new RefundDetailsCallback(this));
    }

    /**
     * Binds nothing unless refundDetails, its refund_process and its receive_address are all
     * non-null, and it never changes panel visibility itself. The toolbar title takes the refund
     * state name. orderPrice and orderTotalPrice both show getOrder_price.
     */
    final void bindDetails()
    {
        if (refundDetails != null)
        {
            RefundOrderDetailsProgress refund_process = refundDetails.getRefund_process();
            RefundOrderDetailsAddress receive_address = refundDetails.getReceive_address();
            if (refund_process != null && receive_address != null)
            {
                toolbar4.setTitle(refund_process.getRefund_state_name());
                orderNumber.setText("求购编号：" + refundDetails.getDemand_number());
                nicknameText.setText(receive_address.getTrue_name());
                phoneNumberText.setText(receive_address.getMob_phone());
                addressText.setText(receive_address.getAddress_info());
                companyName.setText(refundDetails.getSeller_name());
                orderTitle.setText(refundDetails.getDemand_title());
                areaText.setText(refundDetails.getArea_province());
                brandText.setText(refundDetails.getCar_brand_name());
                orderPrice.setText(refundDetails.getOrder_price());
                payTypeText.setText(refundDetails.getPay_mode());
                orderTotalPrice.setText(refundDetails.getOrder_price());
                // The subsidy is shown as a deduction, so a subsidy of "50" displays as "-50".
                giftText.setText("-" + refundDetails.getSubsidy_price());
                orderFinalPrice.setText(refundDetails.getTotal_fee());

                // The listeners are created anew on every bind, replacing any from a previous
                // load.
                portraitView.setImageURI(Uri.parse(refundDetails.getMember_avatar()));
                showProgressButton.setOnClickListener(new OrderClickListener(this));
                companyLayout.setOnClickListener(new SellerClickListener(this));
                buyerRoot.setOnClickListener(new DemandClickListener(this));

                updateStateBranch();
            }
        }
    }

    /**
     * A null state_id, or any value other than the four listed, leaves the progress panel and the
     * bottom buttons as the layout or a previous load left them.
     */
    private void updateStateBranch()
    {
        String state_id = refundDetails.getState_id();
        if (state_id != null)
        {
            // "21"/"31" show the refund progress, "22"/"32" the return progress
            switch (state_id)
            {
                case "21":
                case "31":
                {
                    updateRefundProgress();
                    break;
                }
                case "22":
                case "32":
                {
                    updateReturnProgress();
                    break;
                }
            }
        }
    }

    /**
     * Maps refund_state "0" to "5" onto a step number, an icon, a title colour and a button setup.
     * "0" gives step 2, "1" and "2" give step 3, "3" and "4" give step 4, and "5" gives step 5.
     * The wait icon with the normal title colour covers "0" to "3", the cancel icon with a red
     * title covers "4", and the complete icon with a green title covers "5". getRefund_process is
     * non-null here because bindDetails checked it. A null or unlisted refund_state changes
     * nothing.
     */
    private void updateRefundProgress()
    {
        String refund_state = refundDetails.getRefund_process().getRefund_state();
        if (refund_state != null)
        {
            switch (refund_state)
            {
                case "0"://标识买家已提交了退款申请，等待卖家处理。
                {
                    progressStateText.setText("退款进度");
                    progressNumber.setText("2");
                    progressNumber.setBackgroundResource(R.drawable.sel_wait_icon);
                    // progressTime is hidden in every branch except "5", so a time left over from
                    // an earlier load is cleared.
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("等待卖家审核");
                    progressTitle.setTextColor(getResources().getColor(R.color.title_text));
                    progressContent.setText("买家已提交了退款申请，请尽快处理！");
                    // Only state "0" gives the seller both the call button and the handling
                    // button. State "3" routes the call to customer service, and the other states
                    // call the buyer.
                    setupSellerActions();
                    break;
                }
                case "1"://标识买家已提交了退款申请，卖家已同意退款，等待平台处理。
                {
                    progressStateText.setText("退款进度");
                    progressNumber.setText("3");
                    progressNumber.setBackgroundResource(R.drawable.sel_wait_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("等待平台审核");
                    progressTitle.setTextColor(getResources().getColor(R.color.title_text));
                    progressContent.setText("买家的退款申请，您已同意，平台正在处理，请耐心等待！");
                    setupBuyerContact();
                    break;
                }
                // States "1" and "2" show the same step, icon and title and differ only in
                // progressContent.
                case "2"://标识买家已提交了退款申请，卖家不同意退款，等待平台处理。
                {
                    progressStateText.setText("退款进度");
                    progressNumber.setText("3");
                    progressNumber.setBackgroundResource(R.drawable.sel_wait_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("等待平台审核");
                    progressTitle.setTextColor(getResources().getColor(R.color.title_text));
                    progressContent.setText("买家的退款申请，您不同意，平台正在处理，请耐心等待！");
                    setupBuyerContact();
                    break;
                }
                case "3"://标识买家的退款申请已通过，等待退款。
                {
                    progressStateText.setText("退款进度");
                    progressNumber.setText("4");
                    progressNumber.setBackgroundResource(R.drawable.sel_wait_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("待退款");
                    progressTitle.setTextColor(getResources().getColor(R.color.title_text));
                    progressContent.setText("买家的退款申请已通过，我们将在3个工作日之内完成退款！");
                    setupServiceContact();
                    break;
                }
                case "4"://标识买家的退款申请已取消。
                {
                    progressStateText.setText("退款进度");
                    progressNumber.setText("4");
                    progressNumber.setBackgroundResource(R.drawable.sel_can_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("退款取消");
                    progressTitle.setTextColor(getResources().getColor(R.color.red));
                    progressContent.setText("买家的退款申请已取消！");
                    setupBuyerContact();
                    break;
                }
                case "5"://标识买家的退款已完成。
                {
                    progressStateText.setText("退款进度");
                    progressNumber.setText("5");
                    progressNumber.setBackgroundResource(R.drawable.sel_com_icon);
                    // Only the completed state shows a time, taken from operate_time.
                    progressTime.setText(refundDetails.getRefund_process().getOperate_time());
                    progressTime.setVisibility(View.VISIBLE);
                    progressTitle.setText("退款完成");
                    progressTitle.setTextColor(getResources().getColor(R.color.green));
                    progressContent.setText("买家的退款已完成，如有疑问请拨打400-000-0000！");
                    setupBuyerContact();
                    break;
                }
            }
        }
    }

    /**
     * Uses the same step numbers, icons, colours and button setups per refund_state as
     * updateRefundProgress and differs only in the return wording. A null or unlisted refund_state
     * changes nothing.
     */
    private void updateReturnProgress()
    {
        String refund_state = refundDetails.getRefund_process().getRefund_state();
        if (refund_state != null)
        {
            switch (refund_state)
            {
                case "0"://标识买家已提交了退货申请，等待卖家处理。
                {
                    progressStateText.setText("退货进度");
                    progressNumber.setText("2");
                    progressNumber.setBackgroundResource(R.drawable.sel_wait_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("等待卖家审核");
                    progressTitle.setTextColor(getResources().getColor(R.color.title_text));
                    progressContent.setText("买家已提交了退货申请，请尽快处理！");
                    setupSellerActions();
                    break;
                }
                case "1"://标识买家已提交了退货申请，卖家已同意退货，等待平台处理。
                {
                    progressStateText.setText("退货进度");
                    progressNumber.setText("3");
                    progressNumber.setBackgroundResource(R.drawable.sel_wait_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("等待平台审核");
                    progressTitle.setTextColor(getResources().getColor(R.color.title_text));
                    progressContent.setText("买家的退货申请，您已同意，平台正在处理，请耐心等待！");
                    setupBuyerContact();
                    break;
                }
                case "2"://标识买家已提交了退货申请，卖家不同意退货，等待平台处理。
                {
                    progressStateText.setText("退货进度");
                    progressNumber.setText("3");
                    progressNumber.setBackgroundResource(R.drawable.sel_wait_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("等待平台审核");
                    progressTitle.setTextColor(getResources().getColor(R.color.title_text));
                    progressContent.setText("买家的退货申请，您不同意，平台正在处理，请耐心等待！");
                    setupBuyerContact();
                    break;
                }
                case "3"://标识买家的退货申请已通过，买家正在退货。
                {
                    progressStateText.setText("退货进度");
                    progressNumber.setText("4");
                    progressNumber.setBackgroundResource(R.drawable.sel_wait_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("待退货");
                    progressTitle.setTextColor(getResources().getColor(R.color.title_text));
                    progressContent.setText("买家的退货申请已通过，买家正在退货，请注意查收货物！");
                    setupServiceContact();
                    break;
                }
                case "4"://标识买家的退货申请已取消。
                {
                    progressStateText.setText("退货进度");
                    progressNumber.setText("4");
                    progressNumber.setBackgroundResource(R.drawable.sel_can_icon);
                    progressTime.setVisibility(View.GONE);
                    progressTitle.setText("退货取消");
                    progressTitle.setTextColor(getResources().getColor(R.color.red));
                    progressContent.setText("买家的退货申请已取消！");
                    setupBuyerContact();
                    break;
                }
                case "5"://标识买家的退货已完成。
                {
                    progressStateText.setText("退货进度");
                    progressNumber.setText("5");
                    progressNumber.setBackgroundResource(R.drawable.sel_com_icon);
                    progressTime.setText(refundDetails.getRefund_process().getOperate_time());
                    progressTime.setVisibility(View.VISIBLE);
                    progressTitle.setText("退货完成");
                    progressTitle.setTextColor(getResources().getColor(R.color.green));
                    progressContent.setText("买家的退货已完成，如有疑问请拨打400-000-0000！");
                    setupBuyerContact();
                    break;
                }
            }
        }
    }

    /**
     * Single-button layout: the right button is hidden, and the left one, with white text on the
     * filled background, dials the mobile number from receive_address.
     */
    private void setupBuyerContact()
    {
        rightRoot.setVisibility(View.GONE);

        leftButton.setText("联系买家");
        leftButton.setTextColor(getResources().getColor(R.color.colorWhite));
        Drawable drawable = getResources().getDrawable(R.drawable.sel_pho_write);
        // setCompoundDrawables draws a drawable only within the bounds it already has, so the
        // intrinsic size is set first; each setup method follows the same pattern.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftButton.setCompoundDrawables(drawable, null, null, null);
        leftRoot.setBackgroundResource(R.drawable.refund_deal_background);
        // getReceive_address is non-null here because this method is reached only after
        // bindDetails checked it.
        leftRoot.setOnClickListener(new CallPhoneClickListener(this, refundDetails.getReceive_address().getMob_phone()));
    }

    /**
     * Same single-button layout as setupBuyerContact, but with the service icon and the fixed
     * service number instead of the buyer's phone.
     */
    private void setupServiceContact()
    {
        rightRoot.setVisibility(View.GONE);

        leftButton.setText("联系客服");
        leftButton.setTextColor(getResources().getColor(R.color.colorWhite));
        Drawable drawable = getResources().getDrawable(R.drawable.sel_cus_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftButton.setCompoundDrawables(drawable, null, null, null);
        leftRoot.setBackgroundResource(R.drawable.refund_deal_background);
        leftRoot.setOnClickListener(new CallPhoneClickListener(this, "400-000-0000"));
    }

    /**
     * Two-button layout for the state that waits on the seller. The left call button becomes red
     * text on a transparent selector and dials the buyer. The right button's handler depends on
     * state_id: DealProcessClickListener for refund ids "21"/"31" and DealRefuseClickListener for
     * return ids "22"/"32".
     */
    private void setupSellerActions()
    {
        leftButton.setText("联系买家");
        leftButton.setTextColor(getResources().getColor(R.color.red));
        Drawable drawable = getResources().getDrawable(R.drawable.sel_pho_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        leftButton.setCompoundDrawables(drawable, null, null, null);
        leftRoot.setBackgroundResource(R.drawable.selector_transparency);
        leftRoot.setOnClickListener(new CallPhoneClickListener(this, refundDetails.getReceive_address().getMob_phone()));

        String state_id = refundDetails.getState_id();
        // Comparing from the literal side means a null state_id leaves the right button
        // unconfigured instead of throwing.
        if ("21".equals(state_id) || "31".equals(state_id))
        {
            rightButton.setText("处理退款");
            rightButton.setTextColor(getResources().getColor(R.color.colorWhite));
            drawable = getResources().getDrawable(R.drawable.sel_refund_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            rightButton.setCompoundDrawables(drawable, null, null, null);
            rightRoot.setBackgroundResource(R.drawable.refund_deal_background);
            rightRoot.setOnClickListener(new DealProcessClickListener(this));
        }
        else if ("22".equals(state_id) || "32".equals(state_id))
        {
            rightButton.setText("处理退货");
            rightButton.setTextColor(getResources().getColor(R.color.colorWhite));
            drawable = getResources().getDrawable(R.drawable.sel_dea_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            rightButton.setCompoundDrawables(drawable, null, null, null);
            rightRoot.setBackgroundResource(R.drawable.refund_deal_background);
            rightRoot.setOnClickListener(new DealRefuseClickListener(this));
        }
    }

    /**
     * Called by loadData before anything else, so the content and the no-data text stay hidden
     * while a request is pending.
     */
    private void showLoading()
    {
        rootScroll.setVisibility(View.GONE);
        progressRoot.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }

    /**
     * greenrobot EventBus delivers events to methods named onEventMainThread on the main thread,
     * so views can be changed here. A false flag is ignored; a true one reloads with the current
     * demandId.
     */
    public void onEventMainThread(BoolFlagHolderD flagHolderD)
    {
        if (flagHolderD.flag)
        {
            loadData();
        }
    }

    /**
     * Called by RefundDetailsActivity_.onViewChanged once the views are bound. Registration
     * follows the first load, and onDestroy undoes it.
     */
    protected void initData()
    {
        loadData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy()
    {
        // Unregistering stops EventBus from holding the destroyed activity and calling into it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lists the seller's transaction records, filtered by a time choice and a settlement-state choice
 * picked from two drop-down popups. Each change to a filter stores a code in a field, updates the
 * label and refreshes the paged list through RecyclerLayout. A refresh ends in loadRecords, which
 * sends every filter field to the records endpoint, and the callback hands the rows back to
 * showRecords. The custom time range is picked on FinancialSetTimeActivity, and a receiver is
 * registered for the action that screen broadcasts. The receiver is unregistered in onDestroy.
 */
package com.zg.cyd.seller.activity.financialsys;

import android.content.Context;
import android.content.IntentFilter;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.adapter.RecordAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.RecordDetail;
import com.zg.cyd.seller.widget.TopPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FinancialRecordActivity extends BaseActivity {

    LinearLayout timeButton;
    LinearLayout stateButton;
    ImageView timeArrow;
    ImageView stateArrow;
    TextView stateSelectText;
    TextView timeSelectText;
    LinearLayout downloadNotice;

    private Context context;

    private MenuItem recordMenuItem;

    private TopPopupWindow timePopup;
    private TopPopupWindow statePopup;
    private RecyclerLayoutBase listHelper;
    private RecordAdapter recordAdapter;
    RecyclerLayout pager;

    private TextView selectTimeItem;
    private TextView todayItem;
    private TextView recentMonthItem;
    private TextView recentThreeMonthItem;

    private TextView stateAllItem;
    private TextView stateFreezeItem;
    private TextView stateBeingSettledItem;
    private TextView statePlatformSettledText;
    private TextView stateSettledOverText;
    private TextView stateBeingRefundText;

    /**
     * The settlement-state code sent with each request; 0 asks for all states and the other codes
     * are set in stateClick.
     */
    private int settlementState = 0;
    /**
     * The time-filter code set by ViewClick: 0 is a chosen range, 1 today, 2 the last month and 3
     * the last three months.
     */
    private int timeType = 0;
    /**
     * startTime and endTime are sent with every request, so these defaults apply until something
     * replaces them.
     */
    String startTime = "2015-1-1";
    String endTime = "2016-12-31";

    private FinancialRecordFinishReceiver finishReceiver;

    ArrayList<RecordDetail> records;

    // 供内部回调类调用
    static void access$2500(FinancialRecordActivity activity, boolean isRefresh) {
        // isRefresh is passed on unchanged to both the page number and the callback.
        activity.loadRecords(isRefresh);
    }

    /**
     * Builds the query from the current filter fields, so a filter change only takes effect once
     * it has been stored before the refresh that calls this.
     */
    private void loadRecords(boolean isRefresh) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sellerId", UserPrefs.getUserId());

        params.put("orderType", "need");
        params.put("timeType", timeType + "");
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // 交易明细结算状态    0全部   1资金冻结    2待申请结算   3待平台结算    4已结算    5已退款
        params.put("settlementState", settlementState + ""); // 默认查询全部

        // The pager decides the page number, and isRefresh tells it whether to start over or
        // continue.
        params.put("pageNo", String.valueOf(pager.getNextPage(isRefresh)));

        // FinancialRecordCallback gets the same isRefresh flag, so the rows it returns are later
        // replaced or appended to match.
        newRequest().url("http://api.seller-app.example/AppBV3/Seller/getTransactionalRecords.html")
                .params(params).execute(new FinancialRecordCallback(this, isRefresh));
    }

    /**
     * The pager wraps listHelper, so the layout manager has to be set on the helper's RecyclerView
     * before the first refresh loads data.
     */
    private void initList() {
        listHelper = new FinancialRecordRefreshListener(this, this, R.id.ll_financial_record_container);
        listHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        pager = new RecyclerLayout(listHelper);
        pager.refresh();
    }

    /**
     * Inflates both popup contents and picks out their items, then slides in the download notice.
     * downloadNotice must already be bound when this runs.
     */
    private void initPopups() {
        context = this;
        View child1 = LayoutInflater.from(this).inflate(R.layout.layout_financial_pop, null);
        View child2 = LayoutInflater.from(this).inflate(R.layout.layout_financial_pop_state, null);

        timePopup = new TopPopupWindow(this, getWindow(), child1, true);
        statePopup = new TopPopupWindow(this, getWindow(), child2, true);

        selectTimeItem = (TextView) child1.findViewById(R.id.item_financial_pop_select_time);
        todayItem = (TextView) child1.findViewById(R.id.item_financial_pop_today);
        recentMonthItem = (TextView) child1.findViewById(R.id.item_financial_pop_recent_month);
        recentThreeMonthItem = (TextView) child1.findViewById(R.id.item_financial_pop_recent_three_month);

        stateAllItem = (TextView) child2.findViewById(R.id.item_financial_pop_state_all);
        stateFreezeItem = (TextView) child2.findViewById(R.id.item_financial_pop_state_freeze);
        stateBeingSettledItem = (TextView) child2.findViewById(R.id.item_financial_pop_state_being_settled);
        statePlatformSettledText = (TextView) child2.findViewById(R.id.item_financial_pop_state_being_platform_settled);
        stateSettledOverText = (TextView) child2.findViewById(R.id.item_financial_pop_state_settled_over);
        stateBeingRefundText = (TextView) child2.findViewById(R.id.item_financial_pop_state_being_refund);

        // Each popup gets its own dismiss listener, which receives this activity.
        timePopup.setOnDismissListener(new FinancialRecordDismissListener(FinancialRecordActivity.this));
        statePopup.setOnDismissListener(new FinancialRecordOtherDismissListener(FinancialRecordActivity.this));

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
        downloadNotice.setAnimation(animation);
        downloadNotice.setVisibility(View.VISIBLE);
        downloadNotice.startAnimation(animation);
    }

    /**
     * The receiver listens for three actions. The first is the one FinancialSetTimeActivity
     * broadcasts with the chosen range under "setTime".
     */
    private void registerFinishReceiver() {
        finishReceiver = new FinancialRecordFinishReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zg.cheyoudao.financial.finishstep");
        intentFilter.addAction("com.zg.cyd.seller.intent.action.zfbpay");
        intentFilter.addAction("com.zg.cyd.seller.intent.action.wxpay");
        registerReceiver(finishReceiver, intentFilter);
    }

    /**
     * Stores the code matching the tapped state item and shows its label. It then closes the popup
     * if it is open and reloads from the first page. An unknown id keeps the current code but
     * still reloads.
     */
    public void stateClick(View view){
        switch (view.getId()) {
            case R.id.item_financial_pop_state_all:  // 全部
                settlementState = 0;
                stateSelectText.setText("全部");
                break;
            case R.id.item_financial_pop_state_freeze:  // 资金冻结
                settlementState = 1;
                stateSelectText.setText("资金冻结");
                break;
            case R.id.item_financial_pop_state_being_settled:  // 待申请结算
                settlementState = 2;
                stateSelectText.setText("待申请结算");
                break;
            case R.id.item_financial_pop_state_being_platform_settled:  // 待平台结算
                settlementState = 3;
                stateSelectText.setText("待平台结算");
                break;
            case R.id.item_financial_pop_state_settled_over:  // 已结算
                settlementState = 4;
                stateSelectText.setText("已结算");
                break;
            case R.id.item_financial_pop_state_being_refund:  // 已退款
                settlementState = 5;
                stateSelectText.setText("已退款");
                break;
            default:
                break;
        }
        if(statePopup.isShowing()){
            statePopup.dismiss();
        }

        // The reload reads settlementState in loadRecords, so the code must be stored before this
        // call.
        pager.refresh();
    }
    /**
     * Stores the time code for the tapped item, updates the label, closes the popup and reloads.
     * The reload happens for every id, including unknown ones.
     */
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.item_financial_pop_select_time:  //  选择时间段
                timeType = 0;
                timeSelectText.setText("选择时间段");
                // For a chosen range the reload runs at once with the current startTime and
                // endTime, while the picker screen is opened so the user can set a new range.
                FinancialSetTimeActivity_.intentBuilder(this).start();
                break;
            case R.id.item_financial_pop_today:  //  今天
                timeType = 1;
                timeSelectText.setText("今天");
                break;
            case R.id.item_financial_pop_recent_month:  //  近一个月
                timeType = 2;
                timeSelectText.setText("近一个月");
                break;
            case R.id.item_financial_pop_recent_three_month:  //  近三个月
                timeType = 3;
                timeSelectText.setText("近三个月");
                break;
            default:
                break;
        }
        if(timePopup.isShowing()){
            timePopup.dismiss();
        }
        pager.refresh();
    }

    /**
     * The list is set up first, then the popups, and the receiver is registered last.
     */
    protected void initViews() {

        initList();

        // 初始化 PopupWindow
        initPopups();

        registerFinishReceiver();
    }

    /**
     * The first call creates the adapter and attaches it, whatever isRefresh is. Later calls
     * replace the rows on a refresh and append them otherwise. The end marker shows once the
     * adapter holds at least total rows: with total 25, the marker appears when an append brings
     * the count to 25.
     */
    public void showRecords(ArrayList<RecordDetail> records, int total, boolean isRefresh) {
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(this, records, R.layout.item_financial_record);

            // 创建适配器
            pager.setAdapter(recordAdapter);

        } else if (isRefresh) {
            recordAdapter.setItems(records);
        } else {
            recordAdapter.addItems(records);
        }

        if (recordAdapter.getItemCount() >= total) {
            pager.showEnd();
        }

        if(total == 0) {
            pager.showEnd();
        }
    }

    /**
     * Tapping a filter button toggles its popup. Its label turns red and its arrow points up on
     * every tap, whether the popup opens or closes.
     */
    public void btnClick(View view){
        switch (view.getId()) {
            case R.id.btn_financial_pop_time:
                if (timePopup.isShowing()) {
                    timePopup.dismiss();
                } else {
                    timePopup.showDropDown(timeButton);
                }
                timeSelectText.setTextColor(getResources().getColor(R.color.red));
                timeArrow.setImageDrawable(getResources().getDrawable(R.drawable.xq_up));
                break;
            case R.id.btn_financial_pop_state:
                if (statePopup.isShowing()) {
                    statePopup.dismiss();
                } else {
                    statePopup.showDropDown(stateButton);
                }
                stateSelectText.setTextColor(getResources().getColor(R.color.red));
                stateArrow.setImageDrawable(getResources().getDrawable(R.drawable.xq_up));
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_financial_record, menu);
        // The menu item is kept in recordMenuItem. Selecting it opens the search screen.
        recordMenuItem = menu.findItem(R.id.menu_record);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_record) {
            FinancialSearchActivity_.intentBuilder(this).start();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with registerFinishReceiver in initViews, which this activity runs once its views
        // are bound.
        unregisterReceiver(finishReceiver);
    }

}

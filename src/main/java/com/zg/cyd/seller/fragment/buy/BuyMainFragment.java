/*
 * Shows the seller's paged list of buy requests with brand, part, area, sort and status filters,
 * plus a message-count badge in the toolbar. Filter fields are set from popups, selector
 * activities, posted messages and an event-bus event, and buildRequestParams turns them into the
 * POST that requestDemands sends along with a page number from listController. The refresh
 * callback drives requestDemands, and updateList creates, replaces or appends adapter items from
 * the demands field. initView must run after the view fields are bound, because it uses the
 * toolbar and creates listController, which requestDemands and handleMessage depend on.
 */
package com.zg.cyd.seller.fragment.buy;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.BrandSelectActivity_;
import com.zg.cyd.seller.activity.need.PartSelectActivity_;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.area.AreaSelector;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.StatusBarHelper;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.flags.StringPairHolder;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.widget.BottomPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyMainFragment extends BaseFragment {

    protected Toolbar toolbar;
    protected TextView titleText;
    protected FrameLayout messageRoot;
    protected TextView messageNumber;

    LinearLayout filterLayout;
    TextView brandText;
    TextView partText;
    TextView areaText;
    TextView sortText;
    TextView statusText;

    RecyclerLayout listController;

    private BaseRecyclerAdapter adapter;

    /**
     * Filter values sent as request parameters; each starts empty and is sent as an empty string
     * until a filter sets it.
     */
    private String modelId = "";
    private String partId = "";
    private String subModelId = "";
    private String keyWord = "";
    String areaName = "";
    String status = "";
    private String brandQueryName = "";
    private String partQueryName = "";
    /**
     * Sort parameters sent as by and order, empty by default.
     */
    String by = "";
    String order = "";

    /**
     * Created on first show and reused afterwards, so each popup's views and listeners are built
     * only once.
     */
    BottomPopupWindow sortPopup;
    BottomPopupWindow statusPopup;

    /**
     * Rows that updateList pushes into the adapter; it must hold the newest page before updateList
     * runs.
     */
    List<Demand> demands = new ArrayList<>();

    /**
     * Pads the toolbar for the status bar, sets the title and attaches MessageCenterClickListener
     * to the message icon area.
     */
    private void initTitleBar() {
        StatusBarHelper.applyToolbarPadding(toolbar);

        titleText.setText("求购");

        messageRoot.setOnClickListener(new MessageCenterClickListener(this));
    }

    private BottomPopupWindow createStatusPopup() {
        // Built only on the first call; later calls return the same window with the same
        // listeners.
        if (statusPopup == null) {
            View content = activity.getLayoutInflater().inflate(R.layout.layout_buy_filter_status, null);

            TextView allText = (TextView) content.findViewById(R.id.buy_filter_all);
            TextView waitSelectText = (TextView) content.findViewById(R.id.buy_filter_wait_select);
            TextView hadSelectText = (TextView) content.findViewById(R.id.buy_filter_had_select);
            TextView doneText = (TextView) content.findViewById(R.id.buy_filter_done);
            FrameLayout footer = (FrameLayout) content.findViewById(R.id.buy_filter_footer);

            allText.setOnClickListener(new ClearFilterClickListener(this, allText));
            waitSelectText.setOnClickListener(new StatusOneClickListener(this, waitSelectText));
            hadSelectText.setOnClickListener(new StatusTwoClickListener(this, hadSelectText));
            doneText.setOnClickListener(new StatusFiveClickListener(this, doneText));
            // Tapping the footer area dismisses the popup.
            footer.setOnClickListener(new BuyMainStatusDismissListener(this));

            statusPopup = new BottomPopupWindow(activity, activity.getWindow(), content, false);
            statusPopup.setOnDismissListener(new OrderFilterDismissListener(this));
        }

        return statusPopup;
    }

    /**
     * Same build-once pattern as createStatusPopup, for the three sort options.
     */
    private BottomPopupWindow createSortPopup() {
        if (sortPopup == null) {
            View content = activity.getLayoutInflater().inflate(R.layout.layout_buy_filter_sort, null);

            TextView defaultSortText = (TextView) content.findViewById(R.id.buy_filter_sort_default);
            TextView timeSortText = (TextView) content.findViewById(R.id.buy_filter_sort_time);
            TextView viewNumSortText = (TextView) content.findViewById(R.id.buy_filter_sort_view_num);
            FrameLayout footer = (FrameLayout) content.findViewById(R.id.buy_filter_footer);

            defaultSortText.setOnClickListener(new SortDefaultClickListener(this, defaultSortText));
            timeSortText.setOnClickListener(new AddTimeSortClickListener(this, timeSortText));
            viewNumSortText.setOnClickListener(new ViewNumSortClickListener(this, viewNumSortText));
            footer.setOnClickListener(new DismissPopupClickListener(this));

            sortPopup = new BottomPopupWindow(activity, activity.getWindow(), content, false);
            sortPopup.setOnDismissListener(new SortDismissListener(this));
        }

        return sortPopup;
    }

    /**
     * Fetches the message count with a GET, and MessageCountCallback handles the response.
     */
    private void loadMessageIndex() {
        newRequest().url("https://api.partsmarket.example/AppBV3/Seller/getSellerMsgIndex.html")
                .get(new MessageCountCallback(this));
    }

    /**
     * With no adapter yet, creates one over demands; after that, pullRefresh true replaces all
     * items and false appends the page. Once the adapter holds at least size items, e.g. 20 of 20,
     * showEnd is called.
     */
    void updateList(boolean pullRefresh, int size) {
        if (adapter == null) {
            adapter = new DemandListAdapter(this, activity, demands, R.layout.item_buy_list);
            listController.setAdapter(adapter);
        } else {
            if (pullRefresh) {
                adapter.setItems(demands);
            } else {
                adapter.addItems(demands);
            }
        }

        if (adapter.getItemCount() >= size) {
            listController.showEnd();
        }
    }

    /**
     * Posts the current filters; pullToRefresh selects the page number and is also handed to
     * DemandLoadCallback.
     */
    void requestDemands(boolean pullToRefresh) {
        newRequest().url("https://api.partsmarket.example/AppBV3/Seller/getDemandCenterList.html")
                .params(buildRequestParams(pullToRefresh))
                .post(new DemandLoadCallback(this, pullToRefresh));
    }

    private Map<String, String> buildRequestParams(boolean pullToRefresh) {
        Map<String, String> params = new HashMap<>();
        params.put("carModelId", modelId);
        params.put("carPartsId", partId);
        params.put("carSubModelId", subModelId);
        params.put("keyWord", keyWord);
        // An areaName of 全部 is sent as an empty string, the same as when no area is chosen.
        params.put("areaName", areaName.equals("全部") ? "" : areaName);
        params.put("status", status);
        params.put("brandParentName", brandQueryName);
        params.put("partsParentName", partQueryName);
        params.put("by", by);
        params.put("order", order);
        // The page number comes from listController, which receives pullToRefresh to choose
        // between a fresh page and the following page.
        params.put("pageNo", String.valueOf(listController.getNextPage(pullToRefresh)));
        return params;
    }

    protected void initView() {
        initTitleBar();

        // The callback's loadData and loadMoreData call requestDemands with true and false
        // respectively.
        listController = new RecyclerLayout(new BuyMainRefreshCallback(this, activity, R.id.buy_list_layout));
        listController.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));

        // Sets up an empty adapter before the first load; an empty adapter counts 0, which stays
        // below the size 1, so showEnd is not called yet.
        updateList(true, 1);
        listController.refresh();

        // Sticky registration also delivers the most recent sticky StringPairHolder right away,
        // and onDestroy unregisters it.
        de.greenrobot.event.EventBus.getDefault().registerSticky(this);
    }

    /**
     * Opens the brand or part selector activity, depending on which filter was tapped, and ignores
     * other ids.
     */
    protected void onFilterClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.part_filter_brand:
                BrandSelectActivity_.createIntentBuilder(getActivity()).start();
                break;
            case R.id.part_filter_part:
                PartSelectActivity_.createIntentBuilder(getActivity()).start();
                break;
        }
    }

    /**
     * Highlights the area label and swaps in the xq_up arrow, then builds a new AreaSelector on
     * each call, unlike the cached sort and status popups.
     */
    protected void showAreaPopup() {
        areaText.setTextColor(getResources().getColor(R.color.red));
        Drawable drawable = getResources().getDrawable(R.drawable.xq_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        areaText.setCompoundDrawables(null, null, drawable, null);
        AreaSelector selector = new AreaSelector(activity, filterLayout, areaText);
        selector.setFilterCallback(new AreaSelectListener(this));
        selector.showFilter();
    }

    protected void showSortPopup() {
        sortText.setTextColor(getResources().getColor(R.color.red));
        Drawable drawable = getResources().getDrawable(R.drawable.xq_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        sortText.setCompoundDrawables(null, null, drawable, null);

        // Anchored below filterLayout.
        createSortPopup().showAsDropDown(filterLayout);
    }

    protected void showStatusPopup() {
        statusText.setTextColor(getResources().getColor(R.color.red));
        Drawable drawable = getResources().getDrawable(R.drawable.xq_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        statusText.setCompoundDrawables(null, null, drawable, null);

        createStatusPopup().showAsDropDown(filterLayout);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads the badge only when the fragment becomes visible and the user status is not 1.
        if (!hidden && UserPrefs.getUserStatus() != 1) {
            loadMessageIndex();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same message-count load as in onHiddenChanged, but guarded by isHidden() instead of a hidden flag.
        if (!isHidden() && UserPrefs.getUserStatus() != 1) {
            loadMessageIndex();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the ids 11 and 12, which match the brand and part cases in handleMessage.
     */
    @Override
    public int[] getMessageIds() {
        return new int[] {
                11, 12
        };
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 11:
                // msg.obj must be a Bundle; missing keys fall back to empty ids and the default
                // label 品牌车型.
                Bundle modelBundle = (Bundle) msg.obj;
                modelId = modelBundle.getString("model_id", "");
                subModelId = modelBundle.getString("sub_model_id", "");
                brandQueryName = modelBundle.getString("model_query_name", "");
                brandText.setText(modelBundle.getString("model_show_name", "品牌车型"));

                // Reloads the list so the next request carries the new model filter.
                listController.refresh();
                break;
            case 12:
                Bundle partBundle = (Bundle) msg.obj;
                partId = partBundle.getString("part_id", "");
                partQueryName = partBundle.getString("part_query_name", "");
                partText.setText(partBundle.getString("part_show_name", "配件分类"));

                listController.refresh();
                break;
            case 10:
                // msg.obj must be an Integer, and counts above 99 are capped: 150 shows 99, while
                // 7 shows 7.
                int count = (Integer) msg.obj;
                if (count > 99) {
                    messageNumber.setText("99");
                } else {
                    messageNumber.setText("" + count);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets only the brand query name and label from pair.second, leaving modelId and subModelId
     * unchanged, then calls requestDemands(true) directly rather than going through refresh.
     */
    public void onEventMainThread(StringPairHolder pair){
        brandQueryName = pair.second;
        brandText.setText(pair.second);

        requestDemands(true);
    }
}

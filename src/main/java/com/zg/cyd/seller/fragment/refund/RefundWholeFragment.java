/*
 * Shows a paged list of refund demands for the seller id from UserPrefs with stateId 30, requested
 * ten per page. initViews builds a RecyclerLayout whose loadData and loadMoreData hooks call
 * requestRefunds with refresh true or false. Responses pass through handleResult and then
 * loadRefunds, which creates, replaces or extends the adapter and calls showEnd once the item
 * count reaches the server total. A BoolFlagHolderD event with a true flag reloads from the start,
 * and onDestroy undoes the EventBus registration made in initViews.
 */
package com.zg.cyd.seller.fragment.refund;

import android.support.v7.widget.LinearLayoutManager;

import com.squareup.okhttp.Request;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.RefundWholeAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.area.RecyclerLayoutBase;
import com.zg.cyd.seller.area.UserPrefs;
import com.zg.cyd.seller.bean.bean.Refund;
import com.zg.cyd.seller.bean.flags.BoolFlagHolderD;
import com.zg.cyd.seller.bean.result.RefundResult;
import com.zg.cyd.seller.http.callback.ResultCallback;
import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.List;

import de.greenrobot.event.EventBus;

public class RefundWholeFragment extends BaseFragment {

    /**
     * Set in initViews, and requestRefunds reads the next page from it, so no request may start
     * before that.
     */
    RecyclerLayout refreshHelper;

    /**
     * Null until the first successful response, which is what makes loadRefunds create it.
     */
    private RefundWholeAdapter adapter;

    /**
     * The first response creates and attaches the adapter regardless of isRefresh; later refreshes
     * replace all items and page loads append them.
     */
    private void loadRefunds(List<Refund> list, boolean isRefresh, int totalCount) {
        if (adapter == null) {
            adapter = new RefundWholeAdapter(activity, list);
            refreshHelper.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.setItems(list);
            } else {
                adapter.addItems(list);
            }
        }
        // With totalCount 25 and pages of 10, counts run 10, 20, 25, and showEnd is called only at
        // 25; a total of 0 ends it at once.
        if (adapter.getItemCount() >= totalCount) {
            refreshHelper.showEnd();
        }
    }

    /**
     * The page number comes from refreshHelper, which is told whether this is a refresh or a
     * next-page load.
     */
    private void requestRefunds(final boolean isRefresh) {
        new RequestBuilder()
                .setUrl("http://api.seller.example/AppBV3/Seller/getSellerCenterDemandList.html")
                .addParam("sellerId", UserPrefs.getUserId())
                .addParam("stateId", "30")
                .addParam("pageNo", String.valueOf(refreshHelper.getNextPage(isRefresh)))
                .addParam("pageSize", String.valueOf(10))
                .startGet(new ResultCallback<RefundResult>() {
                    @Override
                    public void onError(Request listener, Exception e) {
                        super.onError(listener, e);

                        // Tells the helper the load failed so it can leave its loading state for
                        // this kind of request.
                        refreshHelper.handleResult(isRefresh, false);
                    }

                    @Override
                    public void onSuccess(RefundResult result) {
                        // Reported before parsing, so the helper's state is settled even if
                        // parsing throws below.
                        refreshHelper.handleResult(isRefresh, true);
                        try {
                            // A null result or a total_count that is not a whole number throws
                            // here and is only logged, so the shown list is not changed.
                            final int totalCount = Integer.parseInt(result.getTotal_count());
                            final List<Refund> list = result.getData();
                            loadRefunds(list, isRefresh, totalCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    protected void initViews() {
        // Binds the helper to refund_whole_container and routes both kinds of load to
        // requestRefunds.
        refreshHelper = new RecyclerLayout(new RecyclerLayoutBase(activity, R.id.refund_whole_container) {
            @Override
            public void loadData() {
                requestRefunds(true);
            }

            @Override
            public void loadMoreData() {
                requestRefunds(false);
            }
        });
        // The RecyclerView needs a layout manager before the first load can show rows.
        refreshHelper.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));

        refreshHelper.refresh();

        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this on the main thread; a false flag changes nothing.
     */
    public void onEventMainThread(BoolFlagHolderD flag) {
        if (flag.flag) {
            requestRefunds(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the register call in initViews so the bus stops delivering to this fragment.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a fixed list of offers for one demand, sorted, under a header that gives the offer count.
 * initView takes the offers from offersArgument, turns off refresh on the list and calls
 * refreshOffers, which adds the header once and rebuilds the adapter on every call.
 */
package com.zg.cyd.seller.fragment.buy;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.area.RecyclerLayout;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.bean.bean.Offer;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.widget.WrapRecyclerView;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class BuyOfferListFragment extends BaseFragment {

    /**
     * Set from the arguments Bundle; it must be a non-null List of Offer before initView casts it.
     */
    Serializable offersArgument;
    Demand demand;

    private List<Offer> offers;

    private RecyclerLayout listController;

    private BaseRecyclerAdapter adapter;

    private TextView headerView;

    protected void initView() {
        offers = (List<Offer>) offersArgument;
        listController = new RecyclerLayout(new BuyOfferListLoadCallback(this, activity, R.id.offer_list_layout));

        listController.getRecyclerView().setState(WrapRecyclerView.State.NONE);
        listController.getRefreshLayout().setEnabled(false);
        listController.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));

        refreshOffers();

    }

    /**
     * The header is created and added once, and later calls only update its count text; e.g. 3
     * offers put 3 in the text.
     */
    public void refreshOffers(){
        if (headerView == null) {
            headerView = (TextView) LayoutInflater.from(activity).inflate(R.layout.layout_offer_list_header, null);
            headerView.setText("已有" + offers.size() + "人报价");
            listController.getRecyclerView().addHeaderView(headerView);
        } else {
            headerView.setText("已有" + offers.size() + "人报价");
        }

        // Sorts in place by Offer's natural ordering, so the list object passed in is reordered as
        // well.
        Collections.sort(offers);
        adapter = new OfferListAdapter(this, activity, offers, R.layout.item_offer_ordinary);
        listController.setAdapter(adapter);
    }

    /**
     * Only swaps the list; refreshOffers must be called afterwards to show it.
     */
    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public void setDemand(Demand demand) {
        this.demand = demand;
    }
}

/*
 * Top-level part picker. After its views are bound, initViews sets up an empty list and adapter
 * and requests the part list, sending no parameters. The result callback is expected to fill parts
 * and switch views. A tap on a row goes to the select listener set by the host.
 */
package com.zg.cyd.seller.fragment.part;

import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.bean.bean.Part1;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.cache.model.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class Part1SelectFragment extends BaseFragment
{

    public Part1SelectFragment()
    {
    }

    private void initAdapter()
    {
        // Starts with an empty list so the adapter can report zero rows before the request
        // returns.
        parts = new ArrayList<>();
        adapter = new Part1Adapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new Part1ItemClickListener(this));
    }

    private void loadParts()
    {
        (new RequestBuilder()).setUrl("http://api.partseller.example/AppBV3/Seller/getCarParts.html").startGet(new Part1ResultCallback(this));
    }

    final void showList()
    {
        // 0 is View.VISIBLE and 8 is View.GONE. This method and showEmpty each leave exactly one
        // of the three views visible.
        listView.setVisibility(0);
        noDataView.setVisibility(8);
        loadingView.setVisibility(8);
    }

    final void showEmpty()
    {
        listView.setVisibility(8);
        noDataView.setVisibility(0);
        loadingView.setVisibility(8);
    }

    protected void initViews()
    {
        initAdapter();
        loadParts();
    }

    public void setOnPartSelectListener(Part1SelectListener part1selectlistener)
    {
        listener = part1selectlistener;
    }

    protected FrameLayout loadingView;
    protected FrameLayout noDataView;
    protected ListView listView;
    List<Part1> parts;
    Part1Adapter adapter;
    Part1SelectListener listener;
}

/*
 * Second-level part picker fed from local data. loadParts takes the children already carried by
 * the chosen first-level part, without any request, and shows them or the empty view. The chosen
 * parent is kept for the click listener, and the host receives taps through its two-level
 * listener.
 */
package com.zg.cyd.seller.fragment.part;

import android.widget.FrameLayout;
import android.widget.ListView;

import com.zg.cyd.seller.bean.bean.Part1;
import com.zg.cyd.seller.bean.bean.Part2;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class Part2SelectFragment extends BaseFragment
{

    public Part2SelectFragment()
    {
    }

    private void initAdapter()
    {
        parts = new ArrayList<>();
        adapter = new Part2Adapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new Part2ItemClickListener(this));
    }

    private void showList()
    {
        // 0 is View.VISIBLE and 8 is View.GONE. This method and showEmpty each leave exactly one
        // of the three views visible.
        listView.setVisibility(0);
        noDataView.setVisibility(8);
        loadingView.setVisibility(8);
    }

    private void showEmpty()
    {
        listView.setVisibility(8);
        noDataView.setVisibility(0);
        loadingView.setVisibility(8);
    }

    protected void initViews()
    {
        initAdapter();
    }

    public void loadParts(Part1 part1)
    {
        selectedPart1 = part1;
        // The loading view is shown and then hidden again by showList or showEmpty within this
        // same call.
        loadingView.setVisibility(0);
        parts = part1.getChildren_list();
        // A null or empty child list shows the empty view. Otherwise the list is shown and the
        // adapter redraws, so a parent with 3 children shows 3 rows.
        if(parts == null || parts.size() <= 0)
        {
            showEmpty();
            return;
        } else
        {
            showList();
            adapter.notifyDataSetChanged();
            return;
        }
    }

    public void setOnPart2SelectListener(Part1Part2SelectListener part1part2selectlistener)
    {
        listener = part1part2selectlistener;
    }

    protected FrameLayout loadingView;
    protected FrameLayout noDataView;
    protected ListView listView;
    List<Part2> parts;
    private Part2Adapter adapter;
    Part1Part2SelectListener listener;
    Part1 selectedPart1;
}

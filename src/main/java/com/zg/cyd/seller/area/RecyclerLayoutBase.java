/*
 * Inflates the shared recycler layout into a container found in an activity or in a fragment's
 * view, then serves its refresh layout and WrapRecyclerView to RecyclerLayout. Subclasses supply
 * loadData and loadMoreData.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.widget.WrapRecyclerView;

public abstract class RecyclerLayoutBase implements RecyclerHost {

    private View view;

    public RecyclerLayoutBase(Activity activity, int parentId) {
        ViewGroup parent = (ViewGroup) activity.findViewById(parentId);
        view = LayoutInflater.from(activity).inflate(R.layout.include_recycler_layout, parent);
    }

    public RecyclerLayoutBase(Fragment fragment, int parentId) {
        // The fragment must already have a view, or getView returns null here.
        ViewGroup parent = (ViewGroup) fragment.getView().findViewById(parentId);
        view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.include_recycler_layout, parent);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
    }

    @Override
    public WrapRecyclerView getRecyclerView() {
        return (WrapRecyclerView) view.findViewById(R.id.recycler_view);
    }

}

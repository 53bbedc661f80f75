/*
 * ListView adapter over a list of Part2 cells; a null list counts as zero rows.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Part2;

import java.util.ArrayList;

/**
 * Shows each Part2's parts name in the single-text row layout.
 */
public class PartCellAdapter extends BaseAdapter {
    Context context;
    ArrayList<Part2> cellParts;
    LayoutInflater inflater;

    public PartCellAdapter(Context context, ArrayList<Part2> cellParts) {
        this.context = context;
        this.cellParts = cellParts;
        // The inflater is built once here and then shared by every getView call.
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cellParts == null ? 0 : cellParts.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position in place of the Part2, and getItemId returns the position as
        // the id.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and ignores the recycled view, so no holder is kept.
        view = inflater.inflate(R.layout.item_single_textview_sample, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_sample);
        textView.setText(cellParts.get(i).getParts_name());
        return view;
    }
}

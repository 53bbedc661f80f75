/*
 * Turns a tap on a Part1 row into a Part1SelectListener call, passing the Part1 found at that
 * position in the fragment's parts list.
 */
package com.zg.cyd.seller.fragment.part;

import android.view.View;
import android.widget.AdapterView;

import com.zg.cyd.seller.bean.bean.Part1;

class Part1ItemClickListener implements AdapterView.OnItemClickListener {

    final Part1SelectFragment fragment;

    Part1ItemClickListener(Part1SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // When no listener is attached, taps are ignored.
        if (fragment.listener != null) {
            fragment.listener.onPartSelected(fragment.parts.get(position));
        }
    }

}

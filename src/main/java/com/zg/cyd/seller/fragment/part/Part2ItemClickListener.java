/*
 * Turns a tap on a Part2 row into a Part1Part2SelectListener call, pairing the fragment's
 * selectedPart1 with the Part2 at the tapped position.
 */
package com.zg.cyd.seller.fragment.part;

import android.view.View;
import android.widget.AdapterView;

import com.zg.cyd.seller.bean.bean.Part2;

class Part2ItemClickListener implements AdapterView.OnItemClickListener {

    final Part2SelectFragment fragment;

    Part2ItemClickListener(Part2SelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps do nothing without a listener, and selectedPart1 is passed exactly as the fragment
        // holds it, with no check.
        if (fragment.listener != null) {
            final Part2 part2 = fragment.parts.get(position);
            fragment.listener.onPartsSelected(fragment.selectedPart1, part2);
        }
    }
}

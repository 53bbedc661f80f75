/*
 * Contract for receiving a single Part1 chosen from the part list.
 */
package com.zg.cyd.seller.fragment.part;

import com.zg.cyd.seller.bean.bean.Part1;

public interface Part1SelectListener {

    void onPartSelected(Part1 part);

}

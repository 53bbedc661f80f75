/*
 * Contract for receiving a chosen Part1 together with a chosen Part2.
 */
package com.zg.cyd.seller.fragment.part;

import com.zg.cyd.seller.bean.bean.Part1;
import com.zg.cyd.seller.bean.bean.Part2;

public interface Part1Part2SelectListener {

    void onPartsSelected(Part1 part1, Part2 part2);

}

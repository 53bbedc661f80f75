/*
 * Contract for receiving a chosen pair of one Model1 and one Model2.
 */
package com.zg.cyd.seller.fragment.part;

import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.bean.Model2;

public interface Model1Model2SelectListener {

    void onModelSelected(Model1 model1, Model2 model2);

}

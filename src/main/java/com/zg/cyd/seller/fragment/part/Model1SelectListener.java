/*
 * Callback that the host implements to receive the brand picked from the list.
 */
package com.zg.cyd.seller.fragment.part;

import com.zg.cyd.seller.bean.bean.Model1;

public interface Model1SelectListener
{

    public abstract void onModelSelected(Model1 model1);
}

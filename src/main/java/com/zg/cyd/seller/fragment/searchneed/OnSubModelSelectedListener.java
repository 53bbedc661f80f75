/*
 * Callback for sub-model picks, which receives a flag, id, name and label, and for clearing.
 */
package com.zg.cyd.seller.fragment.searchneed;

public interface OnSubModelSelectedListener
{

    public abstract void onSubModelSelected(boolean flag, String id, String name, String label);

    public abstract void onClear();
}

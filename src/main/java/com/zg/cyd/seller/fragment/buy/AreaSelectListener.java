/*
 * Receives the name and code of a picked area, keeps the name on the fragment, shows it in the
 * area label and reloads the demand list.
 */
package com.zg.cyd.seller.fragment.buy;

import com.zg.cyd.seller.area.StringPairListener;

class AreaSelectListener implements StringPairListener {

    final BuyMainFragment fragment;

    AreaSelectListener(BuyMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPairChanged(String name, String code) {
        //进行刷新
        fragment.areaName = name;
        fragment.areaText.setText(name);
        fragment.listController.refresh();
    }
}

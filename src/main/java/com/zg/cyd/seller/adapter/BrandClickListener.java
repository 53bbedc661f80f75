/*
 * On a tile click, reads the id and name of the brand at the stored position from the adapter's
 * current list. It then posts them as a sticky StringPairHolder on the default EventBus, so
 * subscribers that register later still receive the last choice.
 */
package com.zg.cyd.seller.adapter;

import android.view.View;

import com.zg.cyd.seller.bean.flags.StringPairHolder;

class BrandClickListener implements View.OnClickListener {

    final BrandAdapter2 adapter;
    final int position;

    BrandClickListener(BrandAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String id = adapter.brands.get(position).getCar_brand_id();
        String name = adapter.brands.get(position).getCar_brand_name();
        de.greenrobot.event.EventBus.getDefault().postSticky(new StringPairHolder(id,name));
    }
}

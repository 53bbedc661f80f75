/*
 * Toggles one brand row on tap. It keeps selectedMap, checkedCount and the check icon in step and
 * rewrites the hint showing how many brands remain.
 */
package com.zg.cyd.seller.activity.auth;

import android.view.View;

import com.zg.cyd.seller.R;

class BrandItemClickListener implements View.OnClickListener {
    
    final BrandListAdapter adapter;
    
    final int position;
    
    final BrandViewHolder holder;

    BrandItemClickListener(BrandListAdapter adapter, int position, BrandViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.activity.selectedMap.get(position)){
            holder.check.setImageResource(R.drawable.per_no);
            adapter.activity.selectedMap.put(position, false);
            adapter.activity.checkedCount--;
        }else{
            // Checking is capped at ten brands; when ten are already checked, a tap on an
            // unchecked row changes nothing but the hint.
            if(adapter.activity.checkedCount < 10){
                holder.check.setImageResource(R.drawable.per_hook);
                adapter.activity.selectedMap.put(position, true);
                adapter.activity.checkedCount++;
            }
        }

        // For example, with 3 brands checked the hint offers 10 − 3 = 7 more.
        adapter.activity.hintView.setText("您还可以选择" + (10 - adapter.activity.checkedCount) + "个主营品牌");
    }
}

/*
 * Shows each string of a seller introduction list as the text of one item_seller_introduce2 row; a
 * null list gives no rows through the base class.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.widget.TextView;

import com.zg.cyd.seller.R;

import java.util.List;

public class SellerIntroduceAdapter extends BaseRecyclerAdapter<String> {

    public SellerIntroduceAdapter(Context context, List<String> mList) {
        super(context, mList, R.layout.item_seller_introduce2);
    }

    @Override
    public void bindItem(ViewHolder holder, String item, int position) {
        TextView seller_introduce_item_name = holder.findView(R.id.seller_introduce_item_name);
        seller_introduce_item_name.setText(item);
    }
}

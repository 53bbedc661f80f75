/*
 * Renders the activity's storageList as expandable rows, one per stored part. Each bind fills the
 * texts, picks the buying price by the activity's checked price radio button, attaches
 * per-position listeners for expand, car popup, delete and update, and shows or hides the lower
 * panel according to checkedMap. The adapter holds no list of its own, so changes to storageList
 * or checkedMap only appear after notifyDataSetChanged.
 */
package com.zg.cyd.seller.activity.part;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.UserStorage;

@SuppressWarnings("unchecked")
class UserStorageAdapter extends BaseAdapter {

    final UserStorageActivity activity;

    UserStorageAdapter(UserStorageActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs for both new and recycled rows, so every text and listener is set again each time.
     * Skipping one would leave data from the row the view showed before.
     */
    private void bindView(UserStorageViewHolder viewHolder, int position) {
        final UserStorage storage = activity.storageList.get(position);

        viewHolder.partNameView.setText(storage.getParts_name());
        viewHolder.remarkView.setText(storage.getParts_remark());
        viewHolder.numberView.setText(storage.getParts_number());
        viewHolder.originalPriceView.setText(storage.getFactory_price());
        viewHolder.marketPriceView.setText(storage.getMarket_price());

        // original_price shows are_factory_price, accessory_price shows vice_factory_price, and
        // teardown_price shows scrap_pieces_price. With no button checked the ID is -1, no case
        // runs, and the view keeps its previous text.
        switch (activity.priceRadioGroup.getCheckedRadioButtonId()) {
            case R.id.original_price:
                viewHolder.buyingPriceView.setText(storage.getAre_factory_price());
                break;

            case R.id.accessory_price:
                viewHolder.buyingPriceView.setText(storage.getVice_factory_price());
                break;

            case R.id.teardown_price:
                viewHolder.buyingPriceView.setText(storage.getScrap_pieces_price());
                break;
        }

        // Each listener captures the position, so all four are replaced on every bind to match the
        // row now shown.
        viewHolder.upLayout.setOnClickListener(new ItemCheckListener(this, position));

        viewHolder.model3View.setOnClickListener(new ShowCarPopupListener(this, position));

        viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));

        viewHolder.updateButton.setOnClickListener(new UpdateClickListener(this, position));

        // checkedMap needs an entry for every position. An open row shows the lower panel and an
        // up arrow; a closed row uses GONE, so its panel takes no space, and shows a down arrow.
        if (activity.checkedMap.get(position)) {
            viewHolder.downLayout.setVisibility(View.VISIBLE);

            viewHolder.controller.setImageResource(R.drawable.ic_arrow_up);
        } else {
            viewHolder.downLayout.setVisibility(View.GONE);

            viewHolder.controller.setImageResource(R.drawable.ic_arrow_down);
        }
    }

    @Override
    public int getCount() {
        return activity.storageList.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.storageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserStorageViewHolder viewHolder = null;

        // All twelve widgets are inflated and looked up only for a new row. A recycled row gets
        // them from the holder saved in its tag.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_user_storage, null);
            viewHolder = new UserStorageViewHolder(this);

            viewHolder.upLayout = (LinearLayout) convertView.findViewById(R.id.up);
            viewHolder.partNameView = (TextView) convertView.findViewById(R.id.part_name);
            viewHolder.controller = (ImageView) convertView.findViewById(R.id.controller);
            viewHolder.downLayout = (LinearLayout) convertView.findViewById(R.id.down);
            viewHolder.remarkView = (TextView) convertView.findViewById(R.id.remark);
            viewHolder.numberView = (TextView) convertView.findViewById(R.id.number);
            viewHolder.model3View = (TextView) convertView.findViewById(R.id.model3);
            viewHolder.originalPriceView = (TextView) convertView.findViewById(R.id.original_price);
            viewHolder.marketPriceView = (TextView) convertView.findViewById(R.id.market_price);
            viewHolder.buyingPriceView = (TextView) convertView.findViewById(R.id.buying_price);
            viewHolder.deleteButton = (FrameLayout) convertView.findViewById(R.id.delete);
            viewHolder.updateButton = (FrameLayout) convertView.findViewById(R.id.update);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (UserStorageViewHolder) convertView.getTag();
        }

        bindView(viewHolder, position);

        return convertView;
    }

}

/*
 * Backs a brand ListView grouped by initial letter. Each row shows the brand name, the brand
 * picture parsed from its URL, and a letter header on only the first brand with that initial. The
 * helper methods map between letters, positions and section indexes in the string
 * ABCDEFGHIJKLMNOPQRSTUVWXYZ#. Headers mark each group only when brands with the same initial sit
 * next to each other in the list.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.BrandDetail;

import java.util.ArrayList;

public class BrandAdapter extends BaseAdapter {
    private ArrayList<BrandDetail> brands;
    private Context context;

    public BrandAdapter(Context context, ArrayList<BrandDetail> brands) {
        this.context = context;
        this.brands = brands;
    }

    /**
     * Returns the upper-cased first character of the initial as an int; for example, initial "b"
     * gives 'B', which is 66.
     */
    public int getInitialChar(int position) {
        return brands.get(position).getCar_brand_initial().toUpperCase().charAt(0);
    }

    /**
     * 根据首字母的Char查找第一次出现的位置，提供搜索
     */
    public int getPositionForChar(ArrayList<BrandDetail> brands, int letter) {
        // The scan runs from the top, so the first match wins; it returns -1 when no brand starts
        // with that letter.
        for (int i = 0; i < getCount(); i++) {
            if (brands.get(i).getCar_brand_initial().toUpperCase().charAt(0) == letter)
                return i;
        }
        return -1;

    }

    public void setBrands(ArrayList<BrandDetail> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    /**
     * Maps a row to the index of its initial in the alphabet string; for example, C gives 2 and #
     * gives 26. It returns -1 for a position past the end or for an initial that is not in the
     * string.
     */
    public int getSectionForPosition(int position) {
        for (int i = 0; i < "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length(); i++) {
            if ((position < brands.size()) && (brands.get(position).getCar_brand_initial().toUpperCase().charAt(0) == "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i)))
                return i;

        }
        return -1;
    }

    /**
     * Compares the whole initial string, without upper-casing, to the letter at index; so index 0
     * matches only an initial that is exactly "A".
     */
    public int getPositionForLetterIndex(ArrayList<BrandDetail> brands, int index) {
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).getCar_brand_initial().equals(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(index)))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return brands == null ? 0 : brands.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        BrandViewHolder holder;
        // A new row is inflated and its three views are looked up once, then cached in the tag; a
        // recycled row reads them back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_requirelistfragment_brand, null);
            TextView tvLetter = (TextView) view.findViewById(R.id.tvLetter);
            SimpleDraweeView draweeView = (SimpleDraweeView) view.findViewById(R.id.img_list_item);
            TextView tvName = (TextView) view.findViewById(R.id.tvCompanyName_item);
            holder = new BrandViewHolder(this);
            holder.letterView = tvLetter;
            holder.nameView = tvName;
            holder.avatarView = draweeView;
            view.setTag(holder);
        } else {
            holder = (BrandViewHolder) view.getTag();
        }

        holder.nameView.setText(brands.get(i).getCar_brand_name());

        Uri uri = Uri.parse(brands.get(i).getCar_brand_pic());
        holder.avatarView.setImageURI(uri);

        int titleIndex = getInitialChar(i);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (getPositionForChar(brands, titleIndex) == i) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(brands.get(i).getCar_brand_initial());

        } else {
            // Uses GONE so that later rows in a group take no header space; visibility is set on
            // every bind because rows are recycled.
            holder.letterView.setVisibility(View.GONE);

        }
        return view;
    }
}

/*
 * Shows a list of brands in a RecyclerView as square tiles. onCreateViewHolder hands off to
 * createHolder, which inflates the brand item layout and wraps it in a BrandViewHolder2.
 * onBindViewHolder casts the holder and hands off to bindHolder, which fills the icon and name,
 * sizes the tile and attaches a BrandClickListener. setBrands swaps the list and redraws every
 * row. The brands field is package-visible because the click listener reads it when a tile is
 * tapped.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.util.ScreenUtils;

import java.util.List;

public class BrandAdapter2 extends RecyclerView.Adapter {


    private Context context;
    List<BrandDetail> brands;

    public BrandAdapter2(Context context, List<BrandDetail> brands) {

        this.context = context;
        this.brands = brands;
    }

    @Override
    public int getItemCount() {
        // brands must be non-null here, since the constructor and setBrands store whatever list
        // they are given.
        return brands.size();
    }

    public BrandViewHolder2 createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_homepage_brand, parent, false);
        return new BrandViewHolder2(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BrandViewHolder2) holder, position);
    }

    public void bindHolder(BrandViewHolder2 holder, final int position) {
        BrandDetail brand = brands.get(position);
        holder.iconView.setImageURI(Uri.parse(brand.getCar_brand_pic()));
        holder.nameView.setText(brand.getCar_brand_name());
        // 设置正方形
        int width = (ScreenUtils.getScreenWidth(context) - 3) / 4;
        // The width is (screen width - 3) / 4 with integer division, so a 1080 px screen gives
        // 1077 / 4 = 269 px, and the height is set to the same value.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.rootLayout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        holder.rootLayout.setLayoutParams(layoutParams);


        // The listener keeps only the bound position and reads the brand from the adapter's list
        // when the tile is clicked.
        holder.rootLayout.setOnClickListener(new BrandClickListener(this, position));
    }

    //刷新我的数据
    public void setBrands(List<BrandDetail> brands) {
        this.brands = brands;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}

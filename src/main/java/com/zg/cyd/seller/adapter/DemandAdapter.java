/*
 * Binds each Demand into the buy-list row: title, a brand > model > sub-model path, brand and
 * whole labels, view count, deadline, area, merchant, a status badge and a circular avatar. Up to
 * three images go into a nested three-column grid served by its own DemandImageAdapter. Both the
 * row root and each image open BuyDetailsActivity_ for the same demand.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.app.BaseApp;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.WrapGridLayoutManager;

import java.util.List;

public class DemandAdapter extends BaseRecyclerAdapter<Demand> {

    public DemandAdapter(Context context, List<Demand> items) {
        super(context, items, R.layout.item_buy_list);
    }

    @Override
    public void bindItem(ViewHolder holder, Demand item, int position) {
        // 标题
        holder.setText(R.id.buy_title, item.getDemand_title());
        // 车型
        holder.setText(R.id.buy_desc, item.getCar_brand_name()+">"+item.getCar_model_name()+">"+item.getCar_sub_model_name());
        // 标签 area, brand, whole
        holder.setText(R.id.buy_label_area, item.getCity());
        holder.setText(R.id.buy_label_brand, item.getCar_brand_name());
        // Formats the view count through the view_num string resource, using the application
        // context from BaseApp.
        holder.setText(R.id.buy_view_number, BaseApp.getContext().getString(R.string.view_num, item.getView_num()));
        // 截止时间
        holder.setText(R.id.buy_deadline, "截止时间  " + item.getEndtime());
        // 求购地区
        holder.setText(R.id.buy_area, item.getArea_info());
        //标签：整车
        holder.setText(R.id.buy_label_whole, "整车");
        // 求购商户
        holder.setText(R.id.buy_merchant, item.getMember_name());
        //求购状态
        holder.setText(R.id.buy_status, item.getDemand_state_name());
        // 数量
        holder.findView(R.id.buy_number).setVisibility(View.GONE);
        // The area label set above is hidden here, and so is the quantity field.
        holder.findView(R.id.buy_label_area).setVisibility(View.GONE);

        //求购状态
        TextView buy_status = (TextView) holder.findView(R.id.buy_status);
        String demand_state = item.getDemand_state();
        // Only state "1" gets the green background; any other value, null included, gets gray.
        if (!"1".equals(demand_state)) {
            buy_status.setBackgroundResource(R.color.success_gray);
        }else{
            buy_status.setBackgroundResource(R.color.green);
        }

        SimpleDraweeView buy_head = holder.findView(R.id.buy_head);
        // A round-as-circle RoundingParams clips the avatar to a circle; it is rebuilt and set
        // again on each bind.
        RoundingParams roundingParams1 = new RoundingParams();
        roundingParams1.setRoundAsCircle(true);
        buy_head.getHierarchy().setRoundingParams(roundingParams1);
        if(!StringUtils.isEmpty(item.getMember_avatar())){
            buy_head.setImageURI(Uri.parse(item.getMember_avatar()));
        }else{
            buy_head.setImageURI(Uri.parse(""));
        }

        List<String> imgData = item.getImgdata();
        // More than three images shows a total label and trims the list to the first three. For
        // example, 5 images shows "共5张" and a subList view of items 0 to 2.
        if (imgData != null && imgData.size() > 3) {
            holder.findView(R.id.id_image_num).setVisibility(View.VISIBLE);
            holder.setText(R.id.id_image_num, "共"+imgData.size()+"张");
            imgData = imgData.subList(0, 3);

        } else {
            // With three or fewer images, or none, the count label is hidden and cleared.
            holder.findView(R.id.id_image_num).setVisibility(View.GONE);
            holder.setText(R.id.id_image_num, "");
        }
        RecyclerView imgList = holder.findView(R.id.whole_image);
        // A new layout manager and image adapter are built on each bind, so a recycled row's grid
        // shows this row's images.
        WrapGridLayoutManager gridLayoutManager = new WrapGridLayoutManager(getContext(), 3);
        imgList.setLayoutManager(gridLayoutManager);
        // Passing the Demand lets a tap on an image open the same demand as a tap on the row.
        DemandImageAdapter imageAdapter = new DemandImageAdapter(this,getContext(), imgData, R.layout.item_image, item);
        imgList.setAdapter(imageAdapter);

        View rootLayout = holder.findView(R.id.item_root_view);
        rootLayout.setOnClickListener(new DemandClickListener(this, item));
    }
}

/*
 * Binds a seller's buy requests into the item_buy row. The row shows title, truncated province,
 * brand, quantity, views, deadline, and buyer name and address. It also shows a car path, a parts
 * category path, a status badge and the buyer's avatar. Tapping the row root opens that request's
 * detail through BuyItemClickListener.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.SellerDetailsBuyDetails;
import com.zg.cyd.seller.util.FormatUtils;
import com.zg.cyd.seller.util.StringUtils;

import java.util.List;

public class SellerBuyAdapter extends BaseRecyclerAdapter<SellerDetailsBuyDetails> {

    /**
     * Holds the same context that was passed to the base class; BuyItemClickListener reads it to
     * start the detail screen.
     */
    Context context2;
    public SellerBuyAdapter(Context context, List<SellerDetailsBuyDetails> items) {
        super(context, items, R.layout.item_buy);
        context2=context;
    }

    @Override
    public void bindItem(ViewHolder holder, SellerDetailsBuyDetails item, int position) {
        // Each setText returns the holder, which lets the simple text fields be chained.
        holder.setText(R.id.buy_title, item.getDemand_title())
                .setText(R.id.buy_area, FormatUtils.truncateRegion(item.getArea_province()))
                .setText(R.id.buy_brand, item.getCar_brand_name())
                .setText(R.id.buy_number, "数量 " + item.getDemand_quantity())
                .setText(R.id.click_number, "浏览 " + item.getView_num())
                .setText(R.id.deadline, "截止时间 " + item.getEnd_time())
                .setText(R.id.buyer_name, item.getMember_name())
                .setText(R.id.buyer_address, item.getMember_areainfo());
        //车系
        TextView buy_content = holder.findView(R.id.buy_content);
        String brandName = item.getCar_brand_name();
        String modelName = item.getCar_model_name();
        String subName = item.getCar_sub_model_name();
        // Each empty level of the car path becomes "其他"; for example, brand X with no model or
        // sub-model shows "X > 其他 > 其他".
        String brandText = StringUtils.isEmpty(brandName) ? "其他" : brandName;
        String modelText = StringUtils.isEmpty(modelName) ? "其他" : modelName;
        String subModelText = StringUtils.isEmpty(subName) ? "其他" : subName;
        String carText = brandText + " > " + modelText + " > " + subModelText;
        buy_content.setText(carText);

        //配件分类
        TextView buy_category = holder.findView(R.id.buy_category);
        String parBrandName = item.getCar_parent_parts_name();
        String parModelName = item.getCar_parts_name();
        // The parts category uses the same fallback over two levels, the parent part and then the
        // part.
        String parBrandText = StringUtils.isEmpty(parBrandName) ? "其他" : parBrandName;
        String parModelText = StringUtils.isEmpty(parModelName) ? "其他" : parModelName;
        String Text = parBrandText + " > " + parModelText;
        buy_category.setText(Text);

        //求购状态
        TextView buy_status = holder.findView(R.id.buy_status);
        String demand_state_name = item.getDemand_state_name();
        buy_status.setText(demand_state_name);
        // Any state name containing "完成" gets the gray badge; every other name gets green.
        if (demand_state_name.contains("完成")) {
            buy_status.setBackgroundResource(R.color.success_gray);
        } else {
            buy_status.setBackgroundResource(R.color.green);
        }

        //头像
        SimpleDraweeView portrait = holder.findView(R.id.buyer_portrait);
        portrait.setImageURI(Uri.parse(item.getMember_avatar()));

        //设置点击事件
        LinearLayout root = holder.findView(R.id.buy_root);
        // A new listener on each bind captures this row's item, so a recycled row opens the item
        // it now shows.
        root.setOnClickListener(new BuyItemClickListener(this, item));
    }
}

/*
 * Binds each WholePart into a parts row: a parent-category header, the part text, condition,
 * quantity and part code. The value "其他" in the parent or part name decides whether the header
 * shows and which part text is used.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.WholePart;
import com.zg.cyd.seller.util.StringUtils;

import java.util.List;

public class WholePartAdapter extends BaseRecyclerAdapter<WholePart> {

    public WholePartAdapter(Context context, List<WholePart> wholePartList) {
        super(context, wholePartList, R.layout.item_car_parts_list);
    }

    @Override
    public void bindItem(ViewHolder holder, WholePart item, int position) {

        //配件
        int visibility = (item.getCar_parent_parts_name().equals("其他") && StringUtils.isEmpty(item.getCar_parts_name()) || (item.getCar_parent_parts_name().equals("其他") && item.getCar_parts_name().equals("其他"))) ? View.GONE : View.VISIBLE;
        if (visibility == View.GONE) {
            holder.findView(R.id.buy_car_parents_parts).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.buy_car_parents_parts).setVisibility(View.VISIBLE);
            // The header text is the parent name followed by "  >  "; for example, "其他  >  ".
            holder.setText(R.id.buy_car_parents_parts, item.getCar_parent_parts_name().equals("其他") ? "其他" + "  >  " : item.getCar_parent_parts_name() + "  >  ");
        }
        //配件
        boolean isOther = item.getCar_parent_parts_name().equals("其他") || item.getCar_parts_name().equals("其他");
        // isOther is true when either level is "其他", and then the free-text other_parts_info
        // replaces the part name. For example, parent "其他" with part "Filter" shows
        // other_parts_info.
        String parts = isOther ? item.getOther_parts_info() : item.getCar_parts_name();
        holder.setText(R.id.buy_car_parts, parts);
        //成色
        holder.setText(R.id.buy_car_parts_source, item.getNew_old_degree());
        //数量
        holder.setText(R.id.buy_car_parts_num, getContext().getString(R.string.num, item.getDemand_quantity()));
        //编码
        TextView buy_car_parts_number = holder.findView(R.id.buy_car_parts_number);
        String parts_number = item.getParts_code();
        // An empty code shows the placeholder "暂无" after the label instead of a blank.
        if (StringUtils.isEmpty(parts_number)) {
            buy_car_parts_number.setText("配件编码：暂无");
        } else {
            buy_car_parts_number.setText("配件编码：" + parts_number);
        }

    }
}

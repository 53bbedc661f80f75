/*
 * ListView adapter that shows each Model2's model name as one text row; a null list gives zero
 * rows.
 */
package com.zg.cyd.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model2;

import java.util.List;

public class CarModelAdapter extends BaseAdapter {
    Context context;
    List<Model2> models;
    LayoutInflater inflater;
    public CarModelAdapter(Context context, List<Model2> models){
        this.context=context;
        this.models=models;
        inflater=LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return models==null?0:models.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, rather than the Model2; getItemId also returns the
        // position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled view argument is replaced, so every call inflates a new row and looks up
        // its TextView again.
        view=inflater.inflate(R.layout.item_single_textview_sample,null);
        TextView textView= (TextView) view.findViewById(R.id.tv_sample);
        textView.setText(models.get(i).getCar_model_name());
        return view;
    }
}

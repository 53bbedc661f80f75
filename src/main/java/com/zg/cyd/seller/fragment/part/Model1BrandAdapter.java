/*
 * List adapter for the brand rows of the brand fragment. Every call reads the fragment's models
 * field, so the adapter always reflects the list the fragment holds now. Rows reuse recycled views
 * through a view holder stored in the view's tag. Each row shows the brand picture, loaded from
 * its URL string, and the brand name.
 */
package com.zg.cyd.seller.fragment.part;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.bean.bean.Model1;

class Model1BrandAdapter extends BaseAdapter
{

    Model1BrandAdapter(Model1SelectFragment model1selectfragment)
    {
        fragment = model1selectfragment;
    }

    @Override
    public int getCount()
    {
        // The row count is the size of the fragment's current list, so after the fragment
        // reassigns models, notifyDataSetChanged alone refreshes the rows.
        return fragment.models.size();
    }

    @Override
    public Object getItem(int i)
    {
        return fragment.models.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        Model1BrandViewHolder model1brandviewholder;
        // A null view means there is no recycled row. A new row is inflated and its holder is
        // attached as the tag. Otherwise the stored holder is reused, which avoids repeating the
        // view lookups.
        if(view == null)
        {
            view = LayoutInflater.from(fragment.activity).inflate(R.layout.item_storage_model1_select, null);
            model1brandviewholder = new Model1BrandViewHolder(this);
            model1brandviewholder.image = (SimpleDraweeView)view.findViewById(R.id.image);
            model1brandviewholder.name = (TextView)view.findViewById(R.id.name);
            view.setTag(model1brandviewholder);
        } else
        {
            model1brandviewholder = (Model1BrandViewHolder)view.getTag();
        }
        Model1 model1 = fragment.models.get(i);
        model1brandviewholder.image.setImageURI(Uri.parse(model1.getCar_brand_pic()));
        model1brandviewholder.name.setText(model1.getCar_brand_name());
        return view;
    }

    final Model1SelectFragment fragment;
}

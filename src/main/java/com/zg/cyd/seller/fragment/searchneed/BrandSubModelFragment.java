/*
 * Third level of the brand search: shows one car model's header (brand name, model name and
 * picture) and requests its sub-models. modelId, brandName, modelPath and modelQueryName come from
 * the fragment arguments. initViews fills the header and sends the request with
 * SubModelDataCallback. The two buttons either report the whole model as selected or call onClear
 * on the listener.
 */
package com.zg.cyd.seller.fragment.searchneed;

import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.adapter.BaseRecyclerAdapter;
import com.zg.cyd.seller.bean.bean.Model3;
import com.zg.cyd.seller.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BrandSubModelFragment extends BaseFragment {
    String modelId;
    String brandName;
    String modelPath;
    String modelQueryName;

    String subModelId;
    String brandId;

    List<Model3> subModels = new ArrayList<Model3>();

    TextView categoryView;
    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    SimpleDraweeView imageView;
    TextView brandView;

    OnSubModelSelectedListener listener;

    private void bindHeader() {
        brandView.setText(brandName);
        categoryView.setText(modelQueryName);
        // Uri.parse throws on a null modelPath, so that argument has to be supplied.
        Uri uri = Uri.parse(modelPath);
        imageView.setImageURI(uri);
        // Only the layout manager is set here; no adapter is attached in this class.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void requestSubModels() {
        newRequest()
                .url("http://api.sellerapp.example/AppBV3/Seller/getCarSubModel.html")
                .param("modelId", modelId)
                .submit(new SubModelDataCallback(this));
    }

    protected void initViews() {
        bindHeader();
        requestSubModels();
    }

    protected void handleClick(View view) {
        switch (view.getId()) {
            case R.id.btn_brand_select_all:
                if (listener != null) {
                    // Passes modelQueryName as both name arguments, with isAllSelected true.
                    // Nothing happens without a listener.
                    listener.onSubModelSelected(true, modelId, modelQueryName, modelQueryName);
                }
                break;
            case R.id.btn_brand_select_detail:
                if (listener != null) {
                    // The detail button clears the selection instead of reporting one.
                    listener.onClear();
                }
                break;
        }
    }

    public void setListener(OnSubModelSelectedListener listener) {
        this.listener = listener;
    }
}

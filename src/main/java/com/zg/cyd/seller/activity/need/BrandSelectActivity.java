/*
 * Lets the user pick a vehicle model in up to three levels and reports the choice to the rest of
 * the app. The main fragment in flCategoryContainer lists brands. Choosing one fills the category
 * fragment in flDetailContainer, and choosing a category there swaps the sub-model fragment into
 * flCategoryContainer. Each final choice is packed into a Bundle, sent through EventSender with
 * event code 11, and then the activity finishes. Back and home close the detail pane first when it
 * is visible.
 */
package com.zg.cyd.seller.activity.need;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.BrandDetail;
import com.zg.cyd.seller.event.EventSender;
import com.zg.cyd.seller.fragment.searchneed.BrandCategoryFragment;
import com.zg.cyd.seller.fragment.searchneed.BrandCategoryFragment_;
import com.zg.cyd.seller.fragment.searchneed.BrandMainFragment;
import com.zg.cyd.seller.fragment.searchneed.BrandMainFragment_;
import com.zg.cyd.seller.fragment.searchneed.BrandSubModelFragment;
import com.zg.cyd.seller.fragment.searchneed.BrandSubModelFragment_;
import com.zg.cyd.seller.fragment.searchneed.OnBrandSelectedListener;
import com.zg.cyd.seller.fragment.searchneed.OnSubModelSelectedListener;

public class BrandSelectActivity extends BaseActivity implements com.zg.cyd.seller.fragment.searchneed.SelectionListener, OnBrandSelectedListener, OnSubModelSelectedListener {

    /**
     * Assigned by BrandSelectActivity_ when the layout is set. This pane and mid_line are always
     * shown or hidden together to open or close the second column.
     */
    protected FrameLayout flDetailContainer;
    protected FrameLayout flCategoryContainer;
    View mid_line;

    private BrandMainFragment brandMainFragment;
    private BrandCategoryFragment brandCategoryFragment;
    private BrandSubModelFragment brandSubModelFragment;

    @Override
    public void onBrandSelected(final BrandDetail brandDetail) {
        // A null brand means no specific brand: the event carries an empty model_id and
        // model_query_name and only a display name.
        if (brandDetail != null) {
            // The literal 其他 brand ends the selection at once with an empty model_id. Any other
            // brand opens the category pane instead of finishing.
            if (brandDetail.getCar_brand_name().equals("其他")) {
                Bundle bundle = new Bundle();
                bundle.putCharSequence("model_id", "");
                bundle.putCharSequence("model_query_name", "其他");
                bundle.putCharSequence("model_show_name", "其他");
                EventSender.getInstance().send(11, bundle);
                finish();
            } else {
                brandCategoryFragment.setBrand(brandDetail);
                mid_line.setVisibility(View.VISIBLE);
                flDetailContainer.setVisibility(View.VISIBLE);

            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putCharSequence("model_id", "");
            bundle.putCharSequence("model_query_name", "");
            bundle.putCharSequence("model_show_name", "品牌车型");
            EventSender.getInstance().send(11, bundle);
            finish();
        }
    }

    @Override
    public void onSubModelSelected(boolean isBold, String carTypeId, String carTypeName, final String logoUrl) {
        // Non-bold rows send only sub_model_id and model_show_name, with no model_id or
        // model_query_name keys. Bold rows send the id as model_id with an empty query name.
        if (!isBold) {
            Bundle bundle = new Bundle();
            bundle.putCharSequence("sub_model_id", carTypeId);
            bundle.putCharSequence("model_show_name", carTypeName);
            EventSender.getInstance().send(11, bundle);
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putCharSequence("model_id", carTypeId);
            bundle.putCharSequence("model_query_name", "");
            bundle.putCharSequence("model_show_name", carTypeName);
            EventSender.getInstance().send(11, bundle);
            finish();
        }
    }

    @Override
    public void onSelected(final boolean isTop, final String categoryId, final String brandName, final String carTypeId, final String carTypeName, final String pathOnTitle) {
        // A top entry sends its name as both the query name and the display name, with an empty
        // model_id. Otherwise the literal 其他 finishes with its id, and any other category opens
        // the sub-model list.
        if (!isTop) {
            if (carTypeName.equals("其他")) {
                Bundle bundle = new Bundle();
                bundle.putCharSequence("model_id", carTypeId);
                bundle.putCharSequence("model_query_name", "");
                bundle.putCharSequence("model_show_name", carTypeName);
                EventSender.getInstance().send(11, bundle);
                finish();
            } else {
                // The detail pane is hidden before the sub-model list replaces the brand list in
                // flCategoryContainer. Back and home then find no pane to close.
                mid_line.setVisibility(View.GONE);
                flDetailContainer.setVisibility(View.GONE);

                Bundle bundle = new Bundle();
                // The sub-model fragment reads camelCase keys, unlike the snake_case keys of the
                // outgoing events.
                bundle.putCharSequence("modelId", carTypeId);
                bundle.putCharSequence("brandName", brandName);
                bundle.putCharSequence("modelQueryName", carTypeName);
                bundle.putCharSequence("modelPath", pathOnTitle);
                brandSubModelFragment.setArguments(bundle);
                replaceFragment(R.id.flCategoryContainer, brandSubModelFragment, false);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putCharSequence("model_id", "");
            bundle.putCharSequence("model_query_name",carTypeName);
            bundle.putCharSequence("model_show_name", carTypeName);
            EventSender.getInstance().send(11, bundle);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Closing the pane consumes the press. The default back handling runs only when the pane
        // is already hidden.
        if (flDetailContainer.getVisibility()==View.VISIBLE) {
            flDetailContainer.setVisibility(View.GONE);
            mid_line.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Home returns true only when it closed the pane; in every other case super decides.
            if (flDetailContainer.getVisibility()==View.VISIBLE) {
                flDetailContainer.setVisibility(View.GONE);
                mid_line.setVisibility(View.GONE);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Runs from BrandSelectActivity_.onViewChanged after the containers are bound. The sub-model
     * fragment is built and wired here but is not shown until onSelected swaps it in.
     */
    protected void initFragments() {
        brandMainFragment = BrandMainFragment_.builder().build();
        brandMainFragment.setListener((OnBrandSelectedListener) BrandSelectActivity.this);
        showFragment(R.id.flCategoryContainer, brandMainFragment, false);

        brandCategoryFragment = BrandCategoryFragment_.builder().build();
        brandCategoryFragment.setListener((com.zg.cyd.seller.fragment.searchneed.SelectionListener) BrandSelectActivity.this);
        showFragment(R.id.flDetailContainer, brandCategoryFragment, false);

        brandSubModelFragment = BrandSubModelFragment_.builder().build();
        brandSubModelFragment.setListener((OnSubModelSelectedListener) BrandSelectActivity.this);
    }

    //当又需要显示BrandMainFragment的时候，此时需要将flDetailContainer显露出来
    @Override
    public void onClear() {
        // Reuses the brandMainFragment instance from initFragments, so its listener is still this
        // activity.
        flDetailContainer.setVisibility(View.VISIBLE);
        mid_line.setVisibility(View.VISIBLE);

        replaceFragment(R.id.flCategoryContainer, brandMainFragment, false);
    }
}

/*
 * Two-level car model picker. A first fragment lists top-level models and a second fragment, held
 * in detailContainer, lists the models under the chosen one. Choosing in the first fragment makes
 * the second load and shows its container. Choosing in the second returns both picks to the caller
 * with an OK result and closes. Back and the home button hide the second level before leaving the
 * screen.
 */
package com.zg.cyd.seller.activity.part;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.Model1;
import com.zg.cyd.seller.bean.bean.Model2;
import com.zg.cyd.seller.fragment.part.Model1Model2SelectListener;
import com.zg.cyd.seller.fragment.part.Model1SelectFragment;
import com.zg.cyd.seller.fragment.part.Model1SelectFragment_;
import com.zg.cyd.seller.fragment.part.Model1SelectListener;
import com.zg.cyd.seller.fragment.part.Model2SelectFragment;
import com.zg.cyd.seller.fragment.part.Model2SelectFragment_;

public class ModelSelectActivity extends BaseActivity implements
        Model1SelectListener, Model1Model2SelectListener {
    /**
     * Container of the second-level fragment; its visibility is the state that both back handling
     * and the home button check.
     */
    protected FrameLayout detailContainer;

    private Model1SelectFragment model1Fragment;
    private Model2SelectFragment model2Fragment;

    @Override
    public void onModelSelected(Model1 model1) {
        // The second list is asked to load before its container is revealed.
        model2Fragment.loadModels(model1);
        detailContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onModelSelected(Model1 model1, Model2 model2) {
        // Both picks go back as extras model1 and model2, which PlatformStorageActivity reads
        // under request code 1.
        Intent intent = new Intent();
        intent.putExtra("model1", model1);
        intent.putExtra("model2", model2);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Each fragment gets its listener before showFragment adds it to its container.
     */
    protected void initFragments() {
        model1Fragment = Model1SelectFragment_.newBuilder().build();
        model1Fragment.setOnModelSelectListener(this);
        showFragment(R.id.model_select1_container, model1Fragment, false);

        model2Fragment = Model2SelectFragment_.newBuilder().build();
        model2Fragment.setOnModel2SelectListener(this);
        showFragment(R.id.model_select2_container, model2Fragment, false);
    }

    @Override
    public void onBackPressed() {
        // While the second level is open, back only hides it; a further back press then leaves the
        // activity.
        if (detailContainer.getVisibility() == View.VISIBLE) {
            detailContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the home item is consumed here, and only while the second level is visible; every
        // other case goes to the superclass.
        if (item.getItemId() == android.R.id.home
                && detailContainer.getVisibility() == View.VISIBLE) {
            detailContainer.setVisibility(View.GONE);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}

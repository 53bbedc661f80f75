/*
 * Runs the second requirement step. It shows the chosen brand, category and brand picture, then
 * either lists the sub-models of the category or, when the brand or the category is "其他", swaps
 * the list for a free-text input. The view fields and brand, category, categoryId, brandId and
 * brandPic are assigned from outside this class before initList runs. initList builds the
 * sub-model adapter around this fragment and then calls initView. setSelection takes a picked
 * model and sub-model, and the step button leads to handleStepClick; both move on through
 * RequireCallback with switchStep(2).
 */
package com.zg.cyd.seller.fragment.editneed;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.RequireCallback;
import com.zg.cyd.seller.adapter.SubModelAdapter;
import com.zg.cyd.seller.bean.bean.Model3;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写需求二级页面brandDetail
 * 
 */
public class RequireBrandDetailFragment extends BaseFragment {

    /**
     * Per instance; set by each initList call.
     */
    private Context appContext;
    /**
     * Starts empty; initList passes this list to SubModelAdapter.
     */
    List<Model3> models = new ArrayList<Model3>();
    TextView categoryText;
    TextView brandText;
    TextView subtitle;
    TextView btnStep;
    TextView countText;
    RecyclerView modelList;
    TextView arrowView;
    LinearLayout otherLayout;
    SimpleDraweeView brandImage;
    EditText otherInput;
    SubModelAdapter subModelAdapter;
    /** 后退,设置到下一页Listener */
    private RequireCallback requireStepListener;

    /** 是否已经选择"其他" */
    private boolean otherSelected = false;
    String brand;

    String category;

    String categoryId;

    String brandId;

    String brandPic;

    /**
     * Returns true and switches the screen to the free-text form only when item equals "其他"; any
     * other value changes no view and returns false, and a null item throws NullPointerException.
     */
    private boolean applyOtherChoice(String item) {

        boolean result = false;
        if (item.equals("其他")) {
            result = true;
            otherSelected = true;
            brandImage.setVisibility(View.GONE);
            arrowView.setVisibility(View.GONE);
            // Top-left gravity makes typed text in the multi-line input start at its first line.
            otherInput.setGravity(Gravity.TOP | Gravity.LEFT);
            btnStep.setText("下一步");
            otherLayout.setVisibility(View.VISIBLE);
            modelList.setVisibility(View.GONE);
        }
        return result;
    }

    private String modelName;

    private String subModelName;
    private RequireBrandDetailFragment self;

    /**
     * Must run after the view fields are assigned, because it uses modelList and initView touches
     * every view field.
     */
    protected void initList() {
        self = this;
        appContext = getActivity();
        modelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        subModelAdapter = new SubModelAdapter(appContext, models,
                R.layout.item_single_textview_sample, self);
        modelList.setAdapter(subModelAdapter);
        initView();
    }

    /**
     * sub model view handle.
     */
    private void initView() {
        brandText.setText(brand);
        categoryText.setText(category);
        // brandPic must be non-null, because Uri.parse throws on null.
        Uri uri = Uri.parse(brandPic);
        brandImage.setImageURI(uri);
        SpannableStringBuilder builder = new SpannableStringBuilder(subtitle.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // Colours only the character at index 5 (span from 5 up to, but not including, 6), so the
        // subtitle needs at least six characters or setSpan throws.
        builder.setSpan(redSpan, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        subtitle.setText(builder);
        // Short-circuit: category is checked only when brand is not "其他". When either one matches,
        // no sub-models are requested, because the list is hidden.
        if (applyOtherChoice(brand) || applyOtherChoice(category)) {

        } else {
            loadSubModels();
        }

        // Added in both branches, so the watcher is active whether or not the free-text form is
        // shown.
        otherInput.addTextChangedListener(new OtherInputWatcher(this));
    }

    /**
     * With "其他" chosen, the button goes to step 2 only when the extra text is non-empty; otherwise
     * it calls clearBackStack().
     */
    protected void handleStepClick(View view) {
        // Only btn_brand_detail is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.btn_brand_detail:
                if (otherSelected) {
                    if (!StringUtils.isEmpty(otherInput.getText().toString())) {
                        // subModelName and modelName are whatever setSelection stored; both are
                        // still null if no sub-model was picked, as when brand or category was
                        // "其他".
                        requireStepListener.showSubModelDetailStep(brand, category, subModelName, modelName, brandPic,
                                otherInput.getText().toString());
                        requireStepListener.switchStep(2);
                    } else {
                        otherInput.requestFocus();
                        // Shows the message on the field and stays on this step.
                        otherInput.setError("您选择了其他，请填写补充信息!");
                    }

                } else {
                    requireStepListener.clearBackStack();
                }
                break;

            default:
                break;
        }
    }

    public void setListener(RequireCallback requireStepListener) {
        this.requireStepListener = requireStepListener;
    }

    private void loadSubModels() {

        // categoryId is sent under the name modelId, and this request uses POST, not GET as in the
        // brand and part steps.
        newRequest().url("http://api.seller.example/AppBV3/Seller/getCarSubModel.html").param("modelId", categoryId)
                .post(new BrandDetailCallback(this));

    }

    /**
     * The names are stored first so that a later button press with "其他" can pass them on. Picking
     * "其他" shows the free-text form and waits for the button, while keeping the brand image and
     * arrow visible, unlike applyOtherChoice. Any other sub-model goes straight to step 2 with
     * null extra text.
     */
    public void setSelection(String modelName, String subModelName) {
        this.modelName = modelName;
        this.subModelName = subModelName;
        if (subModelName.equals("其他")) {
            otherSelected = true;
            otherInput.setGravity(Gravity.TOP | Gravity.LEFT);
            btnStep.setText("下一步");
            otherLayout.setVisibility(View.VISIBLE);
            modelList.setVisibility(View.GONE);
        } else {
            requireStepListener.showSubModelDetailStep(brand, category, subModelName, modelName, brandPic, null);
            requireStepListener.switchStep(2);

        }

    }
}

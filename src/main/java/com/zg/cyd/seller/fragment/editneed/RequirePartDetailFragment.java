/*
 * Runs the extra-information step for a chosen part. It shows the part name and type, and moves on
 * only when the tips input holds text. prePartName, partName and every view field are assigned
 * from outside this class before initData runs. When prePartName is "其他", the type and tips views
 * are hidden and only the name is shown. The step button leads to handleStepClick, which passes
 * the name and the text to showWriteStep and switches to step 4.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.need.RequireCallback;
import com.zg.cyd.seller.fragment.BaseFragment;
import com.zg.cyd.seller.util.StringUtils;

/**
 * 填写需求：配件补充信息
 */
public class RequirePartDetailFragment extends BaseFragment {

    TextView titleText;
    TextView partNameText;
    TextView typeText;
    TextView tipsText;
    EditText tipsInput;
    TextView countText;
    RequireCallback requireStepListener;

    public void setListener(RequireCallback requireStepListener) {
        this.requireStepListener = requireStepListener;
    }

    String partName;
    String prePartName;

    private void initView() {
        // prePartName must be non-null here, or equals throws NullPointerException.
        if (prePartName.equals("其他")) {
            tipsText.setVisibility(View.GONE);
            typeText.setVisibility(View.GONE);
            partNameText.setText(prePartName);
        } else {

            partNameText.setText(prePartName);
            typeText.setText(partName);
        }

        tipsInput.addTextChangedListener(new PartTipsWatcher(this));
        SpannableStringBuilder builder = new SpannableStringBuilder(titleText.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // Colours only the character at index 5, so the title needs at least six characters or
        // setSpan throws.
        builder.setSpan(redSpan, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleText.setText(builder);
    }

    protected void initData() {

        initView();

    }

    protected void handleStepClick(View view) {

        switch (view.getId()) {
            case R.id.btn_part_step:
                // Text is required for every part, not only for "其他".
                if (!StringUtils.isEmpty(tipsInput.getText().toString())) {
                    // Passes prePartName, not partName, together with the entered text.
                    requireStepListener.showWriteStep(prePartName,
                            tipsInput.getText().toString());
                    requireStepListener.switchStep(4);
                } else {
                    tipsInput.requestFocus();
                    tipsInput.setError("您选择了其他，请填写补充信息!");
                }
                break;

            default:
                break;
        }
    }

}

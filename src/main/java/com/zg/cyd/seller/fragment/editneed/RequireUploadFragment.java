/*
 * Final screen after a requirement is done: one button calls refresh on the RequireRefreshListener
 * to start another, and the other opens BuyDetailsActivity_ for demandId.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.buy.BuyDetailsActivity_;
import com.zg.cyd.seller.fragment.BaseFragment;

/**
 * *填写需求完成
 */
public class RequireUploadFragment extends BaseFragment {

    String demandId;

    /** 继续发布回调 */
    private RequireRefreshListener listener;

    /**
     * The listener must be set through setListener before the continue button is pressed.
     */
    protected void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ll_continue_to_publish:
                listener.refresh();
                break;
            case R.id.ll_check_order :
                // demandId comes from the fragment arguments and is null if none were given;
                // setWhole(false) goes to the details screen.
                BuyDetailsActivity_.newIntentBuilder(getActivity()).setDemandId(demandId).setWhole(false).start();
                break;

            default:
                break;
        }
    }

    public void setListener(RequireRefreshListener listener) {
        this.listener = listener;
    }


}

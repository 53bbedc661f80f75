/*
 * Builds an Intent for ReplyEvaluateActivity_ that carries a comment id, then starts it,
 * optionally for a result.
 */
package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

public class ReplyEvaluateIntentBuilder
    extends org.androidannotations.api.builder.ActivityIntentBuilder<ReplyEvaluateIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ReplyEvaluateIntentBuilder(Context context) {
        super(context, ReplyEvaluateActivity_.class);
    }

    /**
     * Stored under "commentId", so the receiving activity must read the same key.
     */
    public ReplyEvaluateIntentBuilder withCommentId(String value) {
        return super.extra("commentId", value);
    }

    /**
     * Prefers the support fragment, then the framework fragment, then an Activity context through
     * ActivityCompat with lastOptions. Any other context gets a plain startActivity and no result.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof android.app.Activity) android.support.v4.app.ActivityCompat.startActivityForResult((android.app.Activity) context, intent, requestCode, lastOptions); else context.startActivity(intent);
            }
        }
    }

}

package com.zg.cyd.seller.activity.buy;

import android.app.Fragment;
import android.content.Context;

public class ReplyEvaluateIntentBuilder
    extends org.a.a.a.a_2<ReplyEvaluateIntentBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ReplyEvaluateIntentBuilder(Context context) {
        super(context, ReplyEvaluateActivity_.class);
    }

    public ReplyEvaluateIntentBuilder withCommentId(String value) {
        return super.a("commentId", value);
    }

    @Override
    public void a(int requestCode) {
        if (supportFragment!= null) {
            supportFragment.a(b, requestCode);
        } else {
            if (fragment!= null) {
                fragment.startActivityForResult(b, requestCode);
            } else {
                super.a(requestCode);
            }
        }
    }

}

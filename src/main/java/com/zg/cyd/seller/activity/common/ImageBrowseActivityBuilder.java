/*
 * Builds the launch intent for the single image viewer, storing the address under the same extra
 * key that the viewer reads back.
 */
package com.zg.cyd.seller.activity.common;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ImageBrowseActivityBuilder
    extends ActivityIntentBuilder<ImageBrowseActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ImageBrowseActivityBuilder(Context context) {
        super(context, ImageBrowseActivity_ .class);
    }

    public ImageBrowseActivityBuilder withUri(String uri) {
        return super.extra("uri", uri);
    }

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

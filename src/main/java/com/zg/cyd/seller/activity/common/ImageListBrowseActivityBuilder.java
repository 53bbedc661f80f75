/*
 * Builds the launch intent for the paged image viewer, storing the address list and start index
 * under the keys its activity reads back.
 */
package com.zg.cyd.seller.activity.common;

import android.app.Fragment;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class ImageListBrowseActivityBuilder
    extends ActivityIntentBuilder<ImageListBrowseActivityBuilder>
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public ImageListBrowseActivityBuilder(Context context) {
        super(context, ImageListBrowseActivity_ .class);
    }

    public ImageListBrowseActivityBuilder withImageUrls(List<String> imageUrls) {
        // The list is put in as a Serializable, so a List implementation that is not Serializable
        // fails this cast with ClassCastException; an ArrayList passes.
        return super.extra("stringList", ((Serializable) imageUrls));
    }

    public ImageListBrowseActivityBuilder withPosition(int position) {
        return super.extra("position", position);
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

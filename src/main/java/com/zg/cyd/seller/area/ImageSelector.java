/*
 * Offers a bottom popup for picking an image by camera or gallery, then turns the activity result
 * into a Uri of a downsampled copy. The popup's buttons go to TakePhotoClickListener and
 * GalleryClickListener; the camera listener also sets photoUri, which handleImageResult later
 * reads. The hosting activity must pass its onActivityResult arguments to handleImageResult.
 */
package com.zg.cyd.seller.area;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.util.BitmapUtils;
import com.zg.cyd.seller.util.SystemUtils;
import com.zg.cyd.seller.widget.BottomPopupWindow;

import java.io.File;

public class ImageSelector {

    private Context context;

    /**
     * Set by TakePhotoClickListener before the camera opens and read when the camera result comes
     * back.
     */
    Uri photoUri;

    BottomPopupWindow dialog;

    public ImageSelector(Context context) {
        initDialog(context);
        this.context = context;
    }

    private void initDialog(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_image_select, null);
        // The context must be an Activity, since its window is handed to the popup.
        dialog = new BottomPopupWindow(context, ((Activity) context).getWindow(), contentView, true);
        contentView.findViewById(R.id.image_select_photo).setOnClickListener(new TakePhotoClickListener(this, context));
        contentView.findViewById(R.id.image_select_gallery).setOnClickListener(new GalleryClickListener(this, context));
    }

    // request code 2 comes back from the camera, 1 from the gallery
    public Uri handleImageResult(int requestCode, int resultCode, Intent data) {
        Uri uri;
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK) {
            String path = SystemUtils.getPathFromUri(context, photoUri);
            File file = BitmapUtils.saveBitmapToFile(BitmapUtils.decodeSampledBitmap(path));
            // The full-size camera file is deleted once its downsampled copy has been saved.
            File photo = new File(path);
            photo.delete();
            uri = Uri.fromFile(file);
        } else if (requestCode == 1
                && resultCode == Activity.RESULT_OK
                && data != null
                && data.getData() != null) {
            String path = SystemUtils.getPathFromUri(context, data.getData());
            File file = BitmapUtils.saveBitmapToFile(BitmapUtils.decodeSampledBitmap(path));
            uri = Uri.fromFile(file);
        } else {
            // A cancelled result, an unknown request code, or a gallery result without data gives
            // null.
            uri = null;
        }
        return uri;
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.showAtBottom();
        }
    }

}

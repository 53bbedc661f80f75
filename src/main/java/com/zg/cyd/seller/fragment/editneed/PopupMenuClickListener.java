/*
 * Handles the camera, album and cancel buttons of the add-image popup built in initPopupMenu.
 * Camera and album ask the host callback to open an image source, passing pickCameraType (1) or
 * pickPicType (2). Cancel only closes the popup. Each of the three cases clears popupLayout's
 * animation and dismisses popupDialog.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;

import com.zg.cyd.seller.R;

import java.io.IOException;

class PopupMenuClickListener implements View.OnClickListener {
    final RequireWriteFragment fragment;

    PopupMenuClickListener(RequireWriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The title is saved before any choice, because picking an image leaves the screen and onResume()
        // restores it from titleText.
        RequireWriteFragment.titleText = fragment.titleEdit.getText().toString();
        // An id that matches no case still has the title saved, but the popup stays open.
        switch (v.getId()) {
            case R.id.dialog_camera:
                // An IOException from the image source is only printed; the popup is still closed
                // below.
                try {
                    fragment.callback.openImageSource(fragment.pickCameraType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                fragment.popupLayout.clearAnimation();
                fragment.popupDialog.dismiss();
                break;
            case R.id.dialog_pic:
                try {
                    fragment.callback.openImageSource(fragment.pickPicType);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                fragment.popupLayout.clearAnimation();
                fragment.popupDialog.dismiss();
                break;
            case R.id.dialog_cancel:
                fragment.popupLayout.clearAnimation();
                fragment.popupDialog.dismiss();
                break;
        }
    }
}

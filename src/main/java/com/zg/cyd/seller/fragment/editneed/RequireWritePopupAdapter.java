/*
 * An image picker adapter whose add-image tap opens the fragment's popupView in a new
 * BottomPopupWindow at the bottom of the activity window. The new window is stored in the
 * fragment's popupDialog field.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.content.Context;

import com.zg.cyd.seller.adapter.ImagePickerAdapter;
import com.zg.cyd.seller.widget.BottomPopupWindow;

import java.util.ArrayList;

class RequireWritePopupAdapter extends ImagePickerAdapter {
   final RequireWriteFragment fragment;

   RequireWritePopupAdapter(RequireWriteFragment fragment, Context context, ArrayList items, int layoutId) {
      super(context, items, layoutId);
      this.fragment = fragment;
   }

   @Override
   public void onAddImageClick() {
      fragment.popupDialog = new BottomPopupWindow(fragment.context, fragment.getActivity().getWindow(), fragment.popupView, true);
      fragment.popupDialog.showAtBottom();
   }
}

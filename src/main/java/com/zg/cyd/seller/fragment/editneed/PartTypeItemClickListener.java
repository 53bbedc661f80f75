/*
 * Handles taps in the part list and its detail list of RequirePartAndTypeFragment, telling them
 * apart by view id. A part tap keeps that part's child list and shows it, unless the part is named
 * 其他, which skips straight to step 3. A detail tap finishes the choice and moves to step 3 or step
 * 4.
 */
package com.zg.cyd.seller.fragment.editneed;

import android.view.View;
import android.widget.AdapterView;

import com.zg.cyd.seller.R;

//零件,类别item监听器
class PartTypeItemClickListener implements AdapterView.OnItemClickListener {
   final RequirePartAndTypeFragment fragment;

   PartTypeItemClickListener(RequirePartAndTypeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      switch (parent.getId()) {
         case R.id.lv_require_part:
            // partCells is kept so that a later tap in the detail list indexes into these same
            // children.
            fragment.partCells = fragment.parts.get(position).getChildren_list();
            fragment.partName = fragment.parts.get(position).getCar_parts_name();
            fragment.partSubtype = fragment.parts.get(position).getCar_parts_id();
            if (fragment.partName.equals("其他")) {
               fragment.requireStepListener.showPartDetailStep(fragment.partSubtype, null, fragment.partName, null, true);
               fragment.requireStepListener.switchStep(3);
            } else {
               fragment.showPartCells(fragment.partCells);
            }
            break;
         case R.id.lv_require_part_details:
            fragment.partCategory = fragment.partCells.get(position).getParts_id();
            fragment.partType = fragment.partCells.get(position).getParts_name();
            if (fragment.requireStepListener != null) {
               // A 其他 detail goes to step 3 with the last flag true, like a 其他 part. Any other
               // detail goes to step 4 with false.
               if (fragment.partType.equals("其他")) {
                  fragment.requireStepListener.showPartDetailStep(fragment.partSubtype, fragment.partCategory, fragment.partName, fragment.partType, true);
                  fragment.requireStepListener.switchStep(3);
               } else {
                  fragment.requireStepListener.showPartDetailStep(fragment.partSubtype, fragment.partCategory, fragment.partName, fragment.partType, false);
                  fragment.requireStepListener.switchStep(4);
               }
            }
            break;
      }
   }
}

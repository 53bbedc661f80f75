/*
 * Opens the sub-model screen for the tapped model, passing the model and a title made of the brand
 * name, a space, then the model name.
 */
package com.zg.cyd.seller.activity.vin;

import android.view.View;
import android.widget.AdapterView;

class VinModel2ItemClickListener implements AdapterView.OnItemClickListener {
    final VinModel2SelectActivity activity;

    VinModel2ItemClickListener(VinModel2SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Kept on the activity so onActivityResult can return it with the chosen sub-model;
        // request code 1 is the code that handler checks.
        activity.selectedModel = activity.models.get(position);
        VinModel3SelectActivity_.createBuilder(activity)
                .withShowName(activity.brand.getCar_brand_name()+" "+activity.selectedModel.getCar_model_name())
                .withModel2(activity.selectedModel)
                .startForResult(1);
    }
}

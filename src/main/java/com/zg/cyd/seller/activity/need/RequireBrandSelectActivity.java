/*
 * Runs a multi-step flow for filling in and submitting a purchase demand, swapping one fragment at
 * a time into ll_require_brandcategory. Each fragment calls back through RequireCallback. The
 * show...Step methods record the choice in static fields and put argument Bundles on the next
 * fragment, and switchStep then swaps that fragment in. Step icons and a progress line track the
 * stage, and the static upload menu item appears at the write step. Picked images reach the write
 * fragment through onActivityResult, and refresh, the listener given to the upload fragment,
 * resets the flow.
 */
package com.zg.cyd.seller.activity.need;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zg.cyd.seller.R;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.bean.bean.Demand;
import com.zg.cyd.seller.fragment.editneed.RequireBrandCategoryFragment;
import com.zg.cyd.seller.fragment.editneed.RequireBrandDetailFragment;
import com.zg.cyd.seller.fragment.editneed.RequireBrandDetailFragment_;
import com.zg.cyd.seller.fragment.editneed.RequirePartAndTypeFragment;
import com.zg.cyd.seller.fragment.editneed.RequirePartDetailFragment;
import com.zg.cyd.seller.fragment.editneed.RequirePartDetailFragment_;
import com.zg.cyd.seller.fragment.editneed.RequireUploadFragment;
import com.zg.cyd.seller.fragment.editneed.RequireUploadFragment_;
import com.zg.cyd.seller.fragment.editneed.RequireWriteFragment;
import com.zg.cyd.seller.fragment.editneed.RequireWriteFragment_;
import com.zg.cyd.seller.fragment.editneed.RequireRefreshListener;
import com.zg.cyd.seller.util.BitmapUtils;
import com.zg.cyd.seller.util.FileOpenUtils;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.util.SystemUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RequireBrandSelectActivity extends BaseActivity implements RequireCallback, RequireRefreshListener {
    /**
     * Static so other callbacks can toggle it. It is assigned in onCreateOptionsMenu, and
     * switchStep(4), enableUpload and disableUpload use it without a null check, so they expect
     * the menu to exist already.
     */
    public static MenuItem doUploadMenuItem;
    /**
     * When true, initFragments places the write fragment first and onCreateOptionsMenu shows the
     * upload item. It defaults to false.
     */
    boolean showUploadButton;
    /**
     * Selections gathered across steps. Because they are static, all instances share them and they
     * outlive this activity, so a new run sees earlier values until each step overwrites them.
     */
    private static String brandId;
    private static String brandName;
    private static String categoryName;
    private static String categoryId;
    private static String brandPicPath;
    private static String subModelId;
    private static String subModelName;
    private static String subElseContent;
    private static String partId;
    private static String prePartId;
    private static String prePartName;
    private static String partName;

    LinearLayout ll_require_step_left;
    LinearLayout ll_require_step_right;
    ImageView require_demand_bg_step1;
    ImageView require_upload_bg_step3;
    View re_require_progress_line;

    /**
     * Set by markSubmitted and cleared by refresh. While it is set, home and back finish the
     * activity instead of popping steps.
     */
    private boolean demandSubmitted;

    RequireBrandCategoryFragment brandCategoryFragment;
    RequirePartAndTypeFragment partAndTypeFragment;
    RequireWriteFragment writeFragment;
    RequireUploadFragment uploadFragment;
    RequireBrandDetailFragment brandDetailFragment;
    RequirePartDetailFragment partDetailFragment;
    Demand demand;

    private String imagePath;
    /**
     * Both values are computed when the activity object is constructed, so the file name carries
     * the construction time.
     */
    private File imageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/ShopApp/Image");
    private File imageFile = new File(imageDir, createImageFileName());
    private Uri cameraUri;
    private String cameraImagePath = "";
    private boolean pendingFlag = false;

    private String createImageFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted 'img' is a literal prefix, so names are img followed by fourteen date-time
        // digits and .jpg. Two calls within the same second give the same name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'img'yyyyMMddHHmmss");
        String imageName = dateFormat.format(date) + ".jpg";
        return imageName;
    }

    @Override
    public void switchStep(final int step) {
        // Only swaps fragments; the target's arguments must already have been set by the matching
        // show...Step call. Values other than 1 to 4 do nothing.
        switch (step) {
            case 1:
                replaceFragment(R.id.ll_require_brandcategory, brandDetailFragment, true);
                break;
            case 2:
                replaceFragment(R.id.ll_require_brandcategory, partAndTypeFragment, true);
                break;
            case 3:
                replaceFragment(R.id.ll_require_brandcategory, partDetailFragment, true);
                break;
            case 4:
                // Step 4 also shows the progress line, lights the first step icon and shows the
                // upload item. resetStepIcons undoes the first two.
                re_require_progress_line.setVisibility(View.VISIBLE);
                require_demand_bg_step1.setImageResource(R.drawable.rel_dem_icon_hov);
                replaceFragment(R.id.ll_require_brandcategory, writeFragment, true);
                doUploadMenuItem.setVisible(true);
                break;
        }
    }

    @Override
    public void showUploadStep(String demandId) {
        // Lights the final step icon, which resetStepIcons restores later.
        require_upload_bg_step3.setImageResource(R.drawable.rel_suc_icon_hov);

        Bundle bundle = new Bundle();
        bundle.putString("demandId", demandId);
        uploadFragment.setArguments(bundle);
        replaceFragment(R.id.ll_require_brandcategory, uploadFragment, true);
    }

    @Override
    public void showWriteStep(String modelTitle, String partTitle) {
        // Fills the write fragment from the stored statics without switching to it. partTitle goes
        // in as partElseContent and brandPicPath as pathOnTitle.
        Bundle bundle = new Bundle();


        bundle.putCharSequence("brandId", brandId);
        bundle.putCharSequence("categoryId", categoryId);
        bundle.putCharSequence("partId", partId);
        bundle.putCharSequence("subModelId", subModelId);
        bundle.putCharSequence("brand", brandName);
        bundle.putCharSequence("category", categoryName);
        bundle.putCharSequence("subModelName", subModelName);
        bundle.putCharSequence("subElseContent", subElseContent);
        bundle.putCharSequence("partElseContent", partTitle);
        bundle.putCharSequence("prePartId", prePartId);
        bundle.putCharSequence("prePartName", prePartName);
        bundle.putCharSequence("partName", partName);

        bundle.putCharSequence("pathOnTitle", brandPicPath);
        writeFragment.setArguments(bundle);
    }

    /**
     * Creates every step fragment up front and wires each one to this activity, so later steps
     * reuse these instances. Only the upload fragment receives the refresh listener.
     */
    void initFragments() {
        getSupportActionBar().setTitle("发布求购");

        brandCategoryFragment = new RequireBrandCategoryFragment();
        brandDetailFragment = RequireBrandDetailFragment_.builder().build();
        partAndTypeFragment = new RequirePartAndTypeFragment();
        writeFragment = RequireWriteFragment_.builder().build();
        uploadFragment = RequireUploadFragment_.builder().build();
        partDetailFragment = RequirePartDetailFragment_.builder().build();
        partDetailFragment.setListener((RequireCallback) RequireBrandSelectActivity.this);
        uploadFragment.setListener((RequireRefreshListener) RequireBrandSelectActivity.this); // 注册回调

        brandCategoryFragment.setListener((RequireCallback) RequireBrandSelectActivity.this);
        writeFragment.setCallback((RequireCallback) RequireBrandSelectActivity.this);
        partAndTypeFragment.setListener((RequireCallback) RequireBrandSelectActivity.this);
        brandDetailFragment.setListener((RequireCallback) RequireBrandSelectActivity.this);

        // With showUploadButton set, the write fragment goes into the container first, and the
        // brand category fragment is shown on the same container afterwards.
        if (showUploadButton == true) {
            replaceFragment(R.id.ll_require_brandcategory, writeFragment, false);
        }
        showFragment(R.id.ll_require_brandcategory, brandCategoryFragment, false);
    }

    @Override
    public void showBrandDetailStep(String brandTitle, String brandId, String category, String carId, String brandPicPath) {
        // Class-qualified because the parameters shadow the static fields. carId is stored as
        // categoryId.
        RequireBrandSelectActivity.brandName = brandTitle;
        RequireBrandSelectActivity.categoryName = category;
        RequireBrandSelectActivity.brandId = brandId;
        RequireBrandSelectActivity.categoryId = carId;
        RequireBrandSelectActivity.brandPicPath = brandPicPath;
        Bundle bundle = new Bundle();
        bundle.putCharSequence("brand", brandTitle);
        bundle.putCharSequence("brandId", brandId);
        bundle.putCharSequence("category", category);
        bundle.putCharSequence("categoryId", carId);
        bundle.putCharSequence("brandPic", brandPicPath);
        brandDetailFragment.setArguments(bundle);
    }

    @Override
    public void showSubModelDetailStep(String brand, String category, String subModelName, String subModelId, String pathOnTitle, String subElseContent) {
        // pathOnTitle is passed on but not stored; later steps use brandPicPath from
        // showBrandDetailStep instead.
        RequireBrandSelectActivity.subModelName = subModelName;
        RequireBrandSelectActivity.subModelId = subModelId;
        RequireBrandSelectActivity.subElseContent = subElseContent;

        Bundle bundle = new Bundle();
        bundle.putCharSequence("brand", brand);
        bundle.putCharSequence("category", category);
        bundle.putCharSequence("subModelName", subModelName);
        bundle.putCharSequence("pathOnTitle", pathOnTitle);
        partAndTypeFragment.setArguments(bundle);
    }

    @Override
    public void showPartDetailStep(String prePartId, String partId, String prePartName, String partName, boolean isFromPrePart) {
        RequireBrandSelectActivity.partId = partId;
        RequireBrandSelectActivity.partName = partName;
        RequireBrandSelectActivity.prePartName = prePartName;
        RequireBrandSelectActivity.prePartId = prePartId;


        Bundle bundle = new Bundle();

        // From a pre-part, the part detail fragment gets only the pre-part id and name, plus the
        // part name under the key part. Otherwise the full summary goes to the write fragment with
        // the same keys as showWriteStep, except partElseContent.
        if(isFromPrePart==true){
            bundle.putCharSequence("prePartId", RequireBrandSelectActivity.prePartId);
            bundle.putCharSequence("prePartName", RequireBrandSelectActivity.prePartName);
            bundle.putCharSequence("part", RequireBrandSelectActivity.partName);
            partDetailFragment.setArguments(bundle);
        }
        else{
            bundle.putCharSequence("brandId", brandId);
            bundle.putCharSequence("categoryId", categoryId);
            bundle.putCharSequence("partId", RequireBrandSelectActivity.partId);
            bundle.putCharSequence("subModelId", subModelId);
            bundle.putCharSequence("brand", brandName);
            bundle.putCharSequence("category", categoryName);
            bundle.putCharSequence("subModelName", subModelName);
            bundle.putCharSequence("subElseContent", subElseContent);
            bundle.putCharSequence("prePartId", RequireBrandSelectActivity.prePartId);
            bundle.putCharSequence("prePartName", RequireBrandSelectActivity.prePartName);
            bundle.putCharSequence("partName", RequireBrandSelectActivity.partName);
            bundle.putCharSequence("pathOnTitle", brandPicPath);
            writeFragment.setArguments(bundle);
        }
    }

    @Override
    public void openImageSource(final int sourceType) {
        switch (sourceType) {
            case 1: {
                // The camera opens only when external storage is mounted; otherwise nothing
                // happens. cameraUri is kept because request code 2 in onActivityResult reads this
                // field.
                if (SystemUtils.isSdCardMounted()) {
                    cameraUri = Uri.fromFile(StringUtils.createFile("jpg"));
                    FileOpenUtils.openCamera(this, cameraUri);
                }
                break;
            }
            case 2: {
                FileOpenUtils.openGallery(this);
                break;
            }
        }
    }

    @Override
    public void disableUpload() {
        doUploadMenuItem.setEnabled(false);
    }

    @Override
    public void clearBackStack() {
        // Pops only the top entry; refresh is the method that pops every entry.
        fragmentManager.popBackStack();
    }

    @Override
    public void markSubmitted() {
        demandSubmitted = true;
    }

    @Override
    public void enableUpload() {
        doUploadMenuItem.setEnabled(true);
    }

    @Override
    public void hideUploadMenu() {
        if (doUploadMenuItem != null) {
            doUploadMenuItem.setVisible(false);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 takes the image URI from the result data, resamples the image, saves a copy
        // and passes the copy's path to the write fragment.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                Uri selectedImage = data.getData();

                String picturePath = SystemUtils.getPathFromUri(this, selectedImage);

                Bitmap bitmap = BitmapUtils.decodeSampledBitmap(picturePath);
                File imgFile = BitmapUtils.saveBitmapToFile(bitmap);

                imagePath = SystemUtils.getPathFromUri(this, Uri.fromFile(imgFile));
                writeFragment.addImage(imagePath);
            }
        }
        // Request 2 ignores the result data and reads cameraUri, which only openImageSource(1)
        // sets. It then resamples and saves the image in the same way as request 1.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            cameraImagePath = SystemUtils.getPathFromUri(this, cameraUri);

            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(cameraImagePath);
            File imgFile = BitmapUtils.saveBitmapToFile(bitmap);

            cameraImagePath = SystemUtils.getPathFromUri(this, Uri.fromFile(imgFile));
            writeFragment.addImage(cameraImagePath);
        }


        // Request 3 expects a part Bundle in the extras holding a partFrom string, which becomes
        // the write fragment's category.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                Bundle thirdPartyBundle = (Bundle) bundle.get("part");
                String modelNames = (String) thirdPartyBundle.get("partFrom");
                writeFragment.setCategory(modelNames);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_write_upload, menu);
        // The item is kept so other callbacks can later show, hide, enable or disable upload.
        // Returning true lets the menu appear.
        doUploadMenuItem = menu.findItem(R.id.require_do_upload);
        if (showUploadButton == true) {
            doUploadMenuItem.setVisible(true);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                // Home hides the upload item first. After a submit it always finishes. Otherwise
                // it pops the back stack while it is not empty and stays, and finishes only when it
                // is empty.
                if (doUploadMenuItem != null) {
                    doUploadMenuItem.setVisible(false);
                }
                if (demandSubmitted) {
                    finish();
                    return true;
                }
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                    return true;
                }
                finish();
                break;
            }
            case R.id.require_do_upload:
                // Starts submission from the write fragment, and the case then falls through to
                // super's result.
                writeFragment.submitDemand("http://api.shop.example/AppBV3/Seller/addDemand.html");
                break;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the home handling. It returns true only when the back stack was popped. Every other
        // key returns false without reaching super.
        boolean handled = false;
        if (demandSubmitted) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (doUploadMenuItem != null) {
                    doUploadMenuItem.setVisible(false);
                }
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStack();
                    handled = true;
                } else {
                    finish();
                }
            }
        }
        return handled;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void refresh() {
        resetStepIcons();
        demandSubmitted = false;
        // popBackStack only queues a pop, so the count read on each iteration stays the same until
        // the queue runs. With 3 entries, 3 pops are queued and the stack empties.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }
    }

    public void resetStepIcons() {
        // INVISIBLE keeps the line's space in the layout. Both icons return to their unlit images.
        re_require_progress_line.setVisibility(View.INVISIBLE);
        require_upload_bg_step3.setImageResource(R.drawable.rel_suc_icon);
        require_demand_bg_step1.setImageResource(R.drawable.rel_dem_icon);
    }
}

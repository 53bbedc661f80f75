/*
 * Full-screen viewer for one authentication image. It loads imagePath, whether remote or local,
 * into a zoomable PhotoDraweeView. Unless the screen was opened with check set, it offers one menu
 * action; choosing it returns RESULT_OK and closes the screen, and the caller decides what that
 * result means.
 */
package com.zg.cyd.seller.activity.auth;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.zg.cyd.seller.activity.BaseActivity;
import com.zg.cyd.seller.util.StringUtils;
import com.zg.cyd.seller.widget.photodraweeview.PhotoDraweeView;

public class AuthImageActivity extends BaseActivity {

    String imagePath;
    boolean check;

    PhotoDraweeView photoView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When check is set, no action is added and the screen is view-only.
        if(!check) {
            menu.add("删除");
            MenuItemCompat.setShowAsAction(menu.getItem(0), 2);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item is matched by title, so this string must stay identical to the one added in
        // onCreateOptionsMenu.
        if("删除".equals(item.getTitle())) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void loadImage() {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // 远程地址直接使用，本地路径补上 file:// 前缀
        String uriPath = StringUtils.isUrl(imagePath) ? imagePath : "file://" + imagePath;
        ImageRequest request = ImageRequest.fromUri(Uri.parse(uriPath));
        builder.setImageRequest(request);
        // Passing the view's current controller lets Fresco reuse it rather than start from
        // scratch. ImageSizeListener receives the load callbacks.
        builder.setOldController(photoView.getController());
        builder.setControllerListener(new ImageSizeListener(this));
        photoView.setController(builder.build());
    }
}

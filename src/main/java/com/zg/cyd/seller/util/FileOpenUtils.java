/*
 * Wraps Android intents for dialing, viewing a file, taking a photo and picking an image. The
 * camera and gallery helpers start activities for a result with request codes 2 and 1, so the
 * calling activity's onActivityResult must tell them apart by those codes.
 */
package com.zg.cyd.seller.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * 拨号、打开文件、拍照和相册
 */
public class FileOpenUtils {

    /**
     * 打开拨号界面
     */
    public static void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void open(Activity activity, String phone) {
        callPhone(activity, phone);
    }

    /**
     * 按扩展名的类型打开文件
     */
    public static void openFile(Context context, File file) {
        String name = file.getName();
        // The extension is the text after the last dot, lowercased. A name with no dot gives the
        // whole name, e.g. "README" becomes "readme".
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = "apk".equals(ext) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        context.startActivity(intent);
    }

    public static void openFile(Context context, String path) {
        openFile(context, new File(path));
    }

    /**
     * 拍照, 结果的请求码为2
     */
    public static void openCamera(Activity activity, Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The photo is written to the given uri rather than returned in the result data.
        activity.startActivityForResult(intent, 2);
    }

    /**
     * 相册选图, 结果的请求码为1
     */
    public static void openGallery(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }
}

/*
 * Decodes an image file into a downsampled Bitmap and writes a Bitmap out as a JPEG file.
 * decodeSampledBitmap reads the image bounds first, passes them to calculateInSampleSize with a
 * fixed 400x500 target, and then decodes with the chosen sample size. saveBitmapToFile compresses
 * into the File that StringUtils.createFile supplies.
 */
package com.zg.cyd.seller.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * bitmap 工具类
 */
public class BitmapUtils {

    /**
     * 获取等比伸缩长宽值
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 原始图片的宽、高
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Only an image larger than the target in either dimension is scaled, and the smaller
        // rounded ratio is taken so that neither side drops far below the target. Example:
        // 1600x2000 against 400x500 gives ratios 4 and 4, so 4. An image 1000 wide by 600 high
        // gives a width ratio of 3 (2.5 rounds up) and a height ratio of 1, so 1.
        if (height > reqHeight || width > reqWidth) {

            // 计算实际的宽和高与需要的宽、高之间的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // 选择使用最小的比率作为inSampleSize大小
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    /**
     * 图片经等比伸缩之后解码成bitmap
     */
    public static Bitmap decodeSampledBitmap(String imageFile) {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight and returns no
        // pixels. It must run before calculateInSampleSize reads those fields.
        BitmapFactory.decodeFile(imageFile, options);

        options.inSampleSize = calculateInSampleSize(options, 400, 500);

        // Must be cleared again, or the second decode would also return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imageFile, options);
    }


    /**
     * 保存bitmap为file
     */
    public static File saveBitmapToFile(Bitmap bitmap) {
        File file = StringUtils.createFile("jpg");
        try {
            FileOutputStream fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            try {
                // JPEG at quality 80. Closing the buffered stream in finally also closes the
                // FileOutputStream under it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is returned even after an IOException, so it may be empty or partial.
        return file;
    }

}

/*
 * Decodes each image path into a sampled bitmap, saves it to a file, and sends every file in one
 * multipart request together with a count parameter.
 */
package com.zg.cyd.seller.cache;

import android.util.Pair;

import com.zg.cyd.seller.cache.model.RequestBuilder;
import com.zg.cyd.seller.util.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * image upload
 */
@SuppressWarnings("unchecked")
public class ImageUploader {

    public static void upload(RequestBuilder builder, List<String> list, ImageUploadListener listener) {
        // A null or empty list does nothing: onStart is not called and no listener method fires.
        if (list != null && list.size() > 0) {
            listener.onStart();

            List<File> files = new ArrayList<>();
            int len = list.size();
            Pair<String, File>[] pairs = new Pair[len];

            for (int x = 0; x < len; x++) {
                File file = BitmapUtils.saveBitmapToFile(BitmapUtils.decodeSampledBitmap(list.get(x)));

                // Field names are numbered from 1, so three paths give photo1[], photo2[] and
                // photo3[].
                pairs[x] = new Pair<>("photo" + (x + 1) + "[]", file);
                // Kept so ImageUploadCallback can delete these files once the request ends.
                files.add(file);
            }

            builder.setUrl("https://api.seller-service.example/AppBV3/Seller/uploadFile.html")
                    .addParam("fileCount", String.valueOf(len))
                    .setFiles(pairs).startMultipart(new ImageUploadCallback(listener, files));
        }
    }

}

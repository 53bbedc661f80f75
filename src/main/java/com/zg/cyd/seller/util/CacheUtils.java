/*
 * Measures and clears the app's cache storage: the internal cache directory, the external cache
 * directory and an app folder named CheYouDao with Download and Image subfolders. getAppDir puts
 * that folder on external storage when it is mounted read-write, and inside the internal cache
 * directory otherwise. getDownloadDir and getImageDir build on it. Each of these getters creates
 * its directory if it is missing, so measuring or clearing recreates them. getTotalCacheSize sums
 * folder sizes and formats the total with formatSize, while clearCache deletes the directories one
 * after another.
 */
package com.zg.cyd.seller.util;

import android.content.Context;
import android.os.Environment;

import com.zg.cyd.seller.app.BaseApp;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存工具类
 */
public class CacheUtils {



    /**
     * 获取一个文件夹大小
     *
     * @param file File实例
     * @return long 返回文件夹大小
     */
    private static long folderSize(File file) {
        long size = 0;
        try {
            // A null file, or a null listing for a missing or non-directory path, throws on the
            // next line and is caught below, so such input measures as 0. Any other failure
            // returns the sum reached so far.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                //如果下面还有文件
                if (fileList[i].isDirectory()) {
                    // Subdirectories are summed by recursion, so the result is the total byte
                    // length of every file beneath file.
                    size = size + folderSize(fileList[i]);
                }
                else {
                    size = size + fileList[i].length();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        double kiloByte = size / (double) 1024;
        // Anything under 1024 bytes is shown as 0KB.
        if (kiloByte < 1) {
            return "0KB";
        }

        double megaByte = kiloByte / (double) 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the shortest decimal form, so 1.005 becomes
            // 1.01, whereas the exact binary value of that double would round to 1.00. Example:
            // 1536 bytes gives 1.5, printed as 1.50KB.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return (result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB");
        }

        double gigaByte = megaByte / (double) 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return (result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB");
        }
        double teraBytes = gigaByte / (double) 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return (result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB");
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB");
    }


    /**
     * 获得缓存大小
     */
    public static String getTotalCacheSize(Context context) {

        long totalCache = 0, externalCache = 0, downloadCache = 0;

        String cacheSize = null;

        // External sizes are read only when storage is mounted. Otherwise getAppDir, and the
        // Download folder with it, lies inside getCacheDir and is already counted by the internal
        // measurement below.
        if (isSdCardMounted()) {
            try {
                externalCache = folderSize(context.getExternalCacheDir());
                downloadCache = folderSize(getDownloadDir());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            long internalCache = folderSize(context.getCacheDir());
            totalCache = internalCache + externalCache + downloadCache;
            cacheSize = formatSize(totalCache);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Stays null only if the second block throws.
        return cacheSize;
    }




    /**
     * 判断SdCard是否安装
     *
     */
    public static boolean isSdCardMounted() {
        // Only MEDIA_MOUNTED counts; a read-only mount or any other state returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * 获得app文件夹
     */
    public static File getAppDir() {

        String dir;
        File file;
        if (isSdCardMounted()) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CheYouDao";
            file = new File(dir);
            if (!file.exists()) {
                // The result of mkdirs is not checked, and the File is returned whether or not the
                // directory exists.
                file.mkdirs();
            }
        }
        else {
            dir = BaseApp.getContext().getCacheDir().getAbsolutePath() + "/CheYouDao";
            file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }


    /**
     * 清除缓存
     */
    public static boolean clearCache(Context context) {
        // Each getter recreates its directory just before it is deleted. The && chain stops at the
        // first call that returns false, leaving the later directories as they were. Each
        // directory itself is removed along with its contents.
        return deleteRecursive(context.getCacheDir())
                && deleteRecursive(getDownloadDir())
                && deleteRecursive(getImageDir())
                && deleteRecursive(getAppDir());
    }

    /**
     * Children are deleted depth-first because File.delete only removes empty directories. The
     * first failed child aborts the walk, and entries already removed stay removed.
     */
    private static boolean deleteRecursive(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }


    /**
     * 得到存放Download的目录
     */
    public static File getDownloadDir() {
        // Always placed under getAppDir, so it follows the external or internal choice made there.
        String dir = getAppDir().getAbsolutePath() + "/Download";

        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }


    /**
     * 得到存放.jpg文件的目录
     */
    public static File getImageDir() {
        String dir = getAppDir().getAbsolutePath() + "/Image";
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


}

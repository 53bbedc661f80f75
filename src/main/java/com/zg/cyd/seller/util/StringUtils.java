package com.zg.cyd.seller.util;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern FRAME_NUMBER = Pattern.compile("^[A-Za-z0-9]{17}$");
    private static final Pattern FRAME_ILLEGAL = Pattern.compile("[IOQioq]");

    /**
     * null或""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 11位手机号
     */
    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isValidPhone(String str) {
        return isMobile(str);
    }

    /**
     * 网络地址(http或https), 其他为本地路径
     */
    public static boolean isUrl(String str) {
        return str != null && (str.startsWith("http://") || str.startsWith("https://"));
    }

    /**
     * 车架号须为17位字母或数字
     */
    public static boolean isInvalidFormat(String frameNumber) {
        return frameNumber == null || !FRAME_NUMBER.matcher(frameNumber).matches();
    }

    /**
     * 车架号不使用I、O、Q
     */
    public static boolean containsIllegalChars(String frameNumber) {
        return frameNumber != null && FRAME_ILLEGAL.matcher(frameNumber).find();
    }

    /**
     * 大图地址; 服务器每张图只存一种尺寸, 地址不变
     */
    public static String getLargeImageUrl(String url) {
        return url;
    }

    public static String toOriginalImageUrl(String url) {
        return getLargeImageUrl(url);
    }

    /**
     * 在图片目录新建一个唯一的文件
     */
    public static File createFile(String ext) {
        try {
            return File.createTempFile("IMG_" + System.currentTimeMillis(), "." + ext, CacheUtils.getImageDir());
        } catch (IOException e) {
            Logger.debugTagged("file", (Object) e.getMessage());
            return new File(CacheUtils.getImageDir(), "IMG_" + System.nanoTime() + "." + ext);
        }
    }

    public static File createTempFile(String ext) {
        return createFile(ext);
    }
}

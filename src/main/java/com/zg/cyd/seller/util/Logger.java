/*
 * Static logging front end that prefixes each message with the calling source file and line. It
 * routes messages either to Android's log through LogPrinter or to FileLogger. Each public method
 * passes a level code to log, which checks the shared enabled flag, builds tag, message and
 * location through buildLogInfo, and picks the output by that code. Without a custom tag, the tag
 * is the caller's file name.
 */
package com.zg.cyd.seller.util;

/**
 * log工具类
 */
public class Logger {

    /**
     * Shared by all callers; setEnabled(false) silences every output, file logging included.
     */
    private static boolean enabled = true;
    final static String lineSeparator = System.getProperty("line.separator");

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void debug(Object object) {
        log(2, null, object);
    }

    public static void debugTagged(String tag, Object object) {
        log(2, tag, object);
    }

    public static void info(String tag, Object object) {
        log(3, tag, object);
    }

    public static void error(Object object) {
        log(5, null, object);
    }

    /**
     * 文件log
     */
    public static void fileLog(String tag, String object) {
        log(7, tag, object);
    }

    /**
     * log输出
     * type: 1 verbose, 2 debug, 3 info, 4 warn, 5 error, 6 assert, 7 文件log
     */
    private static void log(int type, String tag, Object object) {
        if (enabled) {
            String[] logInfo = buildLogInfo(tag, object);
            tag = logInfo[0];
            String msg = logInfo[1];
            String extra = logInfo[2];
            switch (type) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    LogPrinter.printLog(type, tag, extra + msg);
                    break;
                case 7:
                    FileLogger.write(tag, msg, extra);
                    break;
            }
        }
    }

    /**
     * 构造log
     */
    private static String[] buildLogInfo(String customTag, Object object) {
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        // Index 5 skips the frames of getStackTrace itself, buildLogInfo, log and the public
        // method, landing on that method's caller. Reaching log through a different number of
        // layers shifts it to the wrong frame.
        final String callingClass = stackTraces[5].getFileName();
        final int callingLineNumber = stackTraces[5].getLineNumber();

        StringBuilder result = new StringBuilder();
        result.append("[ ").
                append("(").append(callingClass).append(":").append(callingLineNumber).append(")").
                append(" ] ");

        String tag = customTag == null ? callingClass : customTag;

        String msg;
        if (object == null) {
            // A null object logs a fixed placeholder rather than failing.
            msg = "Log with null object";
        } else {
            msg = object instanceof String ? (String) object : object.toString();
        }

        return new String[]{tag, msg, result.toString()};
    }
}

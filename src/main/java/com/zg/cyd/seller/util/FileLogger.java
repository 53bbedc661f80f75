/*
 * Appends one timestamped line per call to log.txt in the app directory, opening and closing the
 * file each time.
 */
package com.zg.cyd.seller.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件log, 追加到app文件夹的log.txt
 */
class FileLogger {

    static void write(String tag, String msg, String extra) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        FileWriter writer = null;
        try {
            // The true argument appends instead of overwriting. The line is time, tag, extra, then
            // msg, with no space between extra and msg.
            writer = new FileWriter(new File(CacheUtils.getAppDir(), "log.txt"), true);
            writer.write(time + " " + tag + " " + extra + msg + Logger.lineSeparator);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // A write failure is only printed. The writer is closed whenever it was opened, and
            // errors on close are dropped.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {}
            }
        }
    }
}

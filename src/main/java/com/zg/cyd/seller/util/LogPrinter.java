/*
 * Sends a tagged message to Android's log at a level picked by number: 1 verbose, 2 debug, 3 info,
 * 4 warn, 5 error, 6 wtf; any other number prints nothing.
 */
package com.zg.cyd.seller.util;

import android.util.Log;

class LogPrinter {

    public static void printLog(int type, String tag, String message) {

        switch (type)
        {
            case 1:
                Log.v(tag,message);
                break;
            case 2:
                Log.d(tag,message);
                break;
            case 3:
                Log.i(tag,message);
                break;
            case 4:
                Log.w(tag,message);
                break;
            case 5:
                Log.e(tag,message);
                break;
            case 6:
                Log.wtf(tag,message);
                break;
        }
    }


}

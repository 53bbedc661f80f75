/*
 * Supplies the event ids that MessageHandler registers and receives the matching messages.
 */
package com.zg.cyd.seller.area;

import android.os.Message;

/**
 * 消息处理,由接收者决定接收和处理哪些消息
 */
public interface MessageReceiver {

    void handleMessage(Message message);

    int[] getMessageIds();

}

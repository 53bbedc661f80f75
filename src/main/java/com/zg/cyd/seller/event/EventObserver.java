/*
 * A base class with an empty onEvent; subclasses override it to react.
 */
package com.zg.cyd.seller.event;

import android.os.Message;

/**
 * 消息观察者, 由EventBus按消息id通知
 */
public class EventObserver {

    public void onEvent(Message message) {
    }

}

/*
 * Bridges EventBus to a MessageReceiver that is held weakly. This handler registers itself for
 * each message id the receiver lists and forwards every delivered message to it.
 * unregisterMessages asks the receiver for its ids again, so they must match those used at
 * registration; it then clears the reference, and after that events and further calls do nothing.
 */
package com.zg.cyd.seller.area;

import android.os.Message;

import com.zg.cyd.seller.event.EventBus;
import com.zg.cyd.seller.event.EventObserver;

import java.lang.ref.WeakReference;

/**
 * 控制消息的注册与注销
 */
public class MessageHandler extends EventObserver {

    /**
     * The reference is weak, so registration does not keep the receiver alive; once the receiver
     * is collected, each method here skips its work.
     */
    private WeakReference<MessageReceiver> handlerRef;

    public MessageHandler(MessageReceiver receiver) {
        handlerRef = new WeakReference<>(receiver);
    }

    public void registerMessages() {
        MessageReceiver receiver = handlerRef.get();
        if (receiver != null) {
            int[] messages = receiver.getMessageIds();
            if (messages != null && messages.length > 0) {
                EventBus eventBus = EventBus.getInstance();
                for (int message : messages) {
                    eventBus.register(message, this);
                }
            }
        }
    }

    @Override
    public void onEvent(Message message) {
        super.onEvent(message);
        MessageReceiver receiver = handlerRef.get();
        if (receiver != null) {
            receiver.handleMessage(message);
        }
    }

    public void unregisterMessages() {
        MessageReceiver receiver = handlerRef.get();
        if (receiver != null) {
            int[] messages = receiver.getMessageIds();
            if (messages != null && messages.length > 0) {
                EventBus eventBus = EventBus.getInstance();
                for (int message : messages) {
                    eventBus.unregister(message, this);
                }
            }
        }
        handlerRef.clear();
    }

}

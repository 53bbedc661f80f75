/*
 * Delivers a message id and object to the observers EventBus holds for that id, always on the main
 * thread.
 */
package com.zg.cyd.seller.event;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 发送应用内消息, 在主线程通知该id的每个观察者
 */
public class EventSender {
    private static final EventSender instance = new EventSender();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static EventSender getInstance() {
        return instance;
    }

    public void send(final int what, final Object obj) {
        // A call from another thread reposts itself to the main looper, so delivery becomes
        // asynchronous and onEvent only runs on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override public void run() {
                    send(what, obj);
                }
            });
            return;
        }
        for (EventObserver observer : EventBus.getInstance().observersOf(what)) {
            // Each observer gets its own Message, so one observer changing it cannot affect the
            // next.
            Message message = Message.obtain();
            message.what = what;
            message.obj = obj;
            observer.onEvent(message);
        }
    }

}

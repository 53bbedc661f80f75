/*
 * Keeps a process-wide registry from message id to observer list, shared through one static
 * instance. register and unregister change the lists, and EventSender reads a snapshot to notify
 * observers. All three lock the same instance.
 */
package com.zg.cyd.seller.event;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内消息的注册表: 消息id对应的观察者
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    private final SparseArray<List<EventObserver>> observers = new SparseArray<>();

    public static EventBus getInstance() {
        return instance;
    }

    public synchronized void register(int what, EventObserver observer) {
        List<EventObserver> list = observers.get(what);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(what, list);
        }
        // Registering the same observer twice for one id is ignored.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void unregister(int what, EventObserver observer) {
        List<EventObserver> list = observers.get(what);
        if (list != null) {
            list.remove(observer);
        }
    }

    synchronized List<EventObserver> observersOf(int what) {
        List<EventObserver> list = observers.get(what);
        // A copy is returned, so observers can unregister during delivery without changing the
        // list being iterated.
        return list == null ? new ArrayList<EventObserver>() : new ArrayList<>(list);
    }

}

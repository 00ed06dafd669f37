/*
 * A single shared instance keeps a list of pay observers and forwards each success or error to all
 * of them, in registration order. Registering the same observer twice keeps one entry. The list
 * holds each observer until it is unregistered.
 */
package com.ak.librarybase.helper;

import com.ak.librarybase.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes a payment result (from the WeChat pay callback) to every screen registered for it.
 */
public class PayMessageListPanelHelper {

    private static final PayMessageListPanelHelper instance = new PayMessageListPanelHelper();

    private final List<LocalPayTaskObserver> observers = new ArrayList<>();

    public static PayMessageListPanelHelper getInstance() {
        return instance;
    }

    /**
     * register true adds the observer, false removes it.
     */
    public void registerObserver(LocalPayTaskObserver observer, boolean register) {
        if (register) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void onPaySuccess(BaseBean data) {
        // Iterates over a copy, so an observer may unregister itself inside the callback without a
        // ConcurrentModificationException.
        for (LocalPayTaskObserver observer : new ArrayList<>(observers)) {
            observer.onPaySuccess(data);
        }
    }

    public void onPayError(int code, String msg) {
        for (LocalPayTaskObserver observer : new ArrayList<>(observers)) {
            observer.onPayError(code, msg);
        }
    }

    public interface LocalPayTaskObserver {
        void onPaySuccess(BaseBean data);

        void onPayError(int code, String msg);
    }
}

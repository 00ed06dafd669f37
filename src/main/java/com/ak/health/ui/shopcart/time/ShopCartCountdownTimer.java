package com.ak.health.ui.shopcart.time;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

/**
 * One clock for every countdown row of the cart: while started it calls each listener's onTick
 * on the main thread every interval milliseconds. It stops for good when its owner is destroyed.
 */
public class ShopCartCountdownTimer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnCountdownTimerListener> listeners = new ArrayList<>();
    private final long interval;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (OnCountdownTimerListener listener : new ArrayList<>(listeners)) {
                listener.onTick();
            }
            if (running) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public ShopCartCountdownTimer(LifecycleOwner owner, int interval) {
        this.interval = interval;
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                stopAll();
            }
        });
    }

    public void addTimeListener(OnCountdownTimerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Starts ticking; a timer already running keeps its rhythm.
     */
    public void startAll() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, interval);
        }
    }

    /**
     * Stops ticking; the listeners stay for the next startAll.
     */
    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Stops ticking and drops every listener.
     */
    public void stopAll() {
        stop();
        listeners.clear();
    }

    public interface OnCountdownTimerListener {
        void onTick();
    }
}

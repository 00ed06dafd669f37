/*
 * Process-wide singleton that hands out one LiveData per key, so screens asking for the same key
 * share one channel. Plain and sticky channels live in separate maps, so one key can name one
 * channel of each kind. Every map access is synchronized on the singleton. A channel lasts until
 * its remove method drops it, and the next request for that key gets a new, empty one.
 */
package com.ak.librarybase.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed LiveData channels shared between screens. with() channels are dropped with withRemove;
 * withSticky() channels keep their last value for observers that come later, until
 * withStickyRemove.
 */
public final class LiveDataBus {

    private static final LiveDataBus instance = new LiveDataBus();

    /**
     * Holds BusLiveData objects, so observers skip any value that was set before they subscribed.
     */
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();
    private final Map<String, MutableLiveData<Object>> stickyBus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return instance;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            // Created on first request; later calls with the same key return this same object.
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return liveData;
    }

    /**
     * type only fixes T for the caller and is never checked against stored values, so mixing
     * classes on one key fails only when an observer reads a value.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> withSticky(String key, Class<T> type) {
        MutableLiveData<Object> liveData = stickyBus.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            stickyBus.put(key, liveData);
        }
        return (MutableLiveData<T>) liveData;
    }

    public synchronized void withRemove(String key) {
        // Observers of the removed object stay attached to it but no longer get values sent
        // through with(key), which now returns a new object.
        bus.remove(key);
    }

    public synchronized void withStickyRemove(String key) {
        stickyBus.remove(key);
    }

    /**
     * A with() channel: an observer only gets values set after it started observing.
     */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        /**
         * Counts setValue calls; each wrapping observer compares it with its own count to tell new
         * values from the one already held.
         */
        private int version;

        @Override
        public void setValue(T value) {
            // Incremented before super.setValue so that observers notified during that call
            // already see the new version.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Example: after two setValue calls version is 2, so a new observer starts at 2; the
            // replay of the held value is skipped (2 < 2 is false), and the next setValue (version
            // 3) is delivered.
            final int start = version;
            super.observe(owner, new Observer<T>() {
                private int seen = start;

                @Override
                public void onChanged(T t) {
                    if (seen < version) {
                        seen = version;
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}

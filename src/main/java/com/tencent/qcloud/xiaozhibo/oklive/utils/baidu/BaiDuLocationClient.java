package com.tencent.qcloud.xiaozhibo.oklive.utils.baidu;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.xiaozhibo.bean.LocationBean;

/**
 * Location fixes from the platform's LocationManager. onStart hands the listener the newest
 * last-known fix of the enabled providers, or, when there is none, asks an enabled provider for a
 * single update. Without a location permission or an enabled provider nothing arrives. onStop
 * drops a fix that has not been handed on yet.
 */
public class BaiDuLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private LocationManager locationManager;
    private DefaultLocationListener listener;

    private final LocationListener updateListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public void onCreate(Context context, DefaultLocationListener listener) {
        this.context = context;
        this.listener = listener;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void onStart() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location newest = null;
        String updateProvider = null;
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
            // The passive provider only passes on fixes that others ask for.
            if (updateProvider == null && !LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                updateProvider = provider;
            }
        }
        if (newest != null) {
            final Location fix = newest;
            handler.post(() -> deliver(fix));
        } else if (updateProvider != null) {
            locationManager.requestSingleUpdate(updateProvider, updateListener, Looper.getMainLooper());
        }
    }

    public void onStop() {
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.removeUpdates(updateListener);
        }
    }

    /**
     * The platform gives WGS84 coordinates and no address.
     */
    private void deliver(Location location) {
        listener.onReceiveLocation(new LocationBean(location.getLatitude(), location.getLongitude(),
                location.getAccuracy(), "wgs84", null, 0));
    }
}

// Stand-in for the fused location provider of Google Play services, which no machine here has (see LocationServices):
// the device's last known location and location updates come from the platform LocationManager's providers. Only the
// calls that the app makes are answered; the others say so.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class DeviceLocationClient implements FusedLocationProviderClient {

    /** Each callback's listener, kept across clients as the service keeps them. */
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private final LocationManager manager;

    DeviceLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix that any provider holds; null when none has one. Without a location permission it throws. */
    @Override
    public Task<Location> getLastLocation() {
        // Picks by fix time, not the fused provider's own latest fix: a GPS fix at time 1000 and a
        // network fix at 2000 give the network one, and on equal times the first provider listed
        // stays.
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return Tasks.forResult(newest);
    }

    /** Updates from the best enabled provider, at the request's interval and distance, on the looper given. */
    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        // GPS only for high-accuracy requests with GPS on, else the network provider; the fused
        // provider tunes its sources to every priority.
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        // Only interval and minimum distance reach the platform; unlike the fused provider, the
        // minimum update interval and other request settings are not honoured.
        manager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener,
                looper == null ? Looper.myLooper() : looper);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private static <T> T notUsed() {
        throw new UnsupportedOperationException("not called by the app: the stand-in answers only the calls that it makes");
    }

    @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { return notUsed(); }
    @Override public Task<Location> getLastLocation(LastLocationRequest request) { return notUsed(); }
    @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return notUsed(); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return notUsed(); }
    @Override public Task<LocationAvailability> getLocationAvailability() { return notUsed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) { return notUsed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) { return notUsed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { return notUsed(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) { return notUsed(); }
    @Override public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) { return notUsed(); }
    @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return notUsed(); }
    @Override public Task<Void> flushLocations() { return notUsed(); }
    @Override public Task<Void> setMockMode(boolean mockMode) { return notUsed(); }
    @Override public Task<Void> setMockLocation(Location location) { return notUsed(); }
    @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) { return notUsed(); }
    @Override public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) { return notUsed(); }
    @Override public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) { return notUsed(); }
}

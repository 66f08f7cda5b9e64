// Stand-in for play-services-location's LocationServices. The served clients hand each call to Google Play services'
// location service, which no machine here has; these hand out clients that ask the device's own LocationManager
// (DeviceLocationClient, DeviceLocationSettingsClient). The older GoogleApiClient API (API, FusedLocationApi, ...,
// which rxlocation uses) stays the served one, as the served class sets it.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;

public class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = com.google.android.gms.internal.location.zzbi.zzb;
    public static final FusedLocationProviderApi FusedLocationApi = new com.google.android.gms.internal.location.zzbb();
    public static final GeofencingApi GeofencingApi = new com.google.android.gms.internal.location.zzcr();
    public static final SettingsApi SettingsApi = new com.google.android.gms.internal.location.zzcz();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new DeviceLocationClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new DeviceLocationClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new DeviceLocationSettingsClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new DeviceLocationSettingsClient(context);
    }
}

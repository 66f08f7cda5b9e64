// Stand-in for the location settings check of Google Play services, which no machine here has (see LocationServices):
// the settings suffice when the device's LocationManager has location on; else there is no settings dialog to offer,
// and the check fails as unresolvable.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class DeviceLocationSettingsClient implements SettingsClient {

    private final LocationManager manager;

    DeviceLocationSettingsClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // The request is never read: any request succeeds once location is on, while Play services
        // also checks that the providers its priorities need (GPS for high accuracy) are on.
        if (!manager.isLocationEnabled()) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gpsPresent = manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS,
                new LocationSettingsStates(gps, network, false, gpsPresent, networkPresent, false))));
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        // Throws here, while the public client returns its API key.
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public Task<Boolean> isGoogleLocationAccuracyEnabled() {
        throw new UnsupportedOperationException("not called by the app");
    }
}

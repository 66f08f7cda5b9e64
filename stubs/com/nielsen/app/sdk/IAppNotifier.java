// Stand-in for the Nielsen App SDK (audience measurement, not served): the listener for SDK events.
package com.nielsen.app.sdk;

public interface IAppNotifier {
    void onAppSdkEvent(long timestamp, int code, String description);
}

// Stand-in for the Nielsen App SDK (audience measurement, not served; no measurement service is
// contacted): it keeps its settings, tells its notifier of each call, and counts nothing.
package com.nielsen.app.sdk;

import android.content.Context;

import org.json.JSONObject;

public class AppSdk {
    private final JSONObject config;
    private final IAppNotifier notifier;
    private boolean closed;

    public AppSdk(Context context, JSONObject config, IAppNotifier notifier) {
        this.config = config;
        this.notifier = notifier;
        notify(0, "started " + config.optString("appid"));
    }

    /**
     * This body is empty in this stub, where the Nielsen SDK registers here to follow the app
     * moving between foreground and background.
     */
    public static void registerLifeCycleObserver(Context context) {
    }

    public void loadMetadata(JSONObject metadata) {
        if (!closed) {
            notify(1, "metadata " + metadata);
        }
    }

    public void close() {
        closed = true;
        notify(2, "closed");
    }

    private void notify(int code, String description) {
        if (notifier != null) {
            notifier.onAppSdkEvent(System.currentTimeMillis(), code, description);
        }
    }
}

package nz.co.fenrevel.property.feature.base.customtabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * A custom {@link CustomTabsServiceConnection} that handles callbacks with code accordingly
 */
public class ServiceConnection extends CustomTabsServiceConnection {
    /**
     * Held weakly so this connection does not keep the callback owner alive; once it is collected,
     * events are silently dropped.
     */
    private WeakReference<ServiceConnectionCallback> mConnectionCallback;

    public ServiceConnection(ServiceConnectionCallback connectionCallback) {
        mConnectionCallback = new WeakReference<>(connectionCallback);
    }

    @Override
    public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        // Connection to service has been established - handle the connection callback
        ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
        // The callback may already have been collected, so the event is ignored when the reference
        // is empty.
        if (connectionCallback != null) {
            connectionCallback.onServiceConnected(client);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Disconnected from service - handle the disconnection callback
        ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
        if (connectionCallback != null) {
            connectionCallback.onServiceDisconnected();
        }
    }
}

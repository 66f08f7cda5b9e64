package nz.co.fenrevel.property.feature.base.customtabs;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * An interface to allow classes to implement their own logic when events occur with activity when connecting
 * to a {@link androidx.browser.customtabs.CustomTabsService}
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected.
     *
     * @param client a CustomTabsClient
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when implementing activity is disconnected from the service.
     */
    void onServiceDisconnected();
}

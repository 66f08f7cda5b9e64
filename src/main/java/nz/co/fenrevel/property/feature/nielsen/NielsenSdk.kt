/*
 * Wraps one Nielsen AppSdk instance and forwards metadata loads to it by asset id. initialize
 * builds the instance and registers the lifecycle observer, and loads made before that are ignored
 * because the instance is still null. A foreground load records the uptime clock, and later loads
 * that pass a time within 100ms of that record are dropped.
 */
package nz.co.fenrevel.property.feature.nielsen

import android.content.Context
import android.os.SystemClock
import com.nielsen.app.sdk.AppSdk
import kotlin.properties.Delegates
import nz.co.fenrevel.fenrevel.feature.nielsen.nielsenMetadataForAssetId
import timber.log.Timber

class NielsenSdk(private val context: Context, private val isDebug: Boolean) {

    private var timeOfLastForegroundEvent: Long? = null

    /**
     * Assigning a new instance, for example by calling initialize again, closes the previous one
     * first.
     */
    private var nielsenSdk by Delegates.observable<AppSdk?>(null) { _, old, _ ->
        old?.close()
    }

    private fun createNielsenSdk() =
        AppSdk(
            context,
            nielsenConfig(isDebug, "3.18.0"),
            NielsenAppNotifier()
        )

    fun initialize() {
        Timber.i("Nielsen SDK pre-initialize")
        nielsenSdk = createNielsenSdk()
        if (nielsenSdk == null) {
            Timber.w("Failed to initialize Nielsen SDK")
            return
        }
        AppSdk.registerLifeCycleObserver(context)
        Timber.i("Nielsen SDK initialized")
    }

    fun loadMetadata(assetId: String, currentTime: Long? = null) {
        // Skip loads arriving within 100ms of the last foreground event
        if (timeOfLastForegroundEvent != null && currentTime != null) {
            // Example: a foreground stamp of 5000 and a currentTime of 5080 give 80, so the load
            // is skipped, while 5100 gives 100 and goes through. currentTime is compared against
            // SystemClock.uptimeMillis, so it must come from the same clock.
            if ((currentTime - timeOfLastForegroundEvent!!) < 100L) {
                return
            }
        }

        nielsenSdk?.let {
            Timber.v("Nielsen: load metadata '$assetId'")
            it.loadMetadata(nielsenMetadataForAssetId(assetId))
        }
    }

    fun loadForegroundMetadata() {
        loadMetadata("foreground")
        // The stamp is taken after the load, and loadMetadata gets no time here, so the foreground
        // load itself is never throttled.
        timeOfLastForegroundEvent = SystemClock.uptimeMillis()
    }
}

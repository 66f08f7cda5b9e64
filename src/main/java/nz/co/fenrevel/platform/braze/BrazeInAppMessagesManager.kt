/*
 * Sends a named custom event to Braze, tagged with the screen it came from under the screen_id
 * property, then writes a debug log line showing the properties sent.
 */
package nz.co.fenrevel.platform.braze

import android.content.Context
import android.util.Log

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

class BrazeInAppMessagesManager(
    private val context: Context
) : nz.co.fenrevel.platform.braze.api.BrazeInAppMessagesManager {

    companion object {
        private const val TAG = "Braze"
    }

    override fun reportEvent(eventName: String, screenName: String) {
        BrazeProperties()
            .apply { addProperty("screen_id", screenName) }
            .apply {
                Braze.getInstance(context).logCustomEvent(eventName, this)
                Log.d(TAG, "Custom event $eventName reported with $this")
            }
    }
}

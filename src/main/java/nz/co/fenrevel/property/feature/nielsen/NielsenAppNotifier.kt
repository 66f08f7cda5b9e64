/*
 * Receives Nielsen SDK event callbacks and writes each one as a verbose Timber line of timestamp,
 * code and description.
 */
package nz.co.fenrevel.property.feature.nielsen

import com.nielsen.app.sdk.IAppNotifier

import timber.log.Timber

class NielsenAppNotifier : IAppNotifier {

    override fun onAppSdkEvent(
        timestamp: Long,
        code: Int,
        description: String?
    ) {
        Timber.v("[$timestamp] ($code): $description")
    }
}

/*
 * Chooses a generic error string resource from the device's network state. The state is queried
 * through ConnectivityManager on every call, so the message reflects connectivity at the moment
 * the error is reported.
 */
package nz.co.fenrevel.common.alertables

import android.net.ConnectivityManager
import nz.co.fenrevel.common.R

/**
 * Provider for generic error messages that depend on network state
 */
class GenericErrorMessages(private val connectivityManager: ConnectivityManager) {

    fun fromNetworkState(): Int =
        when (getConnectionType()) {
            nz.co.fenrevel.common.alertables.ConnectionType.NOT_CONNECTED -> R.string.error_no_connection
            nz.co.fenrevel.common.alertables.ConnectionType.WIFI -> R.string.error_problem_talking_public_wifi
            nz.co.fenrevel.common.alertables.ConnectionType.OTHER_CONNECTION -> R.string.error_problem_talking
        }

    /**
     * No active network, or one that is not connected, counts as NOT_CONNECTED. A connected Wi-Fi
     * network is WIFI, and any other connected type is OTHER_CONNECTION.
     */
    private fun getConnectionType(): ConnectionType {
        val activeNetwork = connectivityManager.activeNetworkInfo
        return if (activeNetwork == null || !activeNetwork.isConnected) ConnectionType.NOT_CONNECTED else if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) ConnectionType.WIFI else ConnectionType.OTHER_CONNECTION
    }
}

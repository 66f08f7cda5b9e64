/*
 * Reads the active network through ConnectivityManager to tell whether a validated internet
 * connection exists, which transport carries it and whether Data Saver is on. hasInternet fetches
 * one capabilities snapshot and passes it to getConnectionType, so both checks judge the same
 * network state.
 */
package nz.co.fenrevel.wrapper.network.util

import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI

import com.newrelic.agent.android.instrumentation.LogInstrumentation

private const val TAG = "NetworkHelper"

fun hasInternet(context: Context): Boolean {
    val capabilities: NetworkCapabilities? = getNetworkCapabilities(context)
    // also logs only when the internet or validated check fails. The && then also requires a
    // recognised transport, so an unlisted transport gives false without logging.
    return (capabilities != null && capabilities.hasCapability(NET_CAPABILITY_INTERNET) && capabilities.hasCapability(NET_CAPABILITY_VALIDATED)).also {
        if (!it) {
            LogInstrumentation.e(TAG, "There is no internet connection")
        }
    } && getConnectionType(context, capabilities) != NetworkConnectionType.NONE
}

private fun getConnectivityManager(context: Context): ConnectivityManager? =
    context.getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager

fun getNetworkCapabilities(context: Context): NetworkCapabilities? {
    return getConnectivityManager(context)?.let { manager ->
        manager.getNetworkCapabilities(manager.activeNetwork)
    }
}

@JvmOverloads
fun getConnectionType(context: Context, capabilities: NetworkCapabilities? = getNetworkCapabilities(context)): NetworkConnectionType {
    return when {
        // The first match wins. For example, a network with both Wi-Fi and VPN transports reports
        // WIFI, not VPN.
        capabilities == null -> NetworkConnectionType.NONE
        capabilities.hasTransport(TRANSPORT_WIFI) -> NetworkConnectionType.WIFI
        capabilities.hasTransport(TRANSPORT_CELLULAR) -> NetworkConnectionType.CELL
        capabilities.hasTransport(TRANSPORT_VPN) -> NetworkConnectionType.VPN
        capabilities.hasTransport(TRANSPORT_ETHERNET) -> NetworkConnectionType.ETHERNET
        else -> NetworkConnectionType.NONE
    }
}

fun isDataSaverEnabled(context: Context): Boolean {
    val systemService = context.getSystemService(CONNECTIVITY_SERVICE)
    val connectivityManager = systemService as ConnectivityManager

    // WHITELISTED means only this app is exempt while Data Saver stays on for the device, so it
    // counts as enabled. Unknown statuses count as off.
    return when (connectivityManager.restrictBackgroundStatus) {
        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> false
        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> true
        ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> true
        else -> false
    }
}

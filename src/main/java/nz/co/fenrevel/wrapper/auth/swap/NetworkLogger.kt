/*
 * Routes OkHttp logging interceptor output through the app's log helper at info level under the
 * NetworkLogger tag.
 */
package nz.co.fenrevel.wrapper.auth.swap

import android.util.Log
import nz.co.fenrevel.wrapper.log

import okhttp3.logging.HttpLoggingInterceptor

class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Priority 4 is the info level
        log(Log.INFO, "NetworkLogger", message)
    }

    companion object
}

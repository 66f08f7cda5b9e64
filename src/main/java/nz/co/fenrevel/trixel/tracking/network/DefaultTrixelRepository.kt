/*
 * Wraps the two Trixel API calls so that failed requests are logged and swallowed. HTTP errors,
 * I/O errors and any other Exception each get a warning under the class-name tag, and callers get
 * no result or error signal.
 */
package nz.co.fenrevel.trixel.tracking.network

import android.util.Log
import java.io.IOException

import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.trixel.tracking.api.network.TrixelRepository

import retrofit2.HttpException

class DefaultTrixelRepository(
    private val trixelApi: TrixelApi,
    private val logger: Logger,
) : TrixelRepository {
    override suspend fun getTrixelInitCookie() {
        try {
            trixelApi.initTrixel()
        } catch (e: HttpException) {
            logger.log(Log.WARN, TAG, "HTTP error during init: ${e.code()}", e)
        } catch (e: IOException) {
            logger.log(Log.WARN, TAG, "Network error during init", e)
        } catch (e: Exception) {
            logger.log(Log.WARN, TAG, "Unexpected error during init", e)
        }
    }

    /**
     * imgUrl is used as the whole request URL (see TrixelApi). Failures are handled the same way
     * as in init.
     */
    override suspend fun sendReviewAnalyticsToRMA(imgUrl: String) {
        try {
            trixelApi.sendReviewAnalyticsToRMA(imgUrl)
        } catch (e: HttpException) {
            logger.log(
                Log.WARN,
                TAG,
                "HTTP error during analytics: ${e.code()}",
                e
            )
        } catch (e: IOException) {
            logger.log(Log.WARN, TAG, "Network error during analytics", e)
        } catch (e: Exception) {
            logger.log(Log.WARN, TAG, "Unexpected error during analytics", e)
        }
    }

    companion object {
        private val TAG: String = DefaultTrixelRepository::class.java.simpleName
    }
}

/*
 * Declares the two Trixel tracking calls; both suspend, so callers must run them in a coroutine.
 */
package nz.co.fenrevel.trixel.tracking.api.network

/**
 * The Trixel tracking calls: the init call that sets the tracking cookie, and the review pixel
 * sent to RMA.
 */
interface TrixelRepository {
    suspend fun getTrixelInitCookie()

    suspend fun sendReviewAnalyticsToRMA(imgUrl: String)
}

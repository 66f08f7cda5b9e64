/*
 * Retrofit interface for Vimeo's video lookup, which returns thumbnail URLs as a JSON list.
 */
package nz.co.fenrevel.common.mediaviewer.data.vimeo.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import nz.co.fenrevel.common.mediaviewer.data.vimeo.response.VimeoVideoThumbnails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

@Instrumented
interface VimeoApi {

    /**
     * The path is relative to the wrapper's base URL. Response keeps the HTTP status and the
     * parsed list of thumbnail records for the caller.
     */
    @GET("v2/video/{video_key}.json")
    fun videoThumbnailRx(@Path("video_key") videoKey: String): Observable<Response<List<VimeoVideoThumbnails>>>
}

package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.request.PhotoUploadRequest
import nz.co.fenrevel.wrapper.model.response.PhotoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Member photo endpoints. The result is wrapped in Response, so an upload rejected with a non-2xx
 * status comes back as a value rather than an exception.
 */
@Instrumented
interface PhotoApi {

    /**
     * Upload a member profile photo.
     *
     * @param photoUploadRequest - the request containing the photo to upload.
     *
     * @return a photo response containing the details of the newly uploaded photo
     */
    @POST("v1/Photos/memberprofile.json")
    suspend fun uploadMemberPhoto(@Body photoUploadRequest: PhotoUploadRequest): Response<PhotoResponse>

}

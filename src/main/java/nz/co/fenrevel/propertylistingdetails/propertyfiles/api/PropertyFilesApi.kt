/*
 * Declares a Retrofit endpoint that fetches a listing's files by listing id; it returns the raw
 * Response, so callers check status and body themselves.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.api

import nz.co.fenrevel.propertylistingdetails.propertyfiles.api.model.PropertyFilesResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PropertyFilesApi {

    @GET("/v1/Property/Listings/{listingId}/Files.json")
    suspend fun retrievePropertyFiles(
        @Path("listingId") listingId: String
    ): Response<PropertyFilesResponse>
}

/*
 * Runs a Retrofit call into an ApiResponse, then unwraps that into a mapped result or a thrown
 * error.
 */
package nz.co.fenrevel.property.listingdetails.network.client

import retrofit2.HttpException
import retrofit2.Response

internal suspend fun <T> getAPIResult(call: suspend () -> Response<T>): ApiResponse<out T> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            ApiResponse.Success(response.body())
        } else {
            // Non-2xx responses become errors that carry the response inside an HttpException.
            ApiResponse.Error(HttpException(response))
        }
    } catch (e: Exception) {
        ApiResponse.Error(e)
    }
}

internal fun <T, E> ApiResponse<out T>.parse(mapping: (T) -> E): E {
    // A success with a null body throws IllegalArgumentException here and never reaches the
    // mapping.
    return when (this) {
        is ApiResponse.Success -> mapping(requireNotNull(invoke()) { "Response body is expected but is null" })
        is ApiResponse.Error -> throw (error)
    }
}

/*
 * Turns a suspending Retrofit call into an ApiResponse and unwraps one into a mapped value;
 * getAPIResult catches exceptions, while parse rethrows errors and rejects a null success body.
 */
@file:JvmName("ApiResponseKt")

package nz.co.fenrevel.watchlist.data.network.helper

import retrofit2.HttpException
import retrofit2.Response

suspend fun <T> getAPIResult(
    call: suspend () -> Response<T>
): ApiResponse<T?> {
    return try {
        val response = call()
        if (response.isSuccessful) {
            val body: T? = response.body()
            ApiResponse.Success(body)
        } else {
            // A non-2xx response becomes an Error wrapping an HttpException built from it.
            ApiResponse.Error(HttpException(response))
        }
    } catch (e: Exception) {
        ApiResponse.Error(e)
    }
}

fun <T, E> ApiResponse<T?>.parse(
    mapping: (T & Any) -> E
): E {
    return when (this) {
        is ApiResponse.Error -> throw error
        is ApiResponse.Success -> {
            val body = invoke()
                ?: throw IllegalArgumentException("Response body is expected but is null")
            mapping.invoke(body)
        }
    }
}

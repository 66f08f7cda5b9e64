/*
 * Wraps Retrofit calls in ApiResponse and unpacks the results. getAPIResult folds non-2xx
 * responses and thrown exceptions into Error, and parse and parseOrNull then map a Success body.
 */
package nz.co.fenrevel.wrapper.network.util

import retrofit2.HttpException
import retrofit2.Response

suspend fun <T> getAPIResult(execute: suspend () -> Response<T>): ApiResponse<T> {
    return try {
        val response: Response<T> = execute()
        return if (response.isSuccessful) {
            ApiResponse.Success(response.body())
        } else {
            // A non-2xx status becomes an HttpException built from the whole response.
            ApiResponse.Error(HttpException(response))
        }
    } catch (e: Exception) {
        ApiResponse.Error(e)
    }
}

fun <T, E> ApiResponse<T>.parse(mapping: (T) -> E): E {
    return when (this) {
        is ApiResponse.Success -> checkNotNull(this()) { "Response body is expected but is null" }
            .let(mapping)
        is ApiResponse.Error -> throw error
    }
}

fun <T, E> ApiResponse<T>.parseOrNull(mapping: (T) -> E): E? {
    return when (this) {
        is ApiResponse.Success -> this().takeIf { it != null }?.let(mapping)
        is ApiResponse.Error -> null
    }
}

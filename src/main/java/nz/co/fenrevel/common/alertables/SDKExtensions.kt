/*
 * Unwraps Retrofit responses into their bodies, either directly or inside RxJava Single,
 * Observable and Maybe streams. Failures are thrown as HttpException, which
 * DefaultAlertables.fromThrowable can later unwrap. The stream variants map each emission, so a
 * thrown exception becomes the stream's error.
 */
package nz.co.fenrevel.common.alertables

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.HttpException
import retrofit2.Response

fun <T> Single<Response<T>>.bodyOrError(checkSuccess: Boolean = true): Single<T> =
    map { it.bodyOrError(checkSuccess) }

fun <T> Observable<Response<T>>.bodyOrError(checkSuccess: Boolean = true): Observable<T> =
    map { it.bodyOrError(checkSuccess) }

fun <T> Maybe<Response<T>>.bodyOrError(checkSuccess: Boolean = true): Maybe<T> =
    map { it.bodyOrError(checkSuccess) }

/**
 * A non-2xx status or a null body throws. With checkSuccess on, a GenericResponse whose isSuccess
 * is false or null also throws, for example an HTTP 200 with isSuccess=false.
 */
fun <T> Response<T>.bodyOrError(checkSuccess: Boolean = true): T = when {
    isSuccessful -> body()?.let { body ->
        when {
            checkSuccess -> body.checkSuccess(this)
            else -> body
        }
    }
    else -> null
} ?: throw HttpException(this)

fun <T> T.checkSuccess(response: Response<T>): T = when {
    this is GenericResponse -> when {
        this.isSuccess ?: false -> this as T
        else -> throw HttpException(response)
    }
    else -> this
}

/*
 * Contract for turning a failed call's Throwable or Retrofit Response into an Alertable.
 */
package nz.co.fenrevel.common.alertables

import retrofit2.Response

interface Alertables {
    fun fromError(throwable: Throwable?, response: Response<*>?): Alertable

    fun fromThrowable(throwable: Throwable): Alertable

    fun fromResponse(response: Response<*>?): Alertable
}

/*
 * Exposes the Observable bodyOrError as an ObservableTransformer for compose(). JvmStatic lets
 * Java callers use it without the object instance.
 */
package nz.co.fenrevel.common.alertables

import io.reactivex.ObservableTransformer
import retrofit2.Response

object Transformers {
    object Observable {
        @JvmStatic
        fun <T> bodyOrError(checkSuccess: Boolean = true): ObservableTransformer<Response<T>, T> =
            ObservableTransformer<Response<T>, T> {
                it.bodyOrError(checkSuccess)
            }
    }
}

/*
 * Adapts two result callbacks into the four handlers WrapperSubscriber takes. The second handler
 * passes its argument as the response with a null throwable, the third passes a throwable with a
 * null response, and the fourth forwards its argument to WrapperErrorManager.onUnhandledError.
 */
package nz.co.fenrevel.feature.account.internalutils.rxutilwrapper

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer

import nz.co.fenrevel.wrapper.rx.WrapperSubscriber

import retrofit2.Response

@Deprecated("FOR OLD RX REFACTORING - try using onBeforeSubscribe, onSuccessResponse, onAnyError only")
internal open class APICallSubscriber2<T>(
        onSuccessResponse: Consumer<Response<T>>,
        onAnyError: BiConsumer<Response<T>, Throwable>
) : WrapperSubscriber<T>(
        onSuccessResponse,
        { t -> onAnyError.accept(t, null) },
        { throwable -> onAnyError.accept(null, throwable) },
        { err -> WrapperErrorManager.onUnhandledError(err) }
) {

    // Despite its name, onBeforeSubscribe runs just before whichever callback fires, so it runs on
    // each result rather than at subscription.
    constructor(
            onBeforeSubscribe: () -> Unit,
            onSuccessResponse: (data: Response<T>) -> Unit,
            onAnyError: (response: Response<T>?, throwable: Throwable?) -> Unit) : this(
            { data ->
                onBeforeSubscribe()
                onSuccessResponse(data)
            },
            { t, throwable ->
                onBeforeSubscribe()
                onAnyError(t, throwable)
            }
    )
}

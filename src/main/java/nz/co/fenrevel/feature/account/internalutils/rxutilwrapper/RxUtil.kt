/*
 * Gives the package's API call transformer and subscriber a second home inside RxUtil, so callers
 * can write RxUtil.APICallTransformer and RxUtil.APICallSubscriber2. Each nested class only
 * extends its namesake and adds nothing.
 */
package nz.co.fenrevel.feature.account.internalutils.rxutilwrapper

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import retrofit2.Response

/**
 * The account's Rx helpers under the names its callers use: the API call transformer and
 * subscriber of this package.
 */
internal object RxUtil {
    /**
     * The superclass is fully qualified because inside RxUtil the simple name would resolve to
     * this nested class itself.
     */
    class APICallTransformer<T> : nz.co.fenrevel.feature.account.internalutils.rxutilwrapper.APICallTransformer<T>()

    class APICallSubscriber2<T> : nz.co.fenrevel.feature.account.internalutils.rxutilwrapper.APICallSubscriber2<T> {
        constructor(
            onSuccessResponse: Consumer<Response<T>>,
            onAnyError: BiConsumer<Response<T>, Throwable>,
        ) : super(onSuccessResponse, onAnyError)

        constructor(
            onBeforeSubscribe: () -> Unit,
            onSuccessResponse: (data: Response<T>) -> Unit,
            onAnyError: (response: Response<T>?, throwable: Throwable?) -> Unit,
        ) : super(onBeforeSubscribe, onSuccessResponse, onAnyError)
    }
}

/*
 * Puts API observables on the IO scheduler with results on the Android main thread, and turns the
 * four callbacks of WrapperSubscriber into two. A caller composes APICallTransformer into the
 * call's chain and subscribes with APICallSubscriber2. The first callback receives a successful
 * Response. The second receives an unsuccessful Response with a null throwable. The last two
 * receive a throwable with a null Response.
 */
package nz.co.fenrevel.memberprofile.ui.util

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.wrapper.rx.WrapperComposer
import nz.co.fenrevel.wrapper.rx.WrapperSubscriber
import retrofit2.Response

/**
 * The API calls' threading and their two outcomes for the profile screen.
 */
internal object RxUtil {
    /** Runs the call on the IO scheduler and delivers on the main thread, wrapping its errors. */
    class APICallTransformer<T> : ObservableTransformer<T, T> {
        /**
         * subscribeOn affects the upstream subscription wherever it is placed. observeOn comes
         * before compose, so the operators from WrapperComposer and everything downstream run on
         * the main thread.
         */
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(WrapperComposer())
    }

    /**
     * A successful response goes to [onSuccessResponse]; every failure to [onAnyError], with the
     * response when the call answered and the throwable when it did not.
     */
    class APICallSubscriber2<T>(
        onSuccessResponse: (Response<T>) -> Unit,
        onAnyError: (Response<T>?, Throwable?) -> Unit
    ) : WrapperSubscriber<T>(
        { onSuccessResponse(it) },
        { onAnyError(it, null) },
        { onAnyError(null, it) },
        { onAnyError(null, it) }
    )
}

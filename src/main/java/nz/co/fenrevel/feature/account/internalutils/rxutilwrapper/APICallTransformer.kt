/*
 * Applies shared threading and composition to an API observable. Upstream work is subscribed on
 * the IO scheduler and emissions are delivered on the Android main thread. The stream then passes
 * through WrapperComposer, and the element type stays the same.
 */
package nz.co.fenrevel.feature.account.internalutils.rxutilwrapper

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.wrapper.rx.WrapperComposer

@Deprecated("FOR OLD RX REFACTORING - use APICaller instead for automatic subscribe threading/composition/token check")
/**
 * Generic ObservableTransformer
 *
 * Given a T type, the current implementation transforms
 * that type to a T
 */
internal open class APICallTransformer<T> : ObservableTransformer<T, T> {

    override fun apply(observable: Observable<T>): ObservableSource<T> {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(WrapperComposer())
    }
}

/*
 * Holds a deprecated Observable transformer that subscribes on the IO scheduler and delivers
 * results on the Android main thread, then applies WrapperComposer.
 */
package nz.co.fenrevel.propertylistingdetails.extensions

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.wrapper.rx.WrapperComposer

internal object RxUtil {
    @Deprecated("")
    class APICallTransformer<T> : ObservableTransformer<T, T> {
        override fun apply(observable: Observable<T>): ObservableSource<T> {
            return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(WrapperComposer<T>())
        }
    }
}

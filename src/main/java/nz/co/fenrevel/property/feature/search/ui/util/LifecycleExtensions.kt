/*
 * Adds an RxJava extension that delivers downstream emissions on the Android main thread.
 */
package nz.co.fenrevel.property.feature.search.ui.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

fun <T> Observable<T>.observeOnMainThread(): Observable<T> {
    // Only operators and subscribers after this call run on the main thread; upstream work stays
    // put.
    return observeOn(AndroidSchedulers.mainThread())
}

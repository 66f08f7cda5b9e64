/*
 * Small, independent extensions for view visibility, theme attribute lookup, RxJava scheduling and
 * parsing comma-separated integers.
 */
package nz.co.fenrevel.property.feature.base.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.hadisatrio.optional.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

inline val ViewGroup.childViews: List<View>
    get() = mutableListOf<View>().apply {
        repeat(childCount) { index ->
            add(getChildAt(index))
        }
    }
fun Collection<View>.setVisibility(visibility: Int) {
    forEach { it.visibility = visibility }
}

fun Collection<View>.setGone() = setVisibility(View.GONE)

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun Context.getAttributeResourceId(attr: Int): Int {
    val value = TypedValue()
    // With resolveRefs true, the attribute is followed to its final resource. If it cannot be
    // resolved, resourceId keeps the TypedValue default of 0.
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

fun <T> Observable<T>.observeOnMainThread(): Observable<T> = this.observeOn(AndroidSchedulers.mainThread())
fun <T> Single<T>.observeOnMainThread(): Single<T> = this.observeOn(AndroidSchedulers.mainThread())
fun <T> Observable<T>.subscribeOnIO(): Observable<T> = this.subscribeOn(Schedulers.io())

fun <T> Single<T>.wrapWithOptional(): Observable<Optional<T>> {
    // Emits an absent Optional at once, then the Single's value wrapped. For example, a Single of
    // 5 yields absent followed by Optional.of(5).
    return Observable.just(Optional.absent<T>()).concatWith(this.map { Optional.of(it) })
}

/**
 * Any entry that is not an integer empties the whole result. For example, "1, 2,3" gives [1, 2,
 * 3], but "1,,2" or "1,2," gives an empty list.
 */
fun String.toListOfIntSafely() = if (isBlank()) emptyList() else try {
    split(",").map { it.trim().toInt() }
} catch (e: NumberFormatException) {
    emptyList<Int>()
}

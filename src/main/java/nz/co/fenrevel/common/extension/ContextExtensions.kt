/*
 * Finds the Activity behind any context wrappers and checks whether it is still usable; any
 * context with no activity behind it counts as usable.
 */
package nz.co.fenrevel.common.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * False when the context belongs to an activity that is finishing or destroyed, the state in
 * which Glide refuses to start or clear requests; other contexts are valid.
 */
fun Context.isValid(): Boolean {
    var context: Context = this
    // Unwraps base contexts until it reaches an activity, a context that is not a wrapper, or a
    // wrapper with no base. An application context therefore ends up non-activity and returns
    // true.
    while (context !is Activity && context is ContextWrapper && context.baseContext != null) {
        context = context.baseContext
    }
    // A theme wrapper around a finishing activity unwraps to that activity and returns false.
    return context !is Activity || !(context.isFinishing || context.isDestroyed)
}

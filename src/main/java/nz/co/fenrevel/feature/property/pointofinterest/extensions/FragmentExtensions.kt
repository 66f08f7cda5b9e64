/*
 * Hides the soft keyboard from the fragment's view window, and does nothing when the fragment has
 * no context or view.
 */
package nz.co.fenrevel.feature.property.pointofinterest.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    view?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) }
}

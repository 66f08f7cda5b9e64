/*
 * Gives TextWatcher empty bodies for all three callbacks, so a subclass overrides only the
 * callback it uses and inherits no-ops for the rest.
 */
package nz.norbenex.floatingsearchview.util.adapter

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] that does nothing, for subclasses that override only the calls they need. */
open class TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {}
}

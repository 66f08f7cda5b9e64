/*
 * Compound search field that inflates its layout into itself and sets its hint once from XML. Its
 * only listening hook is text changes on the inner EditText.
 */
package nz.norbenex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doOnTextChanged

/**
 * A search field in a card: a search icon, the query input (hint from the searchViewHint attribute)
 * and a button that clears the query.
 */
class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val editText: EditText

    init {
        View.inflate(context, R.layout.searchview, this)
        editText = findViewById(R.id.editText)
        context.theme.obtainStyledAttributes(attrs, R.styleable.nz_norbenex_SearchView, 0, 0).apply {
            editText.hint = getString(R.styleable.nz_norbenex_SearchView_searchViewHint)
            recycle()
        }
        // The Editable is cleared in place, which goes through the EditText's text watchers, so
        // listeners added by doOnTextChanged see the empty query.
        findViewById<View>(R.id.clear_btn).setOnClickListener { editText.text.clear() }
    }

    /** Calls [action] whenever the query text changes. */
    fun doOnTextChanged(action: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {
        // Each call adds another watcher to the EditText, so every registered action runs on each
        // change.
        editText.doOnTextChanged(action)
    }
}

/*
 * A popup window that shows address suggestions in a vertical list, wired up whenever its content
 * view is set.
 */
package nz.co.fenrevel.common.registration.component

import android.content.Context
import android.view.View
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.adapter.AddressSuggestionAdapter

@Instrumented
class SuggestionPopupWindow(context: Context, callback: AddressSuggestionAdapter.Callback) : PopupWindow(context) {
    /**
     * Created once per window, so the same adapter and callback survive any later content-view
     * swaps.
     */
    private val addressSuggestionAdapter = AddressSuggestionAdapter(callback)

    private fun getRecyclerView(): RecyclerView? =
        contentView.findViewById<View>(R.id.suggestions_recyclerview) as RecyclerView

    /**
     * A null content view skips the wiring, so the lookup never runs against missing content.
     */
    override fun setContentView(contentView: View?) {
        super.setContentView(contentView)
        contentView?.let {
            getRecyclerView()?.layoutManager = LinearLayoutManager(it.context)
            getRecyclerView()?.adapter = addressSuggestionAdapter
        }
    }

    /**
     * Does nothing until a content view holding the suggestions list has been set.
     */
    fun onSuggestionsAvailable() {
        getRecyclerView()?.also {
            (it.adapter as AddressSuggestionAdapter).onNewSuggestions()
            // Posting defers the scroll until after the view has handled the refresh, so the list
            // returns to the top with the new items.
            it.post { it.smoothScrollToPosition(0) }
        }
    }
}

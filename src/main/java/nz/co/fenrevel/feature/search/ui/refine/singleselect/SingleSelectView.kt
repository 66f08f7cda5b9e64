/*
 * FrameLayout that inflates the single-select refinement layout into itself and, through
 * bindItems, fills its recycler view with a SingleSelectAdapter. A click on an item reaches the
 * caller as that item's singleSelectValue string. The disabled flag both shows the disable message
 * and is passed to the adapter.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.databinding.CellSingleSelectRefinementBinding
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterItemList
import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem

@Instrumented
class SingleSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init; it stays nullable, and bindItems returns null when it is absent.
     */
    var binding: CellSingleSelectRefinementBinding? = null

    init {
        binding = CellSingleSelectRefinementBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Returns null and changes nothing when the binding or its recycler view is missing; otherwise
     * it returns the adapter it installed.
     */
    fun bindItems(
        initialSingleSelectItem: ParameterItem,
        singleSelectItemList: ParameterItemList,
        disabled: Boolean,
        disableClickMessage: String,
        onSingleSelectClickListener: (String) -> Unit
    ): SingleSelectAdapter? = binding?.filtersRecyclerView?.let {
        // The message text is set even when hidden, so it is ready if a later bind passes disabled
        // as true.
        binding?.disableClickMessage?.visibility = if (disabled) View.VISIBLE else View.GONE
        binding?.disableClickMessage?.text = disableClickMessage

        val singleSelectAdapter = SingleSelectAdapter(
            singleSelectItemList,
            initialSingleSelectItem,
            disabled
        ) { singleSelectItem ->
            invokeClickListener(onSingleSelectClickListener, singleSelectItem)
        }

        it.adapter = singleSelectAdapter
        // A divider decoration is added on each call, and earlier ones are not removed.
        it.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))

        singleSelectAdapter
    }

    companion object {
        /**
         * Unwraps the clicked item to its value string before calling the caller's listener.
         */
        private fun invokeClickListener(
            onSingleSelectClickListener: (String) -> Unit,
            singleSelectItem: SingleSelectItem
        ) = onSingleSelectClickListener(singleSelectItem.singleSelectValue)
    }
}

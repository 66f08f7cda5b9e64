/*
 * Shows the shared view model's filtered parameter items with a search bar above them. Text typed
 * in the bar goes to the view model as the search term, and each new view state replaces the list
 * and decides whether the bar is visible. Scrolling hides the keyboard and clears the bar's focus.
 * The tab host calls scrollToTop and isFilteredList from outside.
 */
package nz.co.fenrevel.feature.search.ui.refine.multiselect.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.ui.refine.multiselect.domain.MultiSelectViewState
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel

class MultiSelectSelectionFragment : Fragment(R.layout.fragment_multiselect_selection) {

    lateinit var viewModelFactory: ViewModelFactory<MultiSelectViewModel>

    private val viewModel: MultiSelectViewModel by activityViewModels { viewModelFactory }

    /**
     * This view and the next are looked up on every access through requireView, so they throw if
     * used while the fragment has no view.
     */
    private val editText_multiselect_search: EditText
        get() = requireView().findViewById(R.id.editText_multiselect_search)

    private val layout_multiselect_search: View
        get() = requireView().findViewById(R.id.layout_multiselect_search)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.searchFeatureComponent.inject(this)
    }

    /**
     * Uses the fragment view's window token, so it needs a created view.
     */
    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(requireView().windowToken, 0)
    }
    private lateinit var adapter: MultiSelectSelectionListAdapter

    /**
     * Uses getView, so it does nothing when the view is gone, unlike the requireView lookups.
     */
    fun scrollToTop() {
        getView()?.findViewById<RecyclerView>(R.id.multiselect_items)?.scrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            adapter = MultiSelectSelectionListAdapter(MultiSelectSelectionListAdapterListener(viewModel))

            // The callback receives a flag for whether the list is scrolling; onScroll acts only
            // on true.
            val scrollListener = ScrollListener() { isScrolling -> onScroll(isScrolling) }

            findViewById<RecyclerView>(R.id.multiselect_items).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = this@MultiSelectSelectionFragment.adapter
                addOnScrollListener(scrollListener)
            }

            // Every text change, including clearing, sends the new term. A null text is sent as
            // the empty string.
            editText_multiselect_search.doOnTextChanged { text, _, _, _ ->
                viewModel.onSearchTermChanged(text?.toString().orEmpty())
            }

            // Setting the text to null empties the field, which fires the text-changed callback
            // above with an empty term and so resets the filter.
            findViewById<ImageButton>(R.id.multiselect_search_clear).setOnClickListener {
                editText_multiselect_search.text = null
            }
        }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::onViewStateChange)
    }

    private fun onScroll(isScrolling: Boolean) {
        if (isScrolling) {
            hideKeyboard()
            // clear focus from the search bar so when it appears again, it's hidden
            editText_multiselect_search.clearFocus()
        }
    }

    private fun onViewStateChange(viewState: MultiSelectViewState) {
        adapter.submitList(viewState.parameterItems)

        // The search bar is shown for a large list, and stays shown while a term is entered.
        layout_multiselect_search.visibility =
            if (viewState.isLargeList || viewState.searchTerm.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    companion object {
        const val FRAGMENT_TAG: String = "MultiSelectSelectionFragment"

        @JvmStatic
        fun newInstance(): MultiSelectSelectionFragment {
            return MultiSelectSelectionFragment()
        }
    }

    /**
     * True while the search field holds any text. It reads the field directly rather than the view
     * state.
     */
    fun isFilteredList(): Boolean {return editText_multiselect_search.text.toString().isNotEmpty() }
}

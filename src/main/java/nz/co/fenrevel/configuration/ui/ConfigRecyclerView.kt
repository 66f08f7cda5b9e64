/*
 * Shows config items from a ConfigViewModel and tells stateListener whether there are items, no
 * search results or no config. Search terms and the experimental-only flag, from XML or the
 * setter, go to the view model, and each view state that comes back is sent to ConfigAdapter as
 * one list.
 */
package nz.co.fenrevel.configuration.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.configuration.R
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapter
import nz.co.fenrevel.scaffold.Store

/**
 * Displays the feature toggle UI
 */
class ConfigRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    enum class State {
        NON_EMPTY,
        NO_RESULTS,
        NO_CONFIG
    }

    var stateListener: ((State) -> Unit)? = null

    private var currentState: State? = null

    var showExperimentalFeaturesOnly: Boolean = false
        set(value) {
            field = value
            viewModel.onExperimentalFeaturesVisibilityChanged(value)
        }

    /**
     * This is declared above init so it exists before init calls the flag setter, which uses it.
     * The store starts with the flag still false, and the setter in init then pushes the XML
     * value.
     */
    private val viewModel: ConfigViewModel = ConfigViewModel(
        store = Store(ConfigModel(showOnlyExperimentalFeatures = showExperimentalFeaturesOnly)),
        config = getConfig(context)
    )

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ConfigRecyclerView, 0, 0).run {
            showExperimentalFeaturesOnly =
                getBoolean(R.styleable.ConfigRecyclerView_showExperimentalFeaturesOnly, false)
            recycle()
        }

        adapter = ConfigAdapter(
            resetCallback = {
                getConfig(context).clearLocalOverrides()
            }
        )
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        viewModel.observeViewState(::onViewStateChanged)
    }

    fun search(searchTerm: String) {
        viewModel.onQueryChanged(searchTerm)
    }

    fun onViewStateChanged(viewState: ConfigViewState?) {
        viewState ?: return
        // Modified items come first, followed by the rest.
        val items = viewState.modifiedItems + viewState.items
        (adapter as ConfigAdapter).submitList(items)

        // For example, an empty list with query "abc" gives NO_RESULTS, while an empty list with
        // an empty query gives NO_CONFIG.
        val newState = when {
            items.isNotEmpty() -> State.NON_EMPTY
            viewState.query.isNotEmpty() -> State.NO_RESULTS
            else -> State.NO_CONFIG
        }

        // currentState updates even when no listener is set, so a listener attached later hears
        // only the next change.
        if (newState != currentState) {
            stateListener?.invoke(newState)
            currentState = newState
        }
    }
}

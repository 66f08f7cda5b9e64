/*
 * Drives a single-choice step of the search filters inside a bottom sheet. Setup titles the sheet
 * and shows a rural disclaimer for the shipping parameter. It then either fetches the parameter's
 * items off the main thread or goes straight on. Either way, a display step built from the same
 * arguments shows the items. That step binds the picker and, for long lists, a search box that
 * rebuilds the shown items from the full list on each query.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.common.alertables.Alertables
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.feature.search.databinding.SingleSelectLayoutBinding
import nz.co.fenrevel.feature.search.di.searchFeatureComponent
import nz.co.fenrevel.feature.search.util.filter
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.norbenex.FragmentContainerBottomSheet

/**
 * A step of the search filters that picks one item of a parameter: its items are loaded first
 * when they come from the catalogue, a large list can be searched, and a pick is handed back.
 */
open class BaseSingleSelectFragment : Fragment(R.layout.single_select_layout) {

    lateinit var alertables: Alertables
    lateinit var analytics: Analytics
    lateinit var config: RemoteConfig
    lateinit var logger: Logger
    lateinit var wrapper: FenreVelWrapper

    private val disposables = CompositeDisposable()

    internal var adapter: SingleSelectAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach and comes before any view exists, so the lateinit
        // fields are set before setup reads them.
        context.searchFeatureComponent.inject(this)
    }

    override fun onDestroyView() {
        // Clearing drops any fetch still running, so its callbacks never reach a view that is
        // gone. Clear, unlike dispose, leaves the container usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Titles the sheet with the parameter and shows its items, loading them first when needed; a
     * failed load is shown as a snackbar on the sheet.
     */
    fun setupSingleSelectFragment(
        bottomSheet: FragmentContainerBottomSheet,
        parameter: Parameter,
        disabled: Boolean,
        disableClickMessage: String,
        onSingleSelectClickListener: (String) -> Unit
    ) {
        bottomSheet.setTitleText(parameter.displayName)
        val binding = SingleSelectLayoutBinding.bind(requireView())
        // The disclaimer shows only when this parameter's name matches the shipping parameter
        // named in the remote config.
        val isShipping = parameter.name == config.getSubConfig(SearchSubConfig::class)?.shippingParameter?.name
        binding.shippingLocationRuralDisclaimer.isVisible = isShipping
        binding.shippingLocationRuralDisclaimer.text = config.getSubConfig(SearchSubConfig::class)?.ruralDisclaimer
        // Built once with the same arguments, so the immediate path and the after-fetch path show
        // items the same way.
        val displayOptions = DisplayOptionsReference(parameter, this, disabled, disableClickMessage, onSingleSelectClickListener)
        if (parameter.shouldBeLoaded()) {
            binding.progressBar.isVisible = true
            // The parameter stays marked as loading for the length of the fetch, and both outcomes
            // below clear the mark.
            parameter.isLoading = true
            disposables += wrapper.catalogueApi
                .retrieveSearchOptionsRx(parameter.externalOptionsKey, parameter.dependentValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    parameter.isLoading = false
                    // Any body goes into the parameter first. The response's success then decides
                    // between showing the items and showing the error.
                    response.body()?.let { parameter.populateItems(it, true) }
                    if (response.isSuccessful) displayOptions() else showError(bottomSheet, alertables.fromResponse(response).message(resources))
                }, { error ->
                    parameter.isLoading = false
                    logger.logException(android.util.Log.WARN, TAG, error)
                    showError(bottomSheet, alertables.fromThrowable(error).message(resources))
                })
        } else {
            displayOptions()
        }
    }

    private fun showError(bottomSheet: FragmentContainerBottomSheet, message: String) {
        // The spinner is hidden only if the view still exists when the error arrives.
        view?.let { SingleSelectLayoutBinding.bind(it).progressBar.isVisible = false }
        com.google.android.material.snackbar.Snackbar.make(
            bottomSheet.snackbarContainer ?: requireView(),
            message,
            com.google.android.material.snackbar.Snackbar.LENGTH_LONG
        ).show()
    }

    companion object {
        private const val TAG = "BaseSingleSelectFragment"
    }
}

/**
 * Shows the parameter's items with the current value picked; a list past the large-list
 * threshold gets a search box that narrows it.
 */
internal fun setupSingleSelectFragmentDisplayOptions(
    parameter: Parameter,
    fragment: BaseSingleSelectFragment,
    disabled: Boolean,
    disableClickMessage: String,
    onSingleSelectClickListener: (String) -> Unit
) {
    val view: View = fragment.view ?: return
    val binding = SingleSelectLayoutBinding.bind(view)
    binding.progressBar.isVisible = false
    val items = parameter.items ?: return
    // Picks the item for the current value, or else the first item. An empty list returns with
    // nothing bound, though the spinner is already hidden.
    val selected = items.getByName(parameter.value) ?: items.firstOrNull() ?: return
    val adapter = binding.singleSelectCell.bindItems(selected, items, disabled, disableClickMessage, onSingleSelectClickListener)
    fragment.adapter = adapter
    // Without a configured threshold 25 is used, so 25 items get a search box and 24 do not.
    val threshold = fragment.config.getSubConfig(SearchSubConfig::class)?.selectionFragmentLargeListThreshold ?: 25
    binding.searchView.isVisible = items.size >= threshold
    binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean = true
        override fun onQueryTextChange(newText: String?): Boolean {
            val singleSelectAdapter = adapter ?: return true
            val before = singleSelectAdapter.displayedItems
            // Each query filters the full item list, not the last result, so deleting letters
            // widens the list again and a blank query restores every item.
            singleSelectAdapter.displayedItems = items.filter(newText.orEmpty()) { DisplayNameReference(it).orEmpty() }
            // The diff runs from the list shown before to the new one, so only the rows that
            // changed are updated instead of a full rebind.
            DiffUtil.calculateDiff(SingleSelectDiffCallback(before, singleSelectAdapter)).dispatchUpdatesTo(singleSelectAdapter)
            return true
        }
    })
}

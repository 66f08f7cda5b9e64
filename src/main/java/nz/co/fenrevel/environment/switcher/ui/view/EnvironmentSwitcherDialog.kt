/*
 * A bottom sheet lists API environments in two titled sections, narrows them by a search field and
 * acts on the one picked. The view model owns the lists and the selection. The fragment rebuilds
 * the adapter's list from the view model's state LiveData and shows a snackbar for its one-off
 * events. A pick is first passed to the view model. After a short pause the optional listener is
 * told, the sheet is dismissed and `AppRestarter.restart` is called.
 */
package nz.co.fenrevel.environment.switcher.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.environment.switcher.AppRestarter
import nz.co.fenrevel.environment.switcher.OnEnvironmentChangedListener
import nz.co.fenrevel.environment.switcher.R
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherViewEvent
import nz.co.fenrevel.environment.switcher.data.EnvironmentSwitcherViewState
import nz.co.fenrevel.environment.switcher.data.OnSelectedEnvironmentNonexistent
import nz.co.fenrevel.environment.switcher.databinding.EnvironmentSwitcherDialogFragmentBinding
import nz.co.fenrevel.environment.switcher.ui.view.recyclerview.EnvironmentAdapter
import nz.co.fenrevel.environment.switcher.ui.view.recyclerview.EnvironmentAdapter.Model
import nz.co.fenrevel.environment.switcher.ui.viewmodel.EnvironmentSwitcherViewModel
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.wrapper.network.ApiEnvironment

/**
 * The listener may be null, in which case a selection still dismisses the sheet and calls the
 * restarter.
 */
class EnvironmentSwitcherDialog(private val environmentChangedListener: OnEnvironmentChangedListener? = null) :
    BottomSheetDialogFragment() {
    /**
     * Stays null until `onViewCreated` binds the view, so a state that arrives earlier is dropped.
     */
    private var binding: EnvironmentSwitcherDialogFragmentBinding? = null
    private val viewModel: EnvironmentSwitcherViewModel by viewModels()

    override fun getTheme() = R.style.Theme_Wrapper_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.environment_switcher_dialog_fragment,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set only here, which the `EnvironmentAdapter` cast in `onStateChanged`
        // relies on.
        binding = EnvironmentSwitcherDialogFragmentBinding.bind(view).apply {
            apiEnvironmentRecyclerView?.adapter =
                EnvironmentAdapter(::onEnvironmentSelected)
        }

        // A null text is sent as an empty search term.
        binding?.floatingSearchView?.doOnTextChanged { text, _, _, _ ->
            viewModel.onSearchTermChanged(text?.toString() ?: "")
        }

        // Both observers use `viewLifecycleOwner`, so updates stop when the view is destroyed.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)
    }

    @VisibleForTesting
    internal fun onStateChanged(newState: EnvironmentSwitcherViewState?) {
        val localBinding = binding ?: return
        // Each section title is included only if its list is non-empty. For example, two legacy
        // and zero cute environments give [Title, Environment, Environment].
        val state = newState ?: return

        (localBinding.apiEnvironmentRecyclerView.adapter as EnvironmentAdapter).submitList(
            listOfNotNull(
                Model.Title(getString(R.string.managed_environments)).takeIf { state.legacyEnvironments.isNotEmpty() },
                *state.legacyEnvironments.map { Model.Environment(it) }.toTypedArray(),
                Model.Title(getString(R.string.cute)).takeIf { state.cuteEnvironments.isNotEmpty() },
                *state.cuteEnvironments.map { Model.Environment(it) }.toTypedArray()
            ).ifEmpty {
                // This placeholder is shown when both lists are empty, for example when no
                // environment matches the search.
                listOf(Model.NoResults)
            }
        )
    }

    /**
     * This uses `requireView`, so it must only run while the view exists.
     */
    @VisibleForTesting
    internal fun onViewEvent(viewEvent: EnvironmentSwitcherViewEvent) =
        when (viewEvent) {
            is OnSelectedEnvironmentNonexistent -> Snackbar.make(
                requireView(),
                getString(R.string.non_existent_environment_error),
                Snackbar.LENGTH_LONG
            ).show()
        }

    @VisibleForTesting
    internal fun onEnvironmentSelected(environment: ApiEnvironment) {
        viewModel.onEnvironmentSelected(environment)
        // The coroutine runs in the view's lifecycle scope. If the view is destroyed during the
        // delay, it is cancelled and the listener, dismiss and restart are all skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            // Short pause before notifying the listener and restarting the app
            delay(500L)
            environmentChangedListener?.onEnvironmentChanged(environment)
            // Dismissing while allowing state loss avoids an exception if the fragment's state has
            // already been saved.
            dismissAllowingStateLoss()
            AppRestarter.restart(requireContext())
        }
    }
}

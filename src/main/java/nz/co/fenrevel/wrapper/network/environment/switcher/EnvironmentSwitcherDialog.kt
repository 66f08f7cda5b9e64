/*
 * Shows a bottom sheet of API environments in two titled sections, filtered by a search field, and
 * switches the app to a tapped entry. Search text and taps go to the view model. Its view state is
 * rebuilt into adapter models, and its events show a snackbar. A selection is followed by a short
 * pause, a call to the optional listener, dismissal of the sheet and an app restart.
 */
package nz.co.fenrevel.wrapper.network.environment.switcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.R
import nz.co.fenrevel.wrapper.network.databinding.EnvironmentSwitcherDialogFragmentBinding
import nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview.EnvironmentAdapter
import nz.co.fenrevel.wrapper.network.environment.switcher.recyclerview.EnvironmentAdapter.Model

class EnvironmentSwitcherDialog(
    private val environmentChangedListener: OnEnvironmentChangedListener? = null,
) : BottomSheetDialogFragment() {

    /**
     * This is null until onViewCreated binds the inflated layout, and state updates that arrive
     * while it is null are ignored.
     */
    private var binding: EnvironmentSwitcherDialogFragmentBinding? = null

    override fun getTheme() = R.style.Theme_Wrapper_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.environment_switcher_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = EnvironmentSwitcherDialogFragmentBinding.bind(view)

        binding?.apiEnvironmentRecyclerView?.adapter = EnvironmentAdapter(this::onEnvironmentSelected)

        // Each text change sends the full current term, and null text is sent as an empty string.
        binding?.floatingSearchView?.doOnTextChanged { text, _, _, _ ->
            viewModel.onSearchTermChanged(text?.toString() ?: "")
        }

        // Both observers use viewLifecycleOwner, so delivery follows the view's lifecycle rather
        // than the fragment's.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, this::onStateChanged)
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, this::onViewEvent)
    }

    private fun onStateChanged(newState: EnvironmentSwitcherViewState?) {
        if (newState == null) return
        val binding = binding ?: return

        (binding.apiEnvironmentRecyclerView.adapter as EnvironmentAdapter).run {
            // listOfNotNull drops a section title when its list is empty, so two legacy and no
            // cute environments give the managed title followed by two environment rows.
            Model.Title(getString(R.string.managed_environments)).let { managedEnvironmentTitle ->

            Model.Title(getString(R.string.cute)).let { cuteTitle ->
                val models: List<Model> = listOfNotNull(
                    if (newState.legacyEnvironments.isNullOrEmpty().not()) managedEnvironmentTitle else null,
                    *newState.legacyEnvironments.map { environment -> Model.Environment(environment) }
                        .toTypedArray(),

                    if (newState.cuteEnvironments.isNullOrEmpty().not()) cuteTitle else null,
                    *newState.cuteEnvironments.map { environment -> Model.Environment(environment) }
                        .toTypedArray(),
                )
                // An empty model list is replaced by a single NoResults row.
                submitList(models.takeIf { it.isNotEmpty() } ?: listOf(Model.NoResults))
            }
            }
        }
    }

    internal fun onViewEvent(viewEvent: EnvironmentSwitcherViewEvent) {
        when (viewEvent) {
            is OnSelectedEnvironmentNonexistent -> Snackbar.make(
                requireView(),
                getString(R.string.non_existent_environment_error),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The view model is scoped to this fragment and created lazily on first access in
     * onViewCreated.
     */
    private val viewModel by viewModels<EnvironmentSwitcherViewModel>()

    internal fun onEnvironmentSelected(environment: ApiEnvironment) {
        viewModel.onEnvironmentSelected(environment)

        // let the user see the checked environment
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine is tied to the view lifecycle, so destroying the view during this
            // pause cancels the listener call, the dismissal and the restart.
            delay(500)
            environmentChangedListener?.onEnvironmentChanged(environment)
            dismissAllowingStateLoss()
            // restart ends the process, so nothing placed after this call would run.
            AppRestarter.restart(requireContext())
        }
    }

}

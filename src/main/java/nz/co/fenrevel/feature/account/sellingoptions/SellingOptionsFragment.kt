/*
 * Shows and edits the member's selling preferences: a switch limiting bids to authenticated
 * members, an in-trade status cell and a list of donation recipients. onCreate injects the
 * dependencies. onViewCreated builds the view model, wires the clicks and restores any saved store
 * state. The view model's state LiveData switches between a progress bar and the content, and its
 * event LiveData asks for the preferences once ViewModelInitialised arrives and shows snackbars.
 * Each switch or charity change is passed to the view model and saved at once. The store state is
 * parcelled under "state" when the instance is saved.
 */
package nz.co.fenrevel.feature.account.sellingoptions

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.FragmentAccountSellingOptionsBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.SnackbarUtil
import nz.co.fenrevel.feature.account.internalutils.hideProgressDialog
import nz.co.fenrevel.feature.account.sellingoptions.donation.DonationsEpoxyController
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

@Instrumented
class SellingOptionsFragment : AccountBaseFragment() {

    companion object

    /**
     * Binds lazily to requireView(), so it can only be read after onCreateView has returned a
     * view; the second lambda hands each reference and its description to
     * accountLeakListener.watchRef.
     */
    private val binding: FragmentAccountSellingOptionsBinding by viewBinding<FragmentAccountSellingOptionsBinding>(
        { FragmentAccountSellingOptionsBinding.bind(requireView()) },
        { ref, desc -> accountLeakListener.watchRef(ref, desc) }
    )
    private lateinit var donationsEpoxyController: DonationsEpoxyController
    private lateinit var donationRecyclerView: RecyclerView
    private lateinit var viewModel: SellingOptionsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SellingOptionsViewModel>

    @Inject
    lateinit var accountLeakListener: AccountLeakListener

    @Inject
    lateinit var accountListener: AccountListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any @Inject field is read, including accountLeakListener in the binding
        // delegate and viewModelFactory in initialiseViewModel.
        requireContext().applicationContext.getAccountComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_account_selling_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the status bar's top inset into the app bar's top padding so the toolbar sits below
        // the status bar. The listener returns the insets unchanged, so other views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarLayout.accountAppbar) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(
                v.paddingLeft,
                insets.top,
                v.paddingRight,
                v.paddingBottom
            )
            windowInsets
        }
        // Must come before the restore below, which calls viewModel.store.
        initialiseViewModel()
        setTitle(R.string.account_selling_options_title)
        binding.blacklistCell.setOnClickListener {
            accountListener.onBlackListClick(requireActivity())
        }
        binding.paymentInstructionsCell.setOnClickListener {
            findNavController().navigate(R.id.action_paymentTemplate)
        }
        binding.inTradeCell.setOnClickListener {
            findNavController().navigate(R.id.action_inTrade)
        }
        // Tapping anywhere on the row flips the switch, which then fires the change listener set
        // in setChangeListeners.
        binding.authenticatedMembersConstraintLayout.setOnClickListener {
            binding.authenticatedMembersSwitch.toggle()
        }
        // The controller calls onCharitySelected with the index of the tapped recipient.
        donationsEpoxyController = DonationsEpoxyController(resources, ::onCharitySelected)
        donationRecyclerView = binding.charitiesRecyclerView
        donationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        donationRecyclerView.adapter = donationsEpoxyController.adapter
        // The list sits inside contentScrollView and scrolls with it rather than on its own.
        donationRecyclerView.isNestedScrollingEnabled = false
        // Present only when onSaveInstanceState stored the store state earlier; on a first launch
        // savedInstanceState is null and nothing is restored.
        with(savedInstanceState?.getParcelable<SellingOptionsState>("state")) {
            if (this != null) {
                viewModel.store.restoreState(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        accountListener.trackSellingOptions()
        // Runs on every start, so the in-trade subtitle is refreshed after returning from the
        // in-trade screen.
        viewModel.refreshInTradeState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // viewModel is assigned only in onViewCreated, so this check skips saving when the state
        // is saved before the view was created.
        if (::viewModel.isInitialized) {
            outState.putParcelable("state", viewModel.store.state as Parcelable?)
        }
    }

    private fun initialiseViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SellingOptionsViewModel::class.java)
        viewModel.viewStateLiveData.observe(
            viewLifecycleOwner,
            { viewState ->
                onViewStateChanged(viewState ?: Loading)
            }
        )
        viewModel.viewEventLiveData.observeEvent(this, ::onViewEvent)
    }

    private fun onViewStateChanged(viewState: SellingOptionsViewState) {
        when (viewState) {
            Loading -> {
                switchToLoadingView()
            }
            is DisplayContent -> {
                switchToContentView()
                setSelectedOptions(viewState.authenticatedMembersOnlySelected)
                setInTradeSubtitle(viewState.inTrade)
                setCharitiesView(
                    viewState.donations,
                    viewState.selectedDonationRecipientIndex
                )
                // Attached only after the switch has been set from the state.
                setChangeListeners()
            }
        }
    }

    private fun setChangeListeners() {
        binding.authenticatedMembersSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.onAuthenticatedMembersToggled(checked)
            viewModel.save()
        }
    }

    internal fun onViewEvent(viewEvent: SellingOptionsViewEvent) {
        when (viewEvent) {
            is ViewModelInitialised -> {
                // Loading the preferences waits until the view model reports that it is ready.
                viewModel.retrieveSellingPreferences()
            }
            is ShowAlertable -> {
                // The progress dialog is hidden only when the event asks for it.
                if (viewEvent.hideProgress) hideProgressDialog()
                SnackbarUtil.showSnackbar(
                    requireView(),
                    requireActivity(),
                    viewEvent.alertable?.message(resources).toString()
                )
            }
        }
    }

    private fun switchToLoadingView() {
        binding.loadingProgressBar.visibility = View.VISIBLE
        binding.contentScrollView.visibility = View.GONE
    }

    private fun switchToContentView() {
        binding.loadingProgressBar.visibility = View.GONE
        binding.contentScrollView.visibility = View.VISIBLE
    }

    private fun setCharitiesView(
        donations: List<Donation>,
        selectedDonationRecipientIndex: Int
    ) {
        // The selected index picks the charity type. For example, index 1 with three donations
        // gives the second donation's type. An empty list or an index out of range throws.
        val charityType = donations[selectedDonationRecipientIndex].charityType
        donationsEpoxyController.setData(
            SellingOptionsState(
                selectedCharityType = charityType,
                donations = donations
            )
        )
    }

    /**
     * Each selection is saved straight away, with no confirm step.
     */
    private fun onCharitySelected(selectedDonationRecipientIndex: Int) {
        viewModel.onCharitiesOptionSelected(selectedDonationRecipientIndex)
        viewModel.save()
    }

    private fun setSelectedOptions(
        authenticatedMembersOnlySelected: Boolean
    ) {
        binding.authenticatedMembersSwitch.isChecked = authenticatedMembersOnlySelected
    }

    private fun setInTradeSubtitle(inTrade: Boolean) {
        val inTradeAnswer = if (inTrade) {
            getString(R.string.in_trade_yes)
        } else {
            getString(R.string.in_trade_no)
        }
        // The yes or no answer is formatted into the in_trade_subtitle string.
        val inTradeSubtitle = getString(R.string.in_trade_subtitle, inTradeAnswer)
        binding.inTradeCell.setBelowText(inTradeSubtitle)
    }

    /**
     * Read through the binding, so it is only valid while the view exists.
     */
    override val toolbar: Toolbar get() = binding.toolbarLayout.toolbar
}

/*
 * Shows the payment template screen: a tutorial when there is no template, or the saved text with
 * a send-copy switch, plus a progress bar while loading. Injection in onCreate must run before the
 * view model is built from the injected factory. Once the activity exists, the fragment wires
 * clicks to view model calls, renders each view state and handles one-shot events. Only then does
 * it ask the view model to load. Editing happens in a separate activity started through a result
 * launcher, and the returned text goes back to the view model.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.PaymentTemplateFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.hideProgressDialog
import nz.co.fenrevel.feature.account.internalutils.showAsDialog
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

@Instrumented
class PaymentTemplateFragment : AccountBaseFragment() {

    /**
     * Lateinit, so reading it before the inject call in onCreate throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory<PaymentTemplateViewModel>

    @Inject lateinit var accountLeakListener: AccountLeakListener
    @Inject lateinit var accountListener: AccountListener

    private lateinit var viewModel: PaymentTemplateViewModel

    override val toolbar: Toolbar get() = binding.toolbarLayout.toolbar
    /**
     * Binds to the already inflated view through requireView, so it can only be read after
     * onCreateView has returned a view; the destroy callback hands the released reference and its
     * description to the leak listener.
     */
    private val binding by viewBinding(
        initialise = { PaymentTemplateFragmentBinding.bind(requireView()) },
        destroy = { ref, description -> accountLeakListener.watchRef(ref, description) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because the next line reads the lateinit factory that this call fills
        // in.
        requireContext().applicationContext.getAccountComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentTemplateViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.payment_template_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Make sure toolbar doesn't get drawn behind the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarLayout.toolbar) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // The top padding is replaced, not added to: with a 24px status bar the toolbar's top
            // padding becomes 24, whatever it was before.
            view.setPadding(
                view.paddingLeft,
                statusBarInsets.top,
                view.paddingRight,
                view.paddingBottom
            )
            // Returned unconsumed, so other views in the hierarchy still receive the insets.
            insets
        }

        setTitle(R.string.payment_template_title)

        binding.tutorialLayout.setupButton.setOnClickListener {
            viewModel.editPaymentInstructions()
        }

        binding.tutorialLayout.learnMoreButton.setOnClickListener {
            accountListener.launchCustomTab(
                activity = requireActivity(),
                url = getString(R.string.payment_template_learn_more),
                showTitle = true,
                toolbarColour = R.color.mdtp_accent_color
            )
        }

        // A click on the row does not flip the switch by itself, so it is toggled here first and
        // the new value is saved; an unchecked switch becomes checked and true is sent.
        binding.mainLayout.sendCopyLayout.setOnClickListener {
            binding.mainLayout.sendCopySwitch.toggle()
            viewModel.setSendCopyToSeller(binding.mainLayout.sendCopySwitch.isChecked)
            viewModel.savePaymentInstructions()
        }

        // Handles clicks made on the switch itself
        binding.mainLayout.sendCopySwitch.setOnClickListener {
            // A switch has already toggled itself before its click listener runs, so this only
            // reads the new state; toggling again would undo the user's tap.
            viewModel.setSendCopyToSeller(binding.mainLayout.sendCopySwitch.isChecked)
            viewModel.savePaymentInstructions()
        }

        binding.mainLayout.editPaymentInstructionsButton.setOnClickListener {
            viewModel.editPaymentInstructions()
        }

        binding.mainLayout.removePaymentInstructionsButton.setOnClickListener {
            viewModel.removePaymentInstructions()
        }

        viewModel.viewStateLiveData.observeNonNull(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ShowTutorial -> {
                    binding.tutorialLayout.root.visibility = View.VISIBLE
                    binding.mainLayout.root.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }

                is ShowTemplate -> {
                    binding.tutorialLayout.root.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.mainLayout.root.visibility = View.VISIBLE
                    binding.mainLayout.paymentInstructionsTextView.text = viewState.templateText
                    // Setting isChecked from code does not fire the click listeners above, so
                    // rendering a state does not start another save.
                    binding.mainLayout.sendCopySwitch.isChecked = viewState.sendCopyToSeller
                }

                is ShowLoading -> {
                    // Only the progress bar is shown; the tutorial and main layouts keep whatever
                    // visibility the previous state gave them.
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is OnEdit -> {
                    // Passing the launcher routes the edit screen's result to
                    // paymentInstructionEditLauncher; the text is resolved against the current
                    // resources when the editor is launched.
                    PaymentTemplateEditFragment.start(
                        requireActivity(),
                        paymentInstructionEditLauncher,
                        viewEvent.templateText(resources),
                        viewEvent.sendCopyToSeller
                    )
                }

                is OnSaveSuccess -> {
                    // Only finish when no template text was saved
                    if (viewEvent.savedTemplateText == null) {
                        hideProgressDialog()
                        Toast.makeText(
                            activity,
                            viewEvent.message(resources),
                            Toast.LENGTH_LONG
                        ).show()
                        // Pop this screen
                        requireActivity().onBackPressed()
                    }
                }

                is OnApiError -> {
                    hideProgressDialog()
                    // LOAD_ERROR is passed as the tag for the error dialog.
                    viewEvent.alert.showAsDialog(requireActivity(), requireFragmentManager(), LOAD_ERROR, null)
                }
            }
        }

        // Called only after every observer is attached, so the states and events the load produces
        // reach this screen.
        viewModel.loadPaymentInstructions()
    }

    /**
     * Registered as a property initializer, which meets the rule that result launchers are
     * registered before the fragment is created. The view model is updated only on RESULT_OK with
     * a NEW_TEMPLATE_TEXT extra, so a cancel or a missing extra leaves the template unchanged.
     */
    private val paymentInstructionEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("NEW_TEMPLATE_TEXT")?.let { newText ->
                viewModel.setTemplateText(newText)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the edit activity, so tracking can fire
        // more than once while this screen is open.
        accountListener.trackPaymentTemplate()
    }

    companion object {
        private const val LOAD_ERROR = "LOAD_ERROR"
    }
}

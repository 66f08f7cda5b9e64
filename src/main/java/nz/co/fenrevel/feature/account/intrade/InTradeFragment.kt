/*
 * Shows the account's in-trade status and lets the user ask to change it. After injection in
 * onCreate, onViewCreated obtains the InTradeViewModel and renders each DisplayContent state.
 * Pressing the button shows a progress dialog and calls setInTrade. The view model then answers
 * with a view event that hides the dialog and either finishes the activity with a toast or shows
 * an alert.
 */
package nz.co.fenrevel.feature.account.intrade

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.AccountInTradeFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.Formatter
import nz.co.fenrevel.feature.account.internalutils.hideProgressDialog
import nz.co.fenrevel.feature.account.internalutils.showAsDialog
import nz.co.fenrevel.feature.account.internalutils.showProgressDialog
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

class InTradeFragment : AccountBaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<InTradeViewModel>

    @Inject
    lateinit var accountListener: AccountListener

    @Inject
    lateinit var accountLeakListener: AccountLeakListener

    private lateinit var viewModel: InTradeViewModel

    /**
     * Built from requireView(), so the binding needs the view to exist. The destroy hook hands the
     * released object and its description to accountLeakListener.watchRef.
     */
    private val binding: AccountInTradeFragmentBinding by viewBinding(
            initialise = { AccountInTradeFragmentBinding.bind(requireView()) },
            destroy = { referencedObj, description -> accountLeakListener.watchRef(referencedObj, description) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onViewCreated reads viewModelFactory and onStart uses
        // accountListener.
        requireContext().applicationContext.getAccountComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.account_in_trade_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the toolbar's top by the status bar inset so it is not drawn under the status bar.
        // The insets are returned unconsumed for other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarLayout.toolbar) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }

        setTitle(R.string.in_trade_title)

        // Scoped to this fragment, so the same view model is kept across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[InTradeViewModel::class.java]

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState -> onViewStateChanged(viewState) }
        // Events use the fragment itself as owner, whereas state uses viewLifecycleOwner.
        viewModel.viewEventLiveData.observeEvent(this, ::onViewEvent)
    }

    override fun onStart() {
        super.onStart()
        // Tracking is reported every time the fragment starts, not only on first creation.
        accountListener.trackInTradeStatus()
    }

    override val toolbar: Toolbar get() = binding.toolbarLayout.toolbar

    private fun onViewStateChanged(viewState: InTradeViewState) =
            when (viewState) {
                is DisplayContent -> with(Formatter) {
                    // Already in trade: only the description shows, and there is no way to change
                    // status here.
                    if (viewState.inTrade) {
                        binding.preambleTextView.text = getString(R.string.in_trade_yes_description).fromHtml()
                        binding.bottomButtonLayout.visibility = View.GONE
                    } else {
                        binding.preambleTextView.text = getString(R.string.in_trade_no_description).fromHtml()
                        binding.bottomButtonLayout.visibility = View.VISIBLE
                        binding.confirmationSwitch.text = getString(R.string.in_trade_confirmation).fromHtml()
                        // The button stays disabled until the user checks the confirmation switch.
                        binding.confirmationSwitch.setOnCheckedChangeListener { _, isChecked ->
                            binding.changeStatusButton.isEnabled = isChecked
                        }
                        // Sets the initial enabled state, since the listener only reacts to later
                        // changes.
                        binding.changeStatusButton.isEnabled = binding.confirmationSwitch.isChecked
                        binding.changeStatusButton.setOnClickListener {
                            showProgressDialog()
                            viewModel.setInTrade()
                        }
                    }
                    // Makes links inside the HTML description clickable in both branches.
                    binding.preambleTextView.movementMethod = LinkMovementMethod.getInstance()
                }
            }

    private fun onViewEvent(viewEvent: InTradeViewEvent) =
            when (viewEvent) {
                // Success closes the whole activity, not just this fragment.
                InTradeStatusChanged -> {
                    hideProgressDialog()
                    Toast.makeText(requireActivity(),
                                getString(R.string.in_trade_success),
                                Toast.LENGTH_LONG).show()
                    requireActivity().finish()
                }
                is ShowAlertable -> {
                    hideProgressDialog()
                    viewEvent.alertable.showAsDialog(
                            requireActivity(),
                            requireFragmentManager(),
                            "",
                            null)
                }
            }
}

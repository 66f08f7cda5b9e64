/*
 * Edits a payment instructions template inside a fullscreen dialog activity and hands the saved
 * text back to the caller. start packs the initial text and the copy flag into an Intent and
 * launches it through the caller's ActivityResultLauncher, and onCreate expects both values in its
 * arguments, where it uses them to seed the view model. The view model's state stream fills the
 * text box. Its event stream reports failures as dialogs and reports success by setting RESULT_OK
 * with NEW_TEMPLATE_TEXT and finishing the activity. The FullscreenDialogInterface methods supply
 * the host's save and discard labels, the discard prompt, a check for unsaved changes and the save
 * action itself.
 */
package nz.co.fenrevel.feature.account.paymenttemplate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.components.support.RxFragment
import javax.inject.Inject
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.PaymentTemplateEditFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.hideProgressDialog
import nz.co.fenrevel.feature.account.internalutils.showAsDialog
import nz.co.fenrevel.feature.account.internalutils.showProgressDialog
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

@Instrumented
class PaymentTemplateEditFragment : RxFragment(), AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    companion object {
        /**
         * The extras tell the host activity which fragment to attach and which soft input mode to
         * use, so their keys must match what that activity and onCreate read; the result comes
         * back through the same launcher.
         */
        fun start(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            templateText: String,
            sendCopyToSeller: Boolean
        ) {
            Intent(activity, AccountFullscreenDialogFragmentActivity::class.java).run {
                putExtra(
                    "fragment_class_to_attach",
                    PaymentTemplateEditFragment::class.java
                )
                putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
                putExtra("TEMPLATE_TEXT", templateText)
                putExtra("SEND_COPY_TO_SELLER", sendCopyToSeller)
                launcher.launch(this)
            }
        }
    }

    @Inject lateinit var accountLeakListener: AccountLeakListener
    @Inject lateinit var viewModelFactory: ViewModelFactory<PaymentTemplateViewModel>
    @Inject lateinit var accountListener: AccountListener

    private lateinit var viewModel: PaymentTemplateViewModel
    /**
     * The first lambda binds to the view made in onCreateView, so binding can only be used once
     * the view exists; the second lambda passes references and a description to the leak listener
     * to watch.
     */
    private val binding by viewBinding(
        { PaymentTemplateEditFragmentBinding.bind(requireView()) },
        { ref, description -> accountLeakListener.watchRef(ref, description) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProvider call, because reading the lateinit
        // viewModelFactory before it is set throws.
        requireContext().applicationContext.getAccountComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PaymentTemplateViewModel::class.java)

        // The !! throws if TEMPLATE_TEXT is missing from the arguments, so every launch must
        // supply it, as start does in its Intent.
        val templateText = requireArguments().getString("TEMPLATE_TEXT")!!
        val sendCopyToSeller = requireArguments().getBoolean("SEND_COPY_TO_SELLER")
        viewModel.initialiseForEdit(templateText, sendCopyToSeller)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.payment_template_edit_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(R.string.payment_template_edit_title)
        setHasOptionsMenu(true)

        // The error appears as soon as the field is emptied and clears once any text is typed;
        // onSaveClicked relies on the same emptiness check.
        binding.templateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                binding.templateInputLayout.error = if (TextUtils.isEmpty(s.toString())) getString(R.string.payment_template_blank_message) else null
            }
        })

        viewModel.viewStateLiveData.observeNonNull(this) { viewState ->
            when (viewState) {
                is ShowLoading -> {
                    // do nothing
                }
                is ShowTemplate -> {
                    // Text is set only on a fresh start, because after recreation the EditText
                    // restores the user's own edits, and setting it again would overwrite them.
                    if (savedInstanceState == null) {
                        binding.templateEditText.setText(viewState.templateText, TextView.BufferType.NORMAL)
                    }
                }
                is ShowTutorial -> {
                }
            }
        }
        viewModel.viewEventLiveData.observeEvent(this) { viewEvent ->
            when (viewEvent) {
                is OnApiError -> {
                    // This closes the progress dialog opened by onSaveClicked before the alert is
                    // shown; the success branch closes it too.
                    hideProgressDialog()
                    viewEvent.alert.showAsDialog(requireActivity(), requireFragmentManager(), "LOAD_ERROR", null)
                }
                is OnEdit -> {
                }
                is OnSaveSuccess -> {
                    hideProgressDialog()
                    Toast.makeText(activity, viewEvent.message(resources), Toast.LENGTH_LONG).show()
                    // The caller receives RESULT_OK with the saved text, which may be null because
                    // savedTemplateText is nullable.
                    Intent().apply { putExtra("NEW_TEMPLATE_TEXT", viewEvent.savedTemplateText) }.let {
                        requireActivity().setResult(Activity.RESULT_OK, it)
                    }
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_payment_template, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The superclass gets the first chance to handle the item; here only the more-information
        // item is handled, and it opens a custom tab.
        if (super.onOptionsItemSelected(item)) return true
        return when (item.itemId) {
            R.id.moreInformationMenuItem -> {
                learnMore()
                true
            }
            else -> false
        }
    }

    /**
     * This compares the current field text with the view model's copy, so the host can tell
     * whether there are unsaved edits before it discards them.
     */
    override fun contentsCustomised(): Boolean {
        return viewModel.hasTemplateTextChanged(binding.templateEditText.text.toString())
    }

    override fun getSaveActionLabel(): String? {
        return getString(R.string.save_action_label)
    }

    override fun getDiscardConfirmationMessage(): String? {
        return requireActivity().getString(R.string.discard_unsaved_changes)
    }

    override fun getDiscardActionLabel(): String? {
        return getString(R.string.discard)
    }

    override fun onSaveClicked() {
        // Empty text is never sent. Instead, focus moves to the input layout, whose error the text
        // watcher has already shown, and no progress dialog opens.
        if (TextUtils.isEmpty(binding.templateEditText.text.toString())) {
            binding.templateInputLayout.requestFocus()
            return
        }

        KeyboardUtil.hideKeyboard(activity, binding.templateEditText)
        showProgressDialog()
        // The text is passed to the view model first, because savePaymentInstructions takes no
        // argument. The progress dialog then stays open until OnApiError or OnSaveSuccess arrives
        // on the event stream.
        viewModel.setTemplateText(binding.templateEditText.text.toString())
        viewModel.savePaymentInstructions()
    }

    private fun learnMore() {
        accountListener.launchCustomTab(requireActivity(), getString(R.string.payment_template_learn_more), true, R.color.mdtp_accent_color)
    }
}

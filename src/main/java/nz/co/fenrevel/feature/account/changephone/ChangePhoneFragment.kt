/*
 * Shows a form for editing the account's mobile and landline numbers inside a full-screen dialog
 * activity, which the companion's start helpers launch with an extra naming the field to focus
 * first. onCreate injects dependencies and gets the view model. onActivityCreated subscribes to
 * its view state and one-off events, applies the first focus only on a fresh start, then calls
 * init. Both contentsCustomised and onSaveClicked first copy the two text fields into the view
 * model through updateViewModel. A success event shows a toast and finishes the activity, and an
 * error event shows a dialog.
 */
package nz.co.fenrevel.feature.account.changephone

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast.LENGTH_LONG

import androidx.lifecycle.ViewModelProvider

import com.trello.rxlifecycle3.components.support.RxFragment

import javax.inject.Inject

import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.changephone.ChangePhoneViewModel.FormField
import nz.co.fenrevel.feature.account.databinding.ChangePhoneFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.domain.MobileField
import nz.co.fenrevel.feature.account.domain.PhoneDetails
import nz.co.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.feature.account.internalutils.hideProgressDialog
import nz.co.fenrevel.feature.account.internalutils.showAsDialog
import nz.co.fenrevel.feature.account.internalutils.showAsToast
import nz.co.fenrevel.feature.account.internalutils.showProgressDialog

class ChangePhoneFragment : RxFragment(), FullscreenDialogInterface {

    @Inject
    lateinit var accountLeakListener: AccountLeakListener
    @Inject
    lateinit var accountListener: AccountListener
    private lateinit var viewModel: ChangePhoneViewModel
    /**
     * The factory binds to requireView(), so binding may only be read while the fragment's view
     * exists. The callback passes each observer and description to accountLeakListener.watchRef.
     */
    private val binding by viewBinding({ ChangePhoneFragmentBinding.bind(requireView()) }) { observer, description ->
        accountLeakListener.watchRef(observer, description)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangePhoneViewModel>

    companion object {
        private const val ARG_INITIAL_FOCUS = "initial_focus"
        fun startEditMobile(context: Context) =
            start(context, FormField.MOBILE)
        fun startEditLandline(context: Context) =
            start(context, FormField.LANDLINE)

        // Both public starters go through here. The intent names this fragment class, passes 0 as
        // the soft input mode and carries the FormField under ARG_INITIAL_FOCUS, the key
        // onActivityCreated looks up in arguments.
        private fun start(context: Context, initialFocus: FormField) {
            val intent = Intent(context, AccountFullscreenDialogFragmentActivity::class.java).apply {
                putExtra(
                    "fragment_class_to_attach",
                    ChangePhoneFragment::class.java
                )
                putExtra(
                    "window_soft_input_mode",
                    0
                )
                putExtra(ARG_INITIAL_FOCUS, initialFocus)
            }
            context.startActivity(intent)
        }
    }

    override fun dialogCanceledOrDismissed() {
        super.dialogCanceledOrDismissed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the view model lookup, because viewModelFactory is a
        // lateinit field that only this call fills.
        requireContext().applicationContext.getAccountComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChangePhoneViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.change_phone_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each state turns the progress dialog on or off. Contact details, when present, overwrite
        // both fields. For each invalid field, focus is cleared, and only a MobileField sets an
        // error. For example, isLoading false with invalidInputField [MobileField] hides progress
        // and shows change_phone_empty under the mobile field.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            if (viewState == null) return@observe
            when {
                viewState.isLoading -> showProgressDialog()
                else -> hideProgressDialog()
            }
            viewState.contactDetails?.let { phoneDetails ->
                binding.mobileInputField.setText(phoneDetails.mobileNumber)
                binding.landLineInputField.setText(phoneDetails.landLineNumber)
            }
            viewState.invalidInputField?.forEach { invalidField ->
                clearInputFocus()
                if (invalidField is MobileField) {
                    binding.mobileInputField.errorText =
                        getString(R.string.change_phone_empty)
                    binding.mobileInputField.showError()
                }
            }
        }
        // ShowLogin is ignored here. A success alert is shown as a long toast before the activity
        // finishes. An error alert is shown as a dialog over the still-open form.
        viewModel.observeViewEvent { event ->
            when (event) {
                ShowLogin -> null
                is ShowSuccessAlert -> {
                    event.alertable.showAsToast(requireActivity(), LENGTH_LONG)
                    requireActivity().finish()
                }
                is ShowErrorAlert -> event.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
            }
        }
        requireActivity().setTitle(R.string.change_phone_title)

        // Checking savedInstanceState stops focus from being reapplied after recreation, which
        // would move the cursor away from where the user left it. A missing or unmatched argument
        // leaves focus unchanged.
        if (savedInstanceState == null) {
            when (arguments?.get(ARG_INITIAL_FOCUS)) {
                FormField.MOBILE -> binding.mobileInputField.requestFocus()
                FormField.LANDLINE -> binding.landLineInputField.requestFocus()
            }
        }
        // init is called only after both observers are registered.
        viewModel.init()
    }
    /**
     * Only the field whose inner edit text is focused is cleared, and the keyboard is hidden for
     * that field. If neither field has focus, nothing happens.
     */
    private fun clearInputFocus() {
        when {
            binding.mobileInputField.textInputEditText.isFocused -> {
                binding.mobileInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.mobileInputField)
            }
            binding.landLineInputField.textInputEditText.isFocused -> {
                binding.landLineInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.landLineInputField)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        accountListener.trackChangePhone()
    }


    /**
     * The current text is pushed first, so the answer reflects what the user has typed and not the
     * details last stored in the view model.
     */
    override fun contentsCustomised(): Boolean {
        updateViewModel()
        return viewModel.contentsCustomised()
    }

    override fun getSaveActionLabel(): String {
        return getString(R.string.update_action_label)
    }

    override fun getDiscardConfirmationMessage(): String {
        return getString(R.string.discard_changes)
    }

    override fun getDiscardActionLabel(): String {
        return getString(R.string.discard)
    }

    /**
     * Both numbers are always sent together, read from the fields' current text, even when only
     * one of them was edited.
     */
    private fun updateViewModel() {
        viewModel.updateDetails(
            PhoneDetails(
                mobileNumber = binding.mobileInputField.text.toString(),
                landLineNumber = binding.landLineInputField.text.toString()
            )
        )
    }

    /**
     * The form is copied into the view model before save(), so saving acts on what is on screen.
     * RESULT_OK is set straight after save() is called.
     */
    override fun onSaveClicked() {
        updateViewModel()
        viewModel.save()
        requireActivity().setResult(Activity.RESULT_OK)
    }
}

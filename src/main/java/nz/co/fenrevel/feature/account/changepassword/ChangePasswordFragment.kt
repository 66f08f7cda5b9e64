/*
 * Shows a change-password screen inside AccountFullscreenDialogFragmentActivity, which drives it
 * through the FullscreenDialogInterface save, discard and label callbacks. Dependencies are
 * injected in onCreate before the view model is fetched from the injected factory. Once the
 * activity exists, the view model's state stream sets the progress dialog, field text and field
 * errors, while its one-off events show a toast, an error dialog or the login flow. Typed text
 * reaches the view model only through updateViewModel, which runs before saving and before the
 * host asks whether anything changed.
 */
package nz.co.fenrevel.feature.account.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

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
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.ChangePasswordFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.domain.ConfirmPasswordField
import nz.co.fenrevel.feature.account.domain.CurrentPasswordField
import nz.co.fenrevel.feature.account.domain.NewPasswordField
import nz.co.fenrevel.feature.account.domain.PasswordDetails
import nz.co.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.feature.account.internalutils.hideProgressDialog
import nz.co.fenrevel.feature.account.internalutils.showAsDialog
import nz.co.fenrevel.feature.account.internalutils.showAsToast
import nz.co.fenrevel.feature.account.internalutils.showProgressDialog

@Instrumented
class ChangePasswordFragment :
    RxFragment(),
    AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    /**
     * These injected fields are set by the inject call in onCreate, so reading them before then
     * throws.
     */
    @Inject lateinit var accountListener: AccountListener
    @Inject lateinit var accountLeakListener: AccountLeakListener
    @Inject lateinit var accountConfig: AccountConfig

    @Inject lateinit var viewModelFactory: ViewModelFactory<ChangePasswordViewModel>
    private lateinit var viewModel: ChangePasswordViewModel

    // The released binding is handed to the leak listener for watching
    private val binding by viewBinding({ ChangePasswordFragmentBinding.bind(requireView()) }) { ref, description ->
        accountLeakListener.watchRef(ref, description)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the view model lookup below, because viewModelFactory is
        // lateinit and is unset until this call fills it.
        requireContext().applicationContext.getAccountComponent().inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChangePasswordViewModel::class.java)
    }

    /**
     * The view is only inflated here; the binding property binds to it later through
     * requireView().
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.change_password_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().setTitle(R.string.change_password_title)

        // Each state emission reapplies the loading flag, then any field values, then any field
        // errors, in that order.
        viewModel.viewStateLiveData.observeNonNull(this) { viewState ->
            if (viewState.isLoading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }

            // A null contactDetails leaves whatever the user has typed untouched.
            viewState.contactDetails?.run {
                with(binding) {
                    currentPasswordInputField.text = currentPassword
                    newPasswordInputField.text = newPassword
                    confirmPasswordInputField.text = confirmPassword
                }
            }

            // Focus is dropped and the keyboard hidden on every state update, before errors are
            // drawn.
            clearInputFocus()
            // A null list skips error display entirely; each listed field gets its own error text
            // and showError call.
            viewState.invalidInputField?.forEach { inputField ->
                with(binding) {
                    when (inputField) {
                        is CurrentPasswordField -> {
                            currentPasswordInputField.errorText =
                                getString(inputField.errorMessageResource)
                            currentPasswordInputField.showError()
                        }
                        is NewPasswordField -> {
                            // The new-password message is formatted with minPasswordLength as its
                            // argument, so a minimum of 8 fills the string's placeholder with 8.
                            newPasswordInputField.errorText = getString(
                                inputField.errorMessageResource,
                                inputField.minPasswordLength
                            )
                            newPasswordInputField.showError()
                        }
                        is ConfirmPasswordField -> {
                            confirmPasswordInputField.errorText =
                                getString(inputField.errorMessageResource)
                            confirmPasswordInputField.showError()
                        }
                        else -> Unit
                    }
                }
            }
        }

        viewModel.observeViewEvent { viewEvent ->
            when (viewEvent) {
                is ShowSuccessAlert -> {
                    viewEvent.alertable.showAsToast(
                        requireActivity(),
                        Toast.LENGTH_LONG
                    )
                    // The activity closes right after the success toast is shown.
                    requireActivity().finish()
                }
                is ShowErrorAlert -> viewEvent.alertable.showAsDialog(
                    requireActivity(),
                    parentFragmentManager,
                    "",
                    null
                )
                // ShowLogin is matched by equality rather than by type.
                ShowLogin -> requireLogin()
            }
        }
    }

    /**
     * The host activity uses these three strings for its save action and discard confirmation.
     */
    override fun getSaveActionLabel(): String = getString(R.string.update_action_label)

    override fun getDiscardConfirmationMessage(): String =
        getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String =
        getString(R.string.discard)

    /**
     * The fields are copied into the view model first, so changePassword works on the current
     * text.
     */
    override fun onSaveClicked() {
        updateViewModel()
        viewModel.changePassword()
    }

    /**
     * Checking for changes also pushes the current field text into the view model, so this call
     * has that side effect.
     */
    override fun contentsCustomised(): Boolean {
        updateViewModel()
        return viewModel.contentsCustomised()
    }

    /**
     * Only the first focused field, checked in the order current, new, confirm, is cleared. When
     * none is focused, nothing happens.
     */
    private fun clearInputFocus() {
        with(binding) {

            when {
                currentPasswordInputField.textInputEditText.isFocused -> {
                    currentPasswordInputField.clearFocus()
                    KeyboardUtil.hideKeyboard(activity, currentPasswordInputField)
                }
                newPasswordInputField.textInputEditText.isFocused -> {
                    newPasswordInputField.clearFocus()
                    KeyboardUtil.hideKeyboard(activity, newPasswordInputField)
                }
                confirmPasswordInputField.textInputEditText.isFocused -> {
                    confirmPasswordInputField.clearFocus()
                    KeyboardUtil.hideKeyboard(activity, confirmPasswordInputField)
                }
            }
        }
    }

    /**
     * Each field's text is read with toString, so an empty field is sent as an empty string.
     */
    private fun updateViewModel() {
        with(binding) {
            viewModel.updatePasswordDetails(
                passwordDetails = PasswordDetails(
                    currentPassword = currentPasswordInputField.text.toString(),
                    newPassword = newPasswordInputField.text.toString(),
                    confirmPassword = confirmPasswordInputField.text.toString()
                )
            )
        }
    }

    /**
     * Shows a fixed English toast, opens login through the account listener, then finishes this
     * activity.
     */
    private fun requireLogin() {
        Toast.makeText(requireContext(), "Password changed, please log in again", Toast.LENGTH_LONG)
            .show()
        accountListener.startLoginActivity(requireActivity())
        requireActivity().finish()
    }

    companion object {
        /**
         * Launches the host activity with this fragment's class and an unspecified soft-input mode
         * passed as named extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountFullscreenDialogFragmentActivity::class.java)
            intent.putExtra("fragment_class_to_attach", ChangePasswordFragment::class.java)
            intent.putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
            context.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()

        // Tracking runs on every start, so the screen is counted again each time it returns to the
        // foreground.
        accountListener.trackChangePassword()
    }
}

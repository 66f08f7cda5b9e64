/*
 * Shows the new-password screen. The fragment injects from ForgotPasswordActivity's component,
 * gives the view model the email and token, and sends both entries to confirm on tap. The view
 * state drives the progress bar, the button and the field errors. One-time events either finish
 * the activity with the new password or show a snackbar.
 */
package nz.co.fenrevel.forgotpassword.newPassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.forgotpassword.R
import nz.co.fenrevel.forgotpassword.databinding.FragmentForgotPasswordNewPasswordBinding
import nz.co.fenrevel.forgotpassword.newPassword.ForgotPasswordNewPasswordState.ValidationError
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * Takes the new password twice and sets it with the reset token.
 */
class ForgotPasswordNewPasswordFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ForgotPasswordNewPasswordViewModel

    private var binding: FragmentForgotPasswordNewPasswordBinding? = null

    /**
     * Injected before super.onAttach, so the factory is ready for onCreate.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as ForgotPasswordActivity).component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordNewPasswordViewModel::class.java]
        // Given on every creation, while the view model itself is kept across rotation by the
        // provider.
        viewModel.provideEmail(email, token)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForgotPasswordNewPasswordBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.dismissButton.setOnClickListener { requireActivity().finish() }
        // The raw entries, possibly null, go to the view model, and any problems come back as
        // validationErrors in the state.
        binding.updatePasswordButton.setOnClickListener {
            viewModel.confirm(binding.passwordField.text?.toString(), binding.passwordConfirmField.text?.toString())
        }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            binding.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
            // Disabled while loading, so a second request cannot start.
            binding.updatePasswordButton.isEnabled = !viewState.isLoading
            val errors = viewState.validationErrors
            // Only the first field reports a missing password; the second field's error is chosen
            // below.
            binding.passwordFieldLayout.error =
                if (ValidationError.MissingPassword in errors) getString(R.string.forgot_password_new_password_missing_pasword_error_message) else null
            // At most one message is shown, and a missing confirmation hides a mismatch. For
            // example, when both errors are set, only the missing-confirmation text appears.
            binding.passwordConfirmFieldLayout.error = when {
                ValidationError.MissingPasswordConfirmation in errors -> getString(R.string.forgot_password_new_password_missing_confirm_pasword_error_message)
                ValidationError.MismatchPasswordAndConfirmation in errors -> getString(R.string.forgot_password_new_password_mismatch_password_error_message)
                else -> null
            }
        }
        // FinishScreen returns the email and password to the sign-in caller. ShowError fills the
        // general prefix string with the error's message and shows it in a long snackbar.
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is ForgotPasswordNewPasswordViewEvent.FinishScreen ->
                    (requireActivity() as ForgotPasswordActivity).finishWithResult(viewEvent.email, viewEvent.password)
                is ForgotPasswordNewPasswordViewEvent.ShowError -> Snackbar.make(
                    binding.root,
                    getString(R.string.forgot_password_new_password_general_error_prefix, viewEvent.error.message(resources)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        // Clears the binding; the observers above are tied to the view lifecycle, so they never
        // touch a released view.
        binding = null
        super.onDestroyView()
    }
}

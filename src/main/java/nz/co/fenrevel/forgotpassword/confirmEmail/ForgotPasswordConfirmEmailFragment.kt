/*
 * Shows the confirmation screen with view binding. The fragment injects from the activity's
 * component, feeds its email and logged-in flag to the view model, and renders the subtitle and
 * login button from the view model's state. Its buttons call straight back into
 * ForgotPasswordActivity, so it works only inside that activity.
 */
package nz.co.fenrevel.forgotpassword.confirmEmail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nz.co.fenrevel.forgotpassword.ForgotPasswordActivity
import nz.co.fenrevel.forgotpassword.databinding.FragmentForgotPasswordConfirmEmailBinding

/**
 * Tells the member where the reset instructions went; from here they sign in again or go on to
 * set the new password.
 */
class ForgotPasswordConfirmEmailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ForgotPasswordConfirmEmailViewModel

    private var binding: FragmentForgotPasswordConfirmEmailBinding? = null

    /**
     * Injected before super.onAttach, so the factory is set before onCreate builds the view model.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as ForgotPasswordActivity).component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model outlives rotation while its inputs are given
        // again on each creation.
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordConfirmEmailViewModel::class.java]
        viewModel.provideSuggestedEmail(email)
        viewModel.provideIsLoggedIn(isLoggedIn)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForgotPasswordConfirmEmailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val activity = requireActivity() as ForgotPasswordActivity
        // Finishing without setResult leaves the caller with a cancelled result.
        binding.dismissButton.setOnClickListener { activity.finish() }
        binding.logInButton.setOnClickListener { activity.finishWithResult(email) }
        binding.skipToPasswordEntryButton.setOnClickListener { activity.showNewPassword(email) }

        // Bound to the view lifecycle, so updates stop when the view goes and no destroyed binding
        // is touched.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            binding.subheaderTextView.text = viewState.subtitleText(resources)
            binding.logInButton.visibility = if (viewState.showLoginButton) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the views are not held after the view is destroyed.
        binding = null
        super.onDestroyView()
    }
}

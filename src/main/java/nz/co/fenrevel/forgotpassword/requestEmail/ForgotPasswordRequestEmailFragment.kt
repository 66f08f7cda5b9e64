/*
 * Collects an email for a password reset and shows how the request goes. On creation it builds the
 * view model from the injected factory and, on a first start only, hands it the suggested address,
 * which the view then copies into the field from the store's state. Send passes the trimmed text
 * to confirm. The screen redraws from the view-state LiveData and reacts once to each view event:
 * FinishScreen moves the host activity to the confirm-email step, and ShowError shows a snackbar.
 */
package nz.co.fenrevel.forgotpassword.requestEmail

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
import nz.co.fenrevel.forgotpassword.databinding.FragmentForgotPasswordRequestEmailBinding
import nz.co.fenrevel.scaffoldx.livedata.observeEvent

/**
 * Asks for the member's email and sends the reset instructions to it.
 */
class ForgotPasswordRequestEmailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ForgotPasswordRequestEmailViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, because the fragment can live on without a
     * view.
     */
    private var binding: FragmentForgotPasswordRequestEmailBinding? = null

    /**
     * Injects before super.onAttach so viewModelFactory is ready before onCreate reads it; the
     * cast throws unless the host is ForgotPasswordActivity.
     */
    override fun onAttach(context: Context) {
        (requireActivity() as ForgotPasswordActivity).component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordRequestEmailViewModel::class.java]
        // Only on a fresh start, so recreation never replaces the suggestion or what was typed.
        if (savedInstanceState == null) viewModel.provideSuggestedEmail(recommendedEmail)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForgotPasswordRequestEmailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // On recreation the field keeps its saved text, so the suggestion is written only the
        // first time.
        if (savedInstanceState == null) binding.emailField.setText(viewModel.store.state.suggestedEmail)
        binding.dismissButton.setOnClickListener { requireActivity().finish() }
        binding.sendInstructionsButton.setOnClickListener { viewModel.confirm(binding.emailField.text?.toString()?.trim()) }

        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            binding.progressBar.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
            // Disabled while loading so a second tap can't send the request again while one is
            // still running.
            binding.sendInstructionsButton.isEnabled = !viewState.isLoading
            binding.emailFieldLayout.error =
                if (viewState.showMissingEmailError) getString(R.string.forgot_password_request_email_missing_email_error_message) else null
        }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                is ForgotPasswordRequestEmailViewEvent.FinishScreen ->
                    (requireActivity() as ForgotPasswordActivity).showConfirmEmail(viewEvent.email)
                is ForgotPasswordRequestEmailViewEvent.ShowError -> Snackbar.make(
                    binding.root,
                    getString(R.string.forgot_password_request_email_general_error_prefix, viewEvent.error.message(resources)),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Dropped with the view; the observers were tied to viewLifecycleOwner and stop with it too.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

/*
 * Lets the user edit their first name, last name and gender in a fullscreen dialog activity,
 * backed by ChangeNameViewModel. Dependencies are injected in onCreate before the view model is
 * built. onActivityCreated then observes view state (progress, prefilled fields, per-field errors)
 * and one-off events (success toast and finish, error dialog), and calls viewModel.init only after
 * both observers are registered. The hosting activity drives saving and discard checks through the
 * FullscreenDialogInterface callbacks, each of which first copies the form into the view model via
 * updateViewModel.
 */
package nz.co.fenrevel.feature.account.changename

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

import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.ChangeNameFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.domain.FirstNameField
import nz.co.fenrevel.feature.account.domain.LastNameField
import nz.co.fenrevel.feature.account.domain.NameDetails
import nz.co.fenrevel.feature.account.domain.ShowErrorAlert
import nz.co.fenrevel.feature.account.domain.ShowLogin
import nz.co.fenrevel.feature.account.domain.ShowSuccessAlert
import nz.co.fenrevel.feature.account.internalutils.addExternalLinkText
import nz.co.fenrevel.feature.account.internalutils.hideProgressDialog
import nz.co.fenrevel.feature.account.internalutils.showAsDialog
import nz.co.fenrevel.feature.account.internalutils.showAsToast
import nz.co.fenrevel.feature.account.internalutils.showProgressDialog
import nz.co.fenrevel.wrapper.model.Gender

@Instrumented
class ChangeNameFragment :
    RxFragment(),
    AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    /**
     * The first lambda binds to requireView(), so the binding is only usable while the fragment's
     * view exists; the second hands each reference and description to
     * accountLeakListener.watchRef.
     */
    private val binding by viewBinding(
        { ChangeNameFragmentBinding.bind(requireView()) },
        { ref, description -> accountLeakListener.watchRef(ref, description) },
    )

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ChangeNameViewModel>

    @Inject
    lateinit var accountListener: AccountListener

    @Inject
    lateinit var accountLeakListener: AccountLeakListener

    private lateinit var viewModel: ChangeNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before the next line, because viewModelFactory is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        requireContext().applicationContext.getAccountComponent().inject(this)

        // Scoped to this fragment's ViewModelStore, so the same instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangeNameViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.change_name_fragment, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().setTitle(R.string.change_name_title)

        // A null state is skipped entirely, leaving the screen as it was.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            viewState ?: return@observe

            if (viewState.isLoading) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }

            // Incoming details overwrite whatever is in the fields; UNSPECIFIED leaves the radio
            // group's current selection untouched.
            viewState.contactDetails?.let {
                binding.firstNameInputField.setText(it.firstName)
                binding.lastNameInputField.setText(it.lastName)

                when (it.gender) {
                    Gender.MALE -> {
                        binding.maleRadioButton.isChecked = true
                    }
                    Gender.FEMALE -> {
                        binding.femaleRadioButton.isChecked = true
                    }
                    Gender.DIVERSE_GENDER -> {
                        binding.diverseRadioButton.isChecked = true
                    }
                    Gender.UNSPECIFIED -> {
                    }
                }
            }

            // Any focused input is cleared and its keyboard hidden before each error is shown;
            // field types other than first and last name are ignored.
            viewState.invalidInputField?.forEach {
                clearInputFocus()

                when (it) {
                    is FirstNameField -> {
                        binding.firstNameInputField.errorText = getString(it.errorMessageResource)
                        binding.firstNameInputField.showError()
                    }
                    is LastNameField -> {
                        // Unlike FirstNameField's property, LastNameField supplies its message
                        // resource through a method call.
                        binding.lastNameInputField.errorText = getString(it.getErrorMessageResource())
                        binding.lastNameInputField.showError()
                    }
                    else -> Unit
                }
            }
        }

        viewModel.observeViewEvent { viewEvent ->
            when (viewEvent) {
                is ShowSuccessAlert -> {
                    // A long toast is shown before the activity finishes, so the message stays
                    // visible after the dialog closes.
                    viewEvent.alertable.showAsToast(requireActivity(), Toast.LENGTH_LONG)
                    requireActivity().finish()
                }
                is ShowErrorAlert -> {
                    // Shown with an empty tag and no listener, so the screen stays open for
                    // another attempt.
                    viewEvent.alertable.showAsDialog(requireActivity(), parentFragmentManager, "", null)
                }
                is ShowLogin -> Unit
            }
        }

        binding.helpInfoBox.addExternalLinkText(
            resources.getString(R.string.account_my_details_name_help_link)
        )

        binding.helpInfoBox.setSecondaryActionListener {
            accountListener.onHelpInfoBoxClick(
                requireActivity()
            )
        }

        // Called after both observers are attached.
        viewModel.init()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen is tracked again each time.
        accountListener.trackChangeNameScreen()
    }

    /**
     * The form is copied into the view model first, so the comparison uses what is currently typed
     * rather than the last saved state.
     */
    override fun contentsCustomised(): Boolean {
        updateViewModel()
        return viewModel.contentsCustomised()
    }

    override fun getSaveActionLabel(): String = getString(R.string.update_action_label)

    override fun getDiscardConfirmationMessage(): String = getString(R.string.discard_changes)

    override fun getDiscardActionLabel(): String = getString(R.string.discard)

    /**
     * Maps the checked radio button to a Gender; with no selection (checkedRadioButtonId is -1) or
     * any other id the result is UNSPECIFIED.
     */
    private fun updateViewModel() {
        viewModel.updateState(
            NameDetails(
                firstName = binding.firstNameInputField.text.toString(),
                lastName = binding.lastNameInputField.text.toString(),
                gender = when (binding.genderRadioGroup.checkedRadioButtonId) {
                    R.id.maleRadioButton -> Gender.MALE
                    R.id.femaleRadioButton -> Gender.FEMALE
                    R.id.diverseRadioButton -> Gender.DIVERSE_GENDER
                    else -> Gender.UNSPECIFIED
                }
            )
        )
    }

    /**
     * Same sync as contentsCustomised, so save always sends the current input.
     */
    override fun onSaveClicked() {
        updateViewModel()
        viewModel.save()
    }

    /**
     * Only the first focused field is handled; if neither field has focus, nothing happens.
     */
    private fun clearInputFocus() {
        when {
            binding.firstNameInputField.textInputEditText.isFocused -> {
                binding.firstNameInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.firstNameInputField)
            }
            binding.lastNameInputField.textInputEditText.isFocused -> {
                binding.lastNameInputField.clearFocus()
                KeyboardUtil.hideKeyboard(activity, binding.lastNameInputField)
            }
        }
    }

    companion object {

        /**
         * Leaves the soft input state unspecified, so the keyboard may open for typing a name.
         */
        fun startEditName(context: Context) {
            start(context, true)
        }

        /**
         * Opens the same screen with the keyboard hidden, since only a radio button needs
         * choosing.
         */
        fun startEditGender(context: Context) {
            start(context, false)
        }

        private fun start(context: Context, showKeyboard: Boolean) {
            // The extras name the fragment class for the fullscreen activity to attach and the
            // soft input mode for its window.
            val intent = Intent(context, AccountFullscreenDialogFragmentActivity::class.java)
            intent.putExtra(
                "fragment_class_to_attach",
                ChangeNameFragment::class.java
            )
            intent.putExtra(
                "window_soft_input_mode",
                if (showKeyboard) {
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
                } else {
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                }
            )
            context.startActivity(intent)
        }
    }
}

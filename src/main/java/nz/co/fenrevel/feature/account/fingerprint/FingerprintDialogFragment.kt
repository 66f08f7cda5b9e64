/*
 * Is the view side of FingerprintDialogPresenter. The presenter decides which stage to show and
 * calls back the show methods, which record currentStage and rework the same set of views. The
 * fragment passes the secondary button tap and the typed password to the presenter. Every stage
 * and outcome is also reported to a FingerprintListener, which the factory builds fresh for
 * listenerType on each use. StateSaver saves and restores the fragment in onSaveInstanceState and
 * onCreate, before the presenter is built. Builder picks the starting stage.
 */
package nz.co.fenrevel.feature.account.fingerprint

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.evernote.android.state.StateSaver
import java.util.concurrent.atomic.AtomicBoolean
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.api.FingerprintListener
import nz.co.fenrevel.feature.account.api.FingerprintPreferences
import nz.co.fenrevel.feature.account.api.ListenerType
import nz.co.fenrevel.feature.account.databinding.DialogFingerprintContainerBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.session.api.SessionManager

/**
 * Asks the member to confirm who they are before a sensitive change: by fingerprint when it is set
 * up, else by password (then offering to set fingerprint up). The password goes back to the target
 * fragment's onActivityResult as the extra "password".
 */
class FingerprintDialogFragment : DialogFragment(), FingerprintDialogElement {

    lateinit var appPreferences: FingerprintPreferences
    lateinit var sessionManager: SessionManager
    lateinit var fingerprintHelper: FingerprintHelper
    lateinit var fingerprintListenerFactory: FingerPrintFactory
    lateinit var accountListener: AccountListener
    lateinit var logger: Logger

    /**
     * The starting stage, set by Builder and overwritten by showStage. Secondary button taps pass
     * it to the presenter, so it knows which stage the tap came from.
     */
    @JvmField var currentStage: Int = STAGE_PASSWORD
    /**
     * When set, it replaces the description text once the view is created, before the presenter
     * initialises.
     */
    @JvmField var details: String? = null
    /**
     * True when fingerprint is not ready yet and the enable prompt is still wanted. The presenter
     * uses it to offer fingerprint after the password, and the password stage uses the first-use
     * description.
     */
    @JvmField var isFingerprintFirstUse: Boolean = false
    /**
     * Read each time the listener is built, so a change affects only later reports.
     */
    @JvmField var isListenerEnabled: AtomicBoolean = AtomicBoolean(true)
    @JvmField var isPendingForgotPassword: AtomicBoolean = AtomicBoolean(false)
    @JvmField var listenerType: ListenerType = ListenerType.TRACKING
    @JvmField var title: String? = null
    @JvmField var useDefaultTitleStyle: Boolean = true

    private lateinit var presenter: FingerprintDialogPresenter
    private var binding: DialogFingerprintContainerBinding? = null
    /**
     * Guards onComplete so the result reaches the target fragment at most once, even if completion
     * is signalled twice.
     */
    private var completed = false

    /**
     * A new listener on every access, each carrying the current enabled flag. Nothing is kept
     * between calls.
     */
    private val listener: FingerprintListener
        get() = fingerprintListenerFactory.create(listenerType).also { it.isEnabled = isListenerEnabled.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter below needs fingerprintHelper and appPreferences, so injection must come
        // before it is built.
        requireContext().applicationContext.getAccountComponent().inject(this)
        StateSaver.restoreInstanceState(this, savedInstanceState)
        presenter = FingerprintDialogPresenter(this).apply {
            setHelper(fingerprintHelper)
            setPreferencesManager(appPreferences)
            setShowPromptAfterPassword(isFingerprintFirstUse)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_fingerprint_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in the field for the stage and status methods, which return early once
        // onDestroyView has cleared it.
        val binding = DialogFingerprintContainerBinding.bind(view).also { binding = it }
        binding.fingerprintTitleTextview.text = title ?: getString(R.string.enter_password_to_continue)
        binding.cancelButton.setText(nz.co.fenrevel.common.R.string.button_cancel)
        binding.cancelButton.setOnClickListener {
            listener.onAbandon()
            dismiss()
        }
        binding.secondaryDialogButton.setOnClickListener { presenter.secondaryButtonClicked(currentStage) }
        // Reports the tap, then opens forgot password with the member's email when a session
        // summary exists, then closes the dialog.
        binding.forgotPasswordButton.setOnClickListener {
            isPendingForgotPassword.set(true)
            listener.onForgotPassword()
            accountListener.startForgotPasswordActivity(requireActivity(), sessionManager.summary?.email, true)
            dismiss()
        }
        details?.let { binding.fingerprintDescriptionTextview.text = it }
        // Runs after every view and listener is wired, since the presenter calls back into the
        // show methods, starting from the restored or built stage.
        presenter.initialise(currentStage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view is not held. Presenter calls after this change no views,
        // though showStage still records the stage.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Tells the presenter the dialog closed, whatever closed it: cancel, forgot password,
        // completion or dismissal from outside.
        presenter.dialogDismissed()
        super.onDismiss(dialog)
    }

    /** Hands the password to the fragment that asked for it and closes. */
    override fun onComplete(password: String) {
        if (completed) return
        completed = true
        @Suppress("DEPRECATION")
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("password", password))
        // Allows state loss because completion can come from a callback after the fragment's state
        // was saved.
        dismissAllowingStateLoss()
    }

    override fun onEnableConfirmed() {
        // Stops the enable-fingerprint prompt from being offered again.
        appPreferences.setShowFingerprintEnabledPrompt(false)
    }

    override fun onReauthenticationConfirmed() = showPasswordStage()

    override fun onFingerprintSuccess() {
        listener.onFingerprintSuccess()
        showStatus(getString(R.string.fingerprint_recognised), R.drawable.ic_fingerprint_success, R.color.fingerprint_icon_success)
    }

    /**
     * Empty when the view is gone or the field is blank.
     */
    override fun getPasswordFieldContents(): String = binding?.passwordEdittext?.text?.toString().orEmpty()

    override fun showFingerprintStage() {
        listener.onFingerprintShown()
        showStage(STAGE_FINGERPRINT, R.string.confirm_fingerprint_to_continue, R.string.use_password, showPassword = false)
    }

    override fun showPasswordStage() {
        listener.onPasswordShown()
        val description = if (isFingerprintFirstUse) R.string.enter_password_first_time_use else R.string.enter_password_to_continue
        showStage(STAGE_PASSWORD, description, R.string.sign_in, showPassword = true)
    }

    override fun showEnablePromptStage() {
        binding?.fingerprintTitleTextview?.setText(R.string.fingerprint_enable_prompt_title)
        showStage(STAGE_ENABLE_PROMPT, R.string.fingerprint_enable_prompt_description, R.string.no_thanks, showPassword = false)
    }

    override fun showReauthenticationStage() {
        listener.onReauthenticationShown()
        showStage(STAGE_REAUTHENTICATION, R.string.new_fingerprint_added_description, nz.co.fenrevel.common.R.string.button_ok, showPassword = false)
    }

    override fun showNotAvailableStage() = showPasswordStage()

    override fun showFingerprintAvailable() {
        showStatus(getString(R.string.confirm_fingerprint_to_continue), R.drawable.ic_fingerprint_success, null)
    }

    override fun showFingerprintError(errorText: String) {
        listener.onFingerprintError(errorText)
        showStatus(errorText, R.drawable.ic_fingerprint_error, R.color.fingerprint_icon_fail)
    }

    override fun showFingerprintFailed(helpTextResId: Int) {
        listener.onFingerprintFailure()
        showStatus(getString(helpTextResId), R.drawable.ic_fingerprint_error, R.color.fingerprint_icon_fail)
    }

    override fun setDescriptionText(descriptionTextResId: Int) {
        binding?.fingerprintDescriptionTextview?.setText(descriptionTextResId)
    }

    /**
     * The stage is recorded even with no view, so it is saved and restored. The fingerprint panel
     * shows only on stages without the password field, except reauthentication. For example, the
     * fingerprint stage hides the password and forgot-password views and shows the panel, while
     * the password stage does the reverse.
     */
    private fun showStage(stage: Int, description: Int, secondaryLabel: Int, showPassword: Boolean) {
        currentStage = stage
        val binding = binding ?: return
        binding.fingerprintDescriptionTextview.setText(description)
        binding.secondaryDialogButton.setText(secondaryLabel)
        binding.passwordEdittext.isVisible = showPassword
        binding.forgotPasswordButton.isVisible = showPassword
        binding.mainFingerprintDialog.root.isVisible = !showPassword && stage != STAGE_REAUTHENTICATION
    }

    private fun showStatus(text: String, icon: Int, tint: Int?) {
        val binding = binding ?: return
        binding.mainFingerprintDialog.fingerprintStatusTextview.text = text
        binding.mainFingerprintDialog.fingerprintIconImageview.setImageResource(icon)
        // With a null tint the previous colour filter stays, so showFingerprintAvailable keeps
        // whatever tint the last status left.
        tint?.let { binding.mainFingerprintDialog.fingerprintIconImageview.setColorFilter(ContextCompat.getColor(requireContext(), it)) }
    }

    /** Builds the dialog: by fingerprint when it is set up, else by password. */
    class Builder(private val fingerprintPreferences: FingerprintPreferences) {
        fun build(): FingerprintDialogFragment = FingerprintDialogFragment().apply {
            // Fingerprint needs both the setting turned on and a stored cipher text. If either is
            // missing, the dialog falls back to password.
            val fingerprintReady = fingerprintPreferences.isFingerprintEnabled() && fingerprintPreferences.getPasswordCipherText() != null
            currentStage = if (fingerprintReady) STAGE_FINGERPRINT else STAGE_PASSWORD
            // For example, with the setting off and the prompt still wanted, the dialog starts at
            // the password stage with first-use text and then offers to enable fingerprint.
            isFingerprintFirstUse = !fingerprintReady && fingerprintPreferences.getShowFingerprintEnabledPrompt()
        }
    }

    companion object {
        const val TAG = "FingerprintDialogFragment"

        /** The stages of FingerprintDialogPresenter. */
        private const val STAGE_FINGERPRINT = 1
        private const val STAGE_PASSWORD = 2
        private const val STAGE_REAUTHENTICATION = 3
        private const val STAGE_ENABLE_PROMPT = 4
    }
}

/*
 * Lets the signed-in user change the account email address inside a fullscreen dialog activity.
 * The field is prefilled from the session summary and must be non-empty and contain an '@'. Saving
 * closes the screen when the address is unchanged; otherwise it asks the account listener for an
 * authentication dialog under request code 247. The password returned in onActivityResult feeds
 * updateEmailAddress, which stores a cached Rx request in the shared observable cache and
 * subscribes until the fragment stops. onStart resubscribes to any request still cached, and
 * success shows a dialog that finishes the activity with RESULT_OK.
 */
package nz.co.fenrevel.feature.account.changeemail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import com.newrelic.agent.android.instrumentation.Instrumented
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment

import javax.inject.Inject

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import retrofit2.Response
import nz.co.fenrevel.common2.arch.viewBinding
import nz.co.fenrevel.feature.account.AccountFullscreenDialogFragmentActivity
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountLeakListener
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.databinding.ChangeEmailFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.internalutils.AccountObservableCache
import nz.co.fenrevel.feature.account.internalutils.ErrorManager
import nz.co.fenrevel.feature.account.internalutils.hideProgressDialog
import nz.co.fenrevel.feature.account.internalutils.rxutilwrapper.RxUtil
import nz.co.fenrevel.feature.account.internalutils.showProgressDialog
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.UpdateEmailRequest

@Instrumented
class ChangeEmailFragment : RxFragment(), AccountFullscreenDialogFragmentActivity.FullscreenDialogInterface {

    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var fenreVelWrapper: FenreVelWrapper
    @Inject
    lateinit var observableCache: AccountObservableCache
    @Inject
    lateinit var accountListener: AccountListener
    @Inject
    lateinit var accountLeakListener: AccountLeakListener

    /**
     * Built lazily from requireView(), so it may only be read after onCreateView has returned a
     * view; the second lambda hands each binding to the leak listener to watch.
     */
    private val binding: ChangeEmailFragmentBinding by viewBinding(
        { ChangeEmailFragmentBinding.bind(requireView()) },
        { binding, description -> accountLeakListener.watchRef(binding, description) }
    )

    /**
     * Not stored: every read takes the field's current text, so the success message and
     * contentsCustomised see whatever is typed at that moment.
     */
    private val newEmailAddress: String
        get() = binding.emailAddressInputField.getText().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit fields before onViewCreated and onStart read them; reading any of
        // them earlier throws UninitializedPropertyAccessException.
        requireContext().applicationContext.getAccountComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.change_email_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(getString(R.string.change_email_title))
        val sessionSummary = sessionManager.summary
        if (sessionSummary != null) {
            binding.emailAddressInputField.setText(sessionSummary.email)
        }

        binding.emailAddressInputField.requestFocus()
        // The lambda parameter shadows the property. Only emptiness and an '@' anywhere are
        // checked: "a@" passes, while "abc" fails and shows the invalid-address error text.
        binding.emailAddressInputField.setValidator { newEmailAddress ->
            when {
                newEmailAddress.isEmpty() -> {
                    binding.emailAddressInputField
                        .setErrorText(getString(R.string.change_email_required))
                    false
                }
                newEmailAddress.indexOf('@') < 0 -> {
                    binding.emailAddressInputField
                        .setErrorText(getString(R.string.change_email_invalid))
                    false
                }
                else -> true
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Resume a request that was still running when the fragment was stopped
        if (observableCache.get<Any>(OBSERVABLE_CACHE_KEY) != null) {
            // The cached observable already carries its payload, so no password is needed here;
            // updateEmailAddress reuses that observable instead of building a new request.
            updateEmailAddress(null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 247 matches the request code passed to showAuthenticationDialog in onSaveClicked. Only
        // the request code and a non-null data intent decide this branch, and getStringExtra
        // yields null when the extra is absent.
        if (requestCode == 247 && data != null) {
            val password = data.getStringExtra("password")
            updateEmailAddress(password)
        }
    }

    private fun updateEmailAddress(password: String?) {
        showProgressDialog()
        // cache() makes the API call run once and replay its result to later subscribers, so a
        // request resumed after STOP then START does not send the update again.
        var getEmailAddressObservable = observableCache.get<Response<GenericResponse>>(OBSERVABLE_CACHE_KEY)
        if (getEmailAddressObservable == null) {
            val payload = UpdateEmailRequest(newEmailAddress)
            payload.setPassword(password)
            getEmailAddressObservable = fenreVelWrapper.myFenreVelApi
                .updateEmailAddressRx(payload)
                .compose(RxUtil.APICallTransformer())
                .cache()

            observableCache.cache(OBSERVABLE_CACHE_KEY, getEmailAddressObservable)
        }

        // The subscription is disposed at STOP while the observable stays in observableCache,
        // which is what lets onStart reattach. The first callback removes the cache entry and
        // hides the progress dialog.
        getEmailAddressObservable.compose(bindUntilEvent(FragmentEvent.STOP))
            .subscribe(RxUtil.APICallSubscriber2(
                { observableCache.remove(OBSERVABLE_CACHE_KEY);hideProgressDialog() },
                { showSuccessMessage() },
                { response, error -> ErrorManager.INSTANCE.handleWrapperApiError(fenreVelWrapper,
                    response,
                    error, activity as BaseFenreVelActivity) }))
    }

    /**
     * The message uses the field's text at the moment of success, not the text captured when the
     * request was built.
     */
    private fun showSuccessMessage() {
        KeyboardUtil.hideKeyboard(activity, binding.emailAddressInputField)
        val builder = AlertDialog.Builder(requireContext(), R.style.Account_DialogTheme)
        builder.setMessage(getMessage(newEmailAddress))
        builder.setTitle(R.string.change_email_success_title)
        builder.setPositiveButton(nz.co.fenrevel.common.R.string.button_ok)
        { dialog, which-> closeFragment() }
        builder.setCancelable(false)
        builder.show()
    }

    private fun getMessage(newEmailAddress: String): SpannableString {
        val message = getString(R.string.change_email_success_message)
        val finalMessage = String.format(message, newEmailAddress)
        val spannableString = SpannableString(finalMessage)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), finalMessage
            .indexOf(newEmailAddress), (finalMessage.indexOf(newEmailAddress)
                + newEmailAddress.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), finalMessage.indexOf("IMPORTANT"),
            (finalMessage.indexOf("IMPORTANT") + 9), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    private fun closeFragment() {
        // requireActivity() throws once the fragment is detached, so the check lets a late OK tap
        // do nothing.
        if (activity != null) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    /**
     * True whenever the field has any text, including the unchanged prefilled address.
     */
    override fun contentsCustomised(): Boolean = newEmailAddress.isNotEmpty()

    override fun getSaveActionLabel(): String {
        return getString(R.string.update_action_label)
    }

    override fun getDiscardConfirmationMessage(): String {
        return getString(R.string.discard_changes)
    }

    override fun getDiscardActionLabel(): String {
        return getString(R.string.discard)
    }

    override fun onSaveClicked() {
        if (!binding.emailAddressInputField.validate()) {
            return
        }
        val sessionSummary = sessionManager.summary
        // An address equal to the session's current email needs no update, so the screen closes
        // without asking for a password. This comparison runs only after validate() has passed.
        if (sessionSummary != null && sessionSummary.email == binding.emailAddressInputField.getText().toString()) {
            closeFragment()
        } else {
            // The password arrives later through onActivityResult with the same request code.
            accountListener.showAuthenticationDialog(this, 247)
        }
    }

    override fun dialogCanceledOrDismissed() {
        super.dialogCanceledOrDismissed()
    }

    companion object {
        /**
         * The fully qualified class name is the key, so every instance of this fragment shares one
         * cache slot and resumes the same pending request.
         */
        private val OBSERVABLE_CACHE_KEY = ChangeEmailFragment::class.java.name

        /**
         * The extras name this fragment class and a soft input mode for the host activity to read.
         */
        fun start(context: Context) {
            val intent = Intent(context, AccountFullscreenDialogFragmentActivity::class.java)
            intent.putExtra(
                "fragment_class_to_attach",
                ChangeEmailFragment::class.java
            )
            intent.putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            context.startActivity(intent)
        }
    }
}

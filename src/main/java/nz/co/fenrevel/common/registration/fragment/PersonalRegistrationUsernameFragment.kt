/*
 * Shows the username step of personal registration and relays edits and taps to
 * PersonalRegistrationUsernamePresenter, which answers through the view methods below. The base
 * class's onInflate hook creates the binding, then the header, input filters and text watcher are
 * set up. Each finished edit goes to presenter.onUsernameChanged. The presenter then drives the
 * loading spinner, the availability tick, error text and a clickable suggestion. requestFields
 * pushes the current text to the presenter, and setUsername writes text back without feeding it to
 * the watcher.
 */
package nz.co.fenrevel.common.registration.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewStub

import androidx.core.view.isVisible

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.getTextInputText
import nz.co.fenrevel.common.registration.component.NewlineInputFilter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.databinding.PersonalRegistrationUsernameContentBinding
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationUsernamePresenter

@Instrumented
public class PersonalRegistrationUsernameFragment public constructor() :
    RegistrationBaseFragment<PersonalRegistrationUsernamePresenter,
        PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView, PersonalRegistrationModel>(),
    PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView {
    /**
     * Non-null only from onInflate until onDestroyView; every view access goes through safe calls,
     * so view callbacks arriving outside that window do nothing.
     */
    private var _binding: PersonalRegistrationUsernameContentBinding? = null
    private val binding get() = _binding

    /**
     * Only afterTextChanged does work, sending the whole current text on every edit, including
     * edits the filters have already trimmed.
     */
    private val suggestionTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            presenter.onUsernameChanged(s.toString())
        }
    }

    /**
     * An Input filter that will filter out invalid characters that are not
     * Alphanumeric or -, _ or .
     */
    private val usernameInputFilter: InputFilter =
        InputFilter { source, start, end, _, _, _ ->
            val indexesToRemove = (start until end)
                .filterNot { Character.isLetterOrDigit(source[it]) || source[it].isValidChar() }

            // Only the invalid characters are dropped, so pasting "ab!c" inserts "abc"; null keeps
            // the input unchanged.
            return@InputFilter when {
                // The subsequence is indexed from 0, so start + i maps each kept character back to
                // its position in source before the membership check.
                indexesToRemove.isNotEmpty() -> source.subSequence(start, end).filterIndexed { i, _ -> start + i !in indexesToRemove }
                else -> null
            }
        }

    /**
     * Sends null when the binding is gone, so the presenter must accept a missing value.
     */
    override fun requestFields() {
        presenter.setUsername(binding?.usernameTextInputLayout?.getTextInputText())
    }

    /**
     * The binding is assigned first because each setup step reaches its views through it; the base
     * class's onInflate runs only after the views are configured.
     */
    override fun onInflate(stub: ViewStub, inflated: View) {
        _binding = PersonalRegistrationUsernameContentBinding.bind(inflated)
        setupHeader()
        addFilters()
        attachTextWatchers()

        super.onInflate(stub, inflated)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher is detached while the binding still exists, because the edit text is only
        // reachable through it.
        removeTextWatchers()
        _binding = null
    }

    private fun setupHeader() {
        binding?.usernameContentRegistrationHeaderLayout?.headingTextView?.setText(R.string.username_header_title)
        binding?.usernameContentRegistrationHeaderLayout?.descriptionTextView?.setText(R.string.username_header_description)
    }

    private fun addFilters() {
        // Assigning the array replaces any filters the field already had; NewlineInputFilter runs
        // before the username character filter.
        binding?.usernameTextInputLayout?.editText?.filters = arrayOf(NewlineInputFilter(), usernameInputFilter)
    }

    override fun getTextFields(): List<Int> {
        return listOf(R.id.usernameEditText)
    }

    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.personal_registration_username_content
    }

    override fun getMVPView(): PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView {
        return this
    }

    override fun clearSuggestion() {
        binding?.suggestionTextView?.isVisible = false
    }

    /**
     * The error text is always set, but the suggestion line appears only when a suggestion is
     * given.
     */
    override fun showUsernameTakenError(suggestion: String?) {
        binding?.usernameTextInputLayout?.error = getString(R.string.username_taken_error)
        suggestion?.let {
            val suggestionString = SpannableStringBuilder(getString(R.string.username_suggestion))
                .append(" ")
            // The span covers only the suggested name: if the prefix plus space is 4 characters
            // and the suggestion is "bob1", the span runs from 4 to 8.
            val startPosition = suggestionString.length
            val stringWithTag = suggestionString.append(suggestion)
            stringWithTag.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.onSuggestionClicked(suggestion)
                }
            }, startPosition, startPosition + suggestion.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding?.suggestionTextView?.apply {
                // Without a movement method the ClickableSpan would not receive taps.
                movementMethod = LinkMovementMethod()
                text = stringWithTag
                isVisible = true
            }

            // Scroll down once the suggestion has been laid out
            binding?.scrollView?.postDelayed({
                // The binding is read again inside the delayed task, since the view may have been
                // destroyed during the 300 ms wait.
                binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
            }, 300)
        }
    }

    override fun showUsernameLengthExceededError() {
        binding?.usernameTextInputLayout?.error = getString(R.string.username_length_exceeded_error)
    }

    override fun showUsernameEmptyError() {
        binding?.usernameTextInputLayout?.error = getString(R.string.username_empty_error)
    }

    override fun showUsernameContainsPasswordError() {
        binding?.usernameTextInputLayout?.error = getString(R.string.username_contents_error)
    }

    override fun setUsername(username: String) {
        // The watcher is detached around setText so this programmatic change is not reported back
        // through onUsernameChanged.
        clearError()
        removeTextWatchers()
        binding?.usernameTextInputLayout?.editText?.setText(username)
        attachTextWatchers()
    }

    private fun attachTextWatchers() {
        binding?.usernameTextInputLayout?.editText?.addTextChangedListener(suggestionTextWatcher)
    }

    private fun removeTextWatchers() {
        binding?.usernameTextInputLayout?.editText?.removeTextChangedListener(suggestionTextWatcher)
    }

    override fun showLoading() {
        // The suggestion is hidden while a check runs, so an old suggestion is not shown beside
        // the spinner.
        binding?.suggestionProgressBar?.isVisible = true
        binding?.suggestionTextView?.isVisible = false
    }

    override fun hideLoading() {
        binding?.suggestionProgressBar?.isVisible = false
    }

    override fun showUsernameAvailable() {
        binding?.suggestionAvailableImageView?.isVisible = true
    }

    override fun hideUsernameAvailable() {
        binding?.suggestionAvailableImageView?.isVisible = false
    }

    override fun clearError() {
        // Unlike clearSuggestion, this also removes the field's error text.
        binding?.usernameTextInputLayout?.error = null
        binding?.suggestionTextView?.isVisible = false
    }

    public companion object {
        public fun newInstance(): PersonalRegistrationUsernameFragment = PersonalRegistrationUsernameFragment()

        /**
         * Checks whether the Char is a valid username char.
         * Valid chars are -, . or _
         */
        private fun Char.isValidChar() = this == '-' || this == '_' || this == '.'
    }
}

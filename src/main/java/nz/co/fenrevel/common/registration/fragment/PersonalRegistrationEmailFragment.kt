/*
 * Runs the email step of personal registration as the view half of a presenter pair, after binding
 * the views of a layout inflated into a view stub. Each edit to the email field is pushed to the
 * presenter at once. The presenter pulls email, password and country through requestFields and
 * answers with error, loading and email-valid calls. Every view access goes through a nullable
 * binding that is set in onInflate and cleared in onDestroyView, so calls outside that window
 * change nothing. The country defaults to New Zealand on inflate, and restoreState can overwrite
 * it.
 */
package nz.co.fenrevel.common.registration.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewStub

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.component.NewlineInputFilter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.databinding.PersonalRegistrationEmailContentBinding
import nz.co.fenrevel.common.registration.getTextInputText
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationEmailPresenter
import nz.co.fenrevel.common.registration.setTextInputText
import nz.co.fenrevel.wrapper.model.Country

@Instrumented
class PersonalRegistrationEmailFragment :
    RegistrationBaseFragment<
        PersonalRegistrationEmailPresenter,
        PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView,
        PersonalRegistrationModel>(),
    PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView {

    private var _binding: PersonalRegistrationEmailContentBinding? = null

    /** This property is only valid between onInflate() and onDestroyView(). */
    private val binding get() = _binding

    override fun getLayoutRes() = R.layout.personal_registration_email_content

    override fun onInflate(stub: ViewStub, inflated: View) {
        // The binding must be assigned first, because each setup step below reads it and would
        // silently do nothing while it is null.
        _binding = PersonalRegistrationEmailContentBinding.bind(inflated)
        setupHeader()
        addFilters()
        attachTextWatchers()
        setCountrySelection(Country.NEW_ZEALAND)
        setPasswordVisible()
        super.onInflate(stub, inflated)
    }

    /**
     * Looks up a declared method on the exact runtime class of the password layout and invokes it
     * with true. getDeclaredMethod searches only that class, not its superclasses. Any failure,
     * such as a missing method or denied access, is caught and printed, and the field keeps its
     * default visibility.
     */
    private fun setPasswordVisible() {
        try {
            binding?.passwordTextInputLayout?.javaClass?.apply {
                getDeclaredMethod(
                    "passwordVisibilityToggleRequested",
                    Boolean::class.java
                )?.apply {
                    isAccessible = true
                    invoke(
                        binding?.passwordTextInputLayout,
                        true
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The watcher is removed before the binding is nulled, because removal reaches the edit
        // text through the binding and would otherwise be skipped.
        super.onDestroyView()
        removeTextWatchers()
        _binding = null
    }

    private fun setupHeader() {
        binding?.emailRegistrationHeaderLayout?.headingTextView?.setText(R.string.sign_up)
        binding?.emailRegistrationHeaderLayout?.descriptionTextView?.setText(R.string.registration_email_description)
    }

    /**
     * Each field gets its own filter instance. Assigning the filters array replaces any filters
     * already set on the edit text.
     */
    private fun addFilters() {
        val emailInputFilter: NewlineInputFilter = NewlineInputFilter()
        val passwordInputFilter: NewlineInputFilter = NewlineInputFilter()

        binding?.emailTextInputLayout?.editText?.filters = arrayOf(emailInputFilter)
        binding?.passwordTextInputLayout?.editText?.filters = arrayOf(passwordInputFilter)
    }

    /**
     * Only the email field is watched. The password is read only when the presenter calls
     * requestFields.
     */
    private fun attachTextWatchers() {
        binding?.emailTextInputLayout?.editText?.addTextChangedListener(emailTextWatcher)
    }

    private fun removeTextWatchers() {
        binding?.emailTextInputLayout?.editText?.removeTextChangedListener(emailTextWatcher)
    }

    /**
     * New Zealand is checked first. If neither button is checked, or the binding is null, the
     * result is null.
     */
    fun getCountrySelection(): Country? {
        when {
            binding?.newZealandRadioButton?.isChecked == true -> return Country.NEW_ZEALAND
            binding?.australiaRadioButton?.isChecked == true -> return Country.AUSTRALIA
        }
        return null
    }

    /**
     * Sends the whole current text after every edit. Typing "a@b" one character at a time gives
     * three calls: "a", "a@" and "a@b".
     */
    private val emailTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            presenter.onEmailChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    companion object {
        fun newInstance(): PersonalRegistrationEmailFragment {
            return PersonalRegistrationEmailFragment()
        }
    }

    /**
     * A null email or password is passed through to setTextInputText as is. A null country leaves
     * the current radio selection untouched.
     */
    override fun restoreState(email: String?, password: String?, selection: Country?) {
        binding?.emailTextInputLayout?.setTextInputText(email)
        binding?.passwordTextInputLayout?.setTextInputText(password)
        setCountrySelection(selection)
    }

    /**
     * Any country other than New Zealand checks the Australia button, not only Australia itself.
     */
    private fun setCountrySelection(selection: Country?) {
        selection?.let {
            when (it) {
                Country.NEW_ZEALAND -> binding?.newZealandRadioButton
                else -> binding?.australiaRadioButton
            }?.isChecked = true
        }
    }

    override fun showInvalidEmailError() {
        binding?.emailTextInputLayout?.error = getString(R.string.invalid_email_error)
        binding?.emailTextInputLayout?.requestFocus()
    }

    /**
     * The minimum length comes from the presenter and is formatted into the message. For example,
     * 8 gives a message that quotes 8.
     */
    override fun showPasswordLengthError(minPasswordLength: Int) {
        binding?.passwordTextInputLayout?.error =
            getString(R.string.password_length_error, minPasswordLength)
        binding?.passwordTextInputLayout?.requestFocus()
    }

    override fun showPasswordIsPasswordError() {
        binding?.passwordTextInputLayout?.error = getString(R.string.password_content_error)
        binding?.passwordTextInputLayout?.requestFocus()
    }

    /**
     * The country error is a separate text view rather than a field error, so it is shown by
     * changing its visibility.
     */
    override fun showNoCountrySelectedError() {
        binding?.countryErrorTextView?.visibility = View.VISIBLE
        binding?.countryErrorTextView?.requestFocus()
    }

    override fun showLoading() {
        binding?.emailProgressBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding?.emailProgressBar?.visibility = View.GONE
    }

    override fun showEmailValid() {
        binding?.emailValidImageView?.visibility = View.VISIBLE
    }

    override fun hideEmailValid() {
        binding?.emailValidImageView?.visibility = View.GONE
    }

    override fun clearEmailError() {
        binding?.emailTextInputLayout?.error = null
    }

    /**
     * Values are read at call time. If the binding is null, the presenter receives null for all
     * three.
     */
    override fun requestFields() {
        presenter.setEmail(binding?.emailTextInputLayout?.getTextInputText())
        presenter.setPassword(binding?.passwordTextInputLayout?.getTextInputText())
        presenter.setCountrySelection(getCountrySelection())
    }

    /**
     * Hides the country message along with both field errors, but leaves the email-valid icon as
     * it is.
     */
    override fun clearErrors() {
        binding?.emailTextInputLayout?.error = null
        binding?.passwordTextInputLayout?.error = null
        binding?.countryErrorTextView?.visibility = View.GONE
    }

    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    override fun getMVPView(): PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView {
        return this
    }

    /**
     * Lists the ids of the email and password edit texts, in that order.
     */
    override fun getTextFields(): List<Int> = listOf(
        R.id.emailEditText,
        R.id.passwordEditText
    )
}

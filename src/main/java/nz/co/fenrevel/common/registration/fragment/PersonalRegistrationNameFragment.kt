/*
 * Binds the personal-details registration screen (name, birth date, phone and gender) to its
 * presenter, acting as the presenter's view. The binding is created in onInflate and cleared in
 * onDestroyView, and every view access goes through it null-safely, so calls made outside that
 * window do nothing. When asked through requestFields, the fragment reads each input, normalises
 * it and hands it to the presenter's setters. restoreState puts saved values back into the inputs.
 * The show-error methods flag one field and focus it, and clearErrors resets every flag.
 */
package nz.co.fenrevel.common.registration.fragment

import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.view.ViewStub
import android.widget.ScrollView
import com.google.android.material.textfield.TextInputLayout
import java.util.Arrays
import java.util.regex.Pattern
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.getTextInputText
import nz.co.fenrevel.common.registration.setTextInputText
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.databinding.PersonalRegistrationNameContentBinding
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationNamePresenter
import nz.co.fenrevel.wrapper.model.Gender

class PersonalRegistrationNameFragment :
    RegistrationBaseFragment<
        PersonalRegistrationNamePresenter,
        PersonalRegistrationNamePresenter.PersonalRegistrationNameView,
        PersonalRegistrationModel
        >(),
    PersonalRegistrationNamePresenter.PersonalRegistrationNameView {

    // Non-null only between onInflate and onDestroyView.
    private var _binding: PersonalRegistrationNameContentBinding? = null
    private val binding get() = _binding

    override fun getLayoutRes(): Int =
        R.layout.personal_registration_name_content

    override fun getMVPView(): PersonalRegistrationNamePresenter.PersonalRegistrationNameView = this

    // Checks male, female, then diverse, and returns the first checked button. It is null when
    // none is checked.
    private val genderSelection: Gender?
        get() {
            return when {
                binding?.maleRadioButton?.isChecked == true -> Gender.MALE
                binding?.femaleRadioButton?.isChecked == true -> Gender.FEMALE
                binding?.diverseRadioButton?.isChecked == true -> Gender.DIVERSE_GENDER
                else -> null
            }
        }

    // The binding must exist before the header and phone formatter are set up. That is why it is
    // assigned first.
    override fun onInflate(stub: ViewStub, inflated: View) {
        _binding = PersonalRegistrationNameContentBinding.bind(inflated)
        setupHeader()
        binding?.phoneTextInputLayout?.editText?.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        super.onInflate(stub, inflated)
    }

    private fun setupHeader() {
        binding?.nameContentRegistrationHeaderLayout?.headingTextView?.setText(R.string.name_header_title)
        binding?.nameContentRegistrationHeaderLayout?.descriptionTextView?.setText(R.string.name_header_subtitle)
    }

    // A null date part leaves its field untouched, while zero or a negative value clears it. For
    // example, month 0 gives "" and month 7 gives "7". This round-trips the 0 that getIntegerField
    // sends for an empty field. An unlisted gender leaves the radio buttons unchanged.
    override fun restoreState(firstName: String?, lastName: String?, month: Int?, day: Int?, year: Int?, phoneNumber: String?, genderSelection: Gender?) {
        binding?.firstNameTextInputLayout?.setTextInputText(firstName)
        binding?.lastNameTextInputLayout?.setTextInputText(lastName)
        day?.let { binding?.dayTextInputLayout?.setTextInputText(if (day > 0) day.toString() else "") }
        month?.let { binding?.monthTextInputLayout?.setTextInputText(if (month > 0) month.toString() else "") }
        year?.let { binding?.yearTextInputLayout?.setTextInputText(if (year > 0) year.toString() else "") }
        binding?.phoneTextInputLayout?.setTextInputText(phoneNumber)
        genderSelection?.let {
            when (it) {
                Gender.MALE -> binding?.maleRadioButton?.isChecked = true
                Gender.FEMALE -> binding?.femaleRadioButton?.isChecked = true
                Gender.DIVERSE_GENDER -> binding?.diverseRadioButton?.isChecked = true
                else -> {}
            }
        }
    }

    // The phone text has every run of non-digits removed, so "(021) 555-1234" becomes
    // "0215551234". A null binding passes null for phone and names.
    override fun requestFields() {
        presenter.setPhoneNumber(binding?.phoneTextInputLayout?.getTextInputText()
            ?.replace(PHONE_NUMBER_PATTERN
                .toRegex(), ""))

        presenter.setFirstName(binding?.firstNameTextInputLayout?.getTextInputText())
        presenter.setLastName(binding?.lastNameTextInputLayout?.getTextInputText())

        // Inside apply the layouts are non-null binding properties. With no binding, the date
        // setters are skipped entirely rather than given a value.
        binding?.apply {
            presenter.setMonth(monthTextInputLayout.getIntegerField())
            presenter.setYear(yearTextInputLayout.getIntegerField())
            presenter.setDay(dayTextInputLayout.getIntegerField())
        }

        presenter.setGenderSelection(genderSelection)
    }

    // Lists only the name and phone edit texts, not the day, month or year fields.
    override fun getTextFields(): List<Int> = Arrays.asList(
        R.id.firstNameEditText,
        R.id.lastNameEditText,
        R.id.phoneEditText
    )

    override fun inject(registrationComponent: RegistrationComponent?) {
        registrationComponent?.inject(this)
    }

    override fun showFirstNameError() {
        binding?.firstNameTextInputLayout?.error = getString(R.string.first_name_error_message)
        binding?.firstNameTextInputLayout?.requestFocus()
    }

    override fun showLastNameError() {
        binding?.lastNameTextInputLayout?.error = getString(R.string.last_name_error_message)
        binding?.lastNameTextInputLayout?.requestFocus()
    }

    // The day count is formatted into the message, for example 30 for a thirty-day month.
    override fun showBirthDayError(daysInMonth: Int) {
        binding?.dayTextInputLayout?.error = getString(R.string.birth_day_error, daysInMonth)
        binding?.dayTextInputLayout?.requestFocus()
    }

    override fun showBirthMonthError() {
        binding?.monthTextInputLayout?.error = getString(R.string.birth_month_error)
        binding?.monthTextInputLayout?.requestFocus()
    }

    override fun showBirthYearError() {
        binding?.yearTextInputLayout?.error = getString(R.string.birth_year_error)
        binding?.yearTextInputLayout?.requestFocus()
    }

    override fun showBirthDayEmptyError() {
        binding?.dayTextInputLayout?.error = getString(R.string.birth_day_empty_error)
        binding?.dayTextInputLayout?.requestFocus()
    }

    // Shows a separate text view instead of an error on a layout, and moves no focus.
    override fun showBirthInputEmptyError() {
        binding?.birthdayEmptyErrorTextView?.visibility = View.VISIBLE
    }

    override fun showTooYoungError() {
        binding?.yearTextInputLayout?.error = getString(R.string.too_young_error)
        binding?.yearTextInputLayout?.requestFocus()
    }

    override fun showPhoneNumberError() {
        binding?.phoneTextInputLayout?.error = getString(R.string.phone_number_error)
        binding?.phoneTextInputLayout?.requestFocus()
    }

    // Focus and scrolling are posted to the scroll view's queue. They run after this call returns,
    // once the newly visible error text can be part of what fullScroll scrolls through.
    override fun showGenderSelectionError() {
        binding?.genderSelectionErrorTextView?.visibility = View.VISIBLE
        binding?.scrollview?.post {
            binding?.containerLayout?.requestFocus()
            binding?.scrollview?.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    // Also hides both standalone error views and drops focus from the whole view, undoing every
    // show-error method.
    override fun clearErrors() {
        binding?.firstNameTextInputLayout?.error = null
        binding?.lastNameTextInputLayout?.error = null
        binding?.dayTextInputLayout?.error = null
        binding?.monthTextInputLayout?.error = null
        binding?.yearTextInputLayout?.error = null
        binding?.phoneTextInputLayout?.error = null
        binding?.genderSelectionErrorTextView?.visibility = View.GONE
        binding?.birthdayEmptyErrorTextView?.visibility = View.GONE
        view?.clearFocus()
    }

    // An empty field yields 0 rather than null, and restoreState treats that 0 as blank.
    private fun TextInputLayout.getIntegerField() = getTextInputText().let {
        if (it.isEmpty()) 0 else Integer.parseInt(it)
    }

    // Clearing the binding after the base teardown stops the fragment holding views it no longer
    // shows.
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        /**
         * Matches one or more non-digit characters.
         */
        private val PHONE_NUMBER_PATTERN = Pattern.compile("\\D+")

        fun newInstance() = PersonalRegistrationNameFragment()
    }
}

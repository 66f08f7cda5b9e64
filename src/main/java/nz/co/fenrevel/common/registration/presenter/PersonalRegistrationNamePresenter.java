/*
 * Validates the second registration page: first and last name, date of birth, phone number and
 * gender. The setters write view input into the shared PersonalRegistrationModel, and viewAttached
 * reads it back. validateScreen clears errors, asks the view for its fields and runs the checks in
 * order, stopping at the first that fails. It calls validationSuccessful only when every check
 * passes. The date check reuses one calendar field across calls to measure month lengths and the
 * applicant's age.
 */
package nz.co.fenrevel.common.registration.presenter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;

import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.wrapper.model.Gender;

import org.greenrobot.eventbus.EventBus;

@Instrumented
public class PersonalRegistrationNamePresenter extends RegistrationBasePresenter<PersonalRegistrationModel, PersonalRegistrationNamePresenter.PersonalRegistrationNameView> {
    /**
     * Reused across validations; before each read, the code sets the day, month and year it needs.
     */
    private final GregorianCalendar calendar = new GregorianCalendar();

    public PersonalRegistrationNamePresenter(@NonNull EventBus eventBus) {
        super(eventBus);
    }

    @Override
    public void validateScreen() {
        if (getView() == null) {
            return;
        }

        getView().clearErrors();
        getView().requestFields();

        // The && chain stops at the first failure, so later fields show no error until earlier
        // ones pass.
        if (isNameValid() &&
                isDateOfBirthValid() &&
                isPhoneNumberValid() &&
                isGenderSelectionValid()) {
            validationSuccessful();
        }
    }

    private boolean isNameValid() {
        if (getView() == null) {
            return false;
        }

        // The first name is checked before the last name, so at most one name error shows.
        if (StringUtil.isEmpty(getModel().getFirstName())) {
            getView().showFirstNameError();
            return false;
        }

        if (StringUtil.isEmpty(getModel().getLastName())) {
            getView().showLastNameError();
            return false;
        }

        return true;
    }

    private boolean isDateOfBirthValid() {
        if (getView() == null) {
            return false;
        }

        Integer year = getModel().getBirthYear();
        Integer month = getModel().getBirthMonth();
        Integer day = getModel().getBirthDay();

        // An error is shown when any of the three date parts is missing, so the age check always
        // runs on a complete date.
        if (month == null || day == null || year == null) {
            getView().showBirthInputEmptyError();
            return false;
        }

        // None of the values are null past this point.

        if (year != null && (year <= 1901 || year >= Calendar.getInstance().get(Calendar.YEAR))) {
            getView().showBirthYearError();
            return false;
        }

        if (month != null && (month < 1 || month > 12)) {
            getView().showBirthMonthError();
            return false;
        }

        // Only the lower bound is checked here; the upper bound needs the month and year, which
        // the calendar check below supplies.
        if (day != null && day < 1) {
            getView().showBirthDayEmptyError();
            return false;
        }

        if (month != null && day != null && year != null) {
            // Calendar months are zero-based; the model's are one-based.
            calendar.set(Calendar.MONTH, month - 1);
            calendar.set(Calendar.YEAR, year);
            // Setting day 1 before the maximum is computed keeps a day left from an earlier call,
            // such as 31, from rolling the lenient calendar into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            // For example, month 2 of 1999 gives 28, so day 29 produces showBirthDayError(28).
            int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (day > daysInMonth) {
                getView().showBirthDayError(daysInMonth);
                return false;
            }
            calendar.set(Calendar.DAY_OF_MONTH, day);

            Calendar now = new GregorianCalendar();
            // The age starts as the difference in years and drops by one if this year's birthday
            // has not come yet. For example, someone born on day 10 of the current month, checked
            // on day 5, counts as a year younger.
            int age = now.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
            int currentMonth = now.get(Calendar.MONTH) + 1;
            int birthMonth = calendar.get(Calendar.MONTH) + 1;
            if (birthMonth <= currentMonth) {
                if (currentMonth == birthMonth) {
                    int currentDay = now.get(Calendar.DATE);
                    int birthDay = calendar.get(Calendar.DATE);
                    if (birthDay > currentDay)
                        age--;
                }
            } else {
                age--;
            }

            // Applicants must be at least 18 on the day of validation.
            if (age < 18) {
                getView().showTooYoungError();
                return false;
            }
        }

        return true;
    }

    private boolean isPhoneNumberValid() {
        if (getView() == null) {
            return false;
        }

        // Only the first stored number is checked; an empty list counts as missing.
        String phoneNumber = getModel().getPhoneNumbers().isEmpty() ? null : getModel().getPhoneNumbers().get(0);
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            getView().showPhoneNumberError();
            return false;
        }

        return true;
    }

    private boolean isGenderSelectionValid() {
        if (getView() == null) {
            return false;
        }

        if (getModel().getGenderSelection() == null) {
            getView().showGenderSelectionError();
            return false;
        }

        return true;
    }

    @Override
    public void viewAttached() {
        if (getView() == null) {
            return;
        }

        // When no phone number is stored, the view receives an empty string rather than null.
        getView().restoreState(getModel().getFirstName(),
                getModel().getLastName(),
                getModel().getBirthMonth(),
                getModel().getBirthDay(),
                getModel().getBirthYear(),
                getModel().getPhoneNumbers().isEmpty() ? "" : getModel().getPhoneNumbers().get(0),
                getModel().getGenderSelection()
        );
    }

    public void setMonth(int month){
        getModel().setBirthMonth(month);
    }

    public void setDay(int day){
        getModel().setBirthDay(day);
    }

    public void setYear(int year){
        getModel().setBirthYear(year);
    }

    public void setFirstName(String firstName){
        getModel().setFirstName(firstName);
    }

    public void setLastName(String lastName){
        getModel().setLastName(lastName);
    }

    public void setPhoneNumber(String phoneNumber){
        // Replaces the whole list with an immutable one-element list, so later code sees exactly
        // one number.
        getModel().setPhoneNumbers(Collections.singletonList(phoneNumber));
    }

    public void setGenderSelection(Gender gender){
        getModel().setGenderSelection(gender);
    }

    @Override
    public int getPage() {
        // Page index 1, the second step of the registration flow.
        return 1;
    }

    @Instrumented
    public interface PersonalRegistrationNameView extends RegistrationView {
        void showFirstNameError();

        void showLastNameError();

        void showBirthInputEmptyError();

        void showGenderSelectionError();

        void restoreState(String firstName,
                          String lastName,
                          Integer birthMonth,
                          Integer birthDay,
                          Integer birthYear,
                          String phoneNumber,
                          Gender genderSelection);

        void showPhoneNumberError();

        void showBirthMonthError();

        void clearErrors();

        void showBirthYearError();

        void showBirthDayError(int daysInMonth);

        void showBirthDayEmptyError();

        void showTooYoungError();
    }
}

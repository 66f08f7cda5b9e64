/*
 * Runs the first registration page, which collects email, password and country into the shared
 * PersonalRegistrationModel. Each email edit goes through onEmailChanged into emailSubject, which
 * updates the loading indicator at once. It then waits for a pause in typing, drops text without
 * "@", and calls onNewEmail on the main thread. onNewEmail cancels any earlier check and sends the
 * email to the validation API; handleResponse or handleError then sets the model's email-valid
 * flag. validateScreen reads that flag, and it holds back while a check is still in flight.
 */
package nz.co.fenrevel.common.registration.presenter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.wrapper.api.FenreVelPrivateApi;
import nz.co.fenrevel.wrapper.model.Country;
import nz.co.fenrevel.wrapper.model.membership.ValidateEmailRequest;
import nz.co.fenrevel.wrapper.model.membership.ValidateEmailResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

@Instrumented
public class PersonalRegistrationEmailPresenter extends RegistrationBasePresenter<PersonalRegistrationModel, PersonalRegistrationEmailPresenter.PersonalRegistrationEmailView> {
    @NonNull
    private final FenreVelPrivateApi privateApi;
    @NonNull
    private final PublishSubject<String> emailSubject = PublishSubject.create();
    /**
     * Holds the current email check; when it is set and not disposed, a request is pending and
     * validateScreen will not advance.
     */
    private Disposable emailValidationSubscription;

    public PersonalRegistrationEmailPresenter(@NonNull EventBus eventBus, @NonNull FenreVelPrivateApi privateApi) {
        super(eventBus);
        this.privateApi = privateApi;
        setupEmailListener();
    }

    private void setupEmailListener() {
        // doOnNext sits before debounce so the indicator reacts to each keystroke, while only text
        // left unchanged for 1000 ms passes on. For example, typing "a@b" quickly and then pausing
        // sends "a@b" once. Debounce emits off the main thread, so observeOn is needed before
        // onNewEmail touches the view.
        emailSubject.doOnNext(this::updateLoadingState)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .filter(email -> !email.isEmpty() && email.contains("@"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewEmail);
    }

    @Override
    public void validateScreen() {
        if (getView() == null) {
            return;
        }

        getView().clearErrors();
        getView().requestFields();

        // don't proceed to next screen until email validation is complete
        if (emailValidationSubscription == null || emailValidationSubscription.isDisposed()) {
            // The checks short-circuit in this order, so only the first failing field shows its
            // error.
            if (isEmailInputValid() &&
                    isPasswordInputValid() &&
                    isCountrySelectionValid()) {
                validationSuccessful();
            }
        }
    }

    private boolean isCountrySelectionValid() {
        if (getView() == null) {
            return false;
        }

        if (getModel().getCountrySelection() == null) {
            getView().showNoCountrySelectedError();
            return false;
        }

        return true;
    }

    private boolean isEmailInputValid() {
        if (getView() == null) {
            return false;
        }

        // The flag is cleared on every edit and set again only by the API outcome, so an email
        // whose check has not finished fails here.
        if (!getModel().getEmailValid()) {
            getView().showInvalidEmailError();
            return false;
        }

        return true;
    }

    private boolean isPasswordInputValid() {
        if (getView() == null) {
            return false;
        }

        String password = getModel().getPassword();
        final int minimumLength = 8;

        if (StringUtil.isEmpty(password)) {
            // Catch empty password first as isEmpty requires non-null parameter.
            getView().showPasswordLengthError(minimumLength);
            return false;
        }

        // Runs before the length check because "Password" has 8 characters and would otherwise
        // pass.
        if (password.equalsIgnoreCase("password")) {
            getView().showPasswordIsPasswordError();
            return false;
        }

        // For example, a 7-character password such as "abc1234" is rejected against the minimum of
        // 8.
        if (password.length() < minimumLength) {
            // This must be performed after the empty check.
            getView().showPasswordLengthError(minimumLength);
            return false;
        }

        return true;
    }

    public void onEmailChanged(@NonNull String email) {
        // Clearing the flag at once means that, during the debounce window, validateScreen cannot
        // accept text that has not been checked yet.
        getModel().setEmailValid(false);
        emailSubject.onNext(email);
    }

    private void onNewEmail(@NonNull String email) {
        // Dropping the earlier request stops a slow reply for older text from overwriting the
        // result for newer text.
        if (emailValidationSubscription != null)
            emailValidationSubscription.dispose();

        getModel().setEmail(email);

        if (email.isEmpty()){
            updateLoadingState(email);
            return;
        }
        // The call runs on the io scheduler and reports on the main thread. After it completes or
        // errors, RxJava marks the subscription disposed, which lets validateScreen proceed.
        emailValidationSubscription =
                privateApi.validateEmailAddressRx(new ValidateEmailRequest(email))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResponse,
                                this::handleError,
                                () -> {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                    }
                                });
    }

    private void updateLoadingState(@NonNull String email) {
        if(getView() == null){
            return;
        }

        // Uses the same test as the stream's filter, so the spinner shows only for text that will
        // actually be sent for checking.
        if (!email.isEmpty() && email.contains("@")) {
            getView().showLoading();
            getView().hideEmailValid();
        } else {
            getView().clearEmailError();
            getView().hideLoading();
        }
    }

    private void handleResponse(@NonNull Response<ValidateEmailResponse> response) {
        // An HTTP failure or an empty body marks the email invalid. This happens only while a view
        // is attached; the loading indicator is left for the completion callback to hide.
        if (!response.isSuccessful() || response.body() == null) {
            if (getView() != null) {
                getModel().setEmailValid(false);
                getView().showInvalidEmailError();
            }
            return;
        }

        // A successful reply whose success flag is false changes neither the model nor the view,
        // so the valid flag cleared when the email changed stays cleared.
        if (getView() != null && response.body().getSuccess()) {
            getModel().setEmailValid(true);
            getView().clearEmailError();
            getView().hideLoading();
            getView().showEmailValid();
        }
    }

    private void handleError(@NonNull Throwable error) {
        if (getView() != null) {
            // Unlike handleResponse, the model flag below is set whether or not a view is
            // attached.
            getView().displayErrorForThrowable(error);
        }
        // Treat the email as valid when validation couldn't be performed.
        getModel().setEmailValid(true);
    }

    @Override
    public void viewAttached() {
        if (getView() == null) {
            return;
        }
        // Pushes the model's saved values back into a newly attached view.
        getView().restoreState(getModel().getEmail(), getModel().getPassword(), getModel().getCountrySelection());
    }

    @Override
    public void viewDetached() {
        // Cancels only the pending API call; the debounced email stream stays subscribed.
        if (emailValidationSubscription != null)
            emailValidationSubscription.dispose();
    }

    public void setEmail(String email){
        getModel().setEmail(email);
    }

    public void setPassword(String password){
        getModel().setPassword(password);
    }

    public void setCountrySelection(Country countrySelection){
        getModel().setCountrySelection(countrySelection);
    }

    @Override
    public int getPage() {
        // Page index 0, the first of the indices that PersonalRegistrationPresenter steps through.
        return 0;
    }

    @Instrumented
    public interface PersonalRegistrationEmailView extends RegistrationView {
        void showNoCountrySelectedError();

        void showInvalidEmailError();

        void showPasswordLengthError(int minimumLength);

        void showPasswordIsPasswordError();

        void hideLoading();

        void showEmailValid();

        void clearErrors();

        void clearEmailError();

        void showLoading();

        void hideEmailValid();

        void restoreState(String email, String password, Country countrySelection);
    }
}

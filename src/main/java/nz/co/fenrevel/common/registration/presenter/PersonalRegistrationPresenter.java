/*
 * Coordinates the four-page personal registration flow and the final account creation. Pressing
 * Next stores the target page and posts a ValidationRequestEvent for the current page.
 * onPageValidated then either moves to nextPage or, on the last page, fetches a reCAPTCHA token,
 * builds the CreateMembershipRequest and asks the view to confirm. Accepting the terms starts
 * createMembershipRx and stores that observable in ObservableCache, so bindView can resubscribe a
 * newly bound view to a request still in progress. The page indices, request and model are saved
 * to and restored from a Bundle, and onRestoreState must run before getModel returns a model.
 */
package nz.co.fenrevel.common.registration.presenter;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.common.registration.component.ObservableCache;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.dependency.ProgressCallback;
import nz.co.fenrevel.common.registration.event.MoveToScreenEvent;
import nz.co.fenrevel.common.registration.event.ValidationRequestEvent;
import nz.co.fenrevel.common.registration.model.ModelProvider;
import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaHandler;
import nz.co.fenrevel.common.registration.recaptcha.RecaptchaVerificationObserver;
import nz.co.fenrevel.wrapper.api.MembershipApi;
import nz.co.fenrevel.wrapper.model.request.CreateMembershipRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

@Instrumented
public class PersonalRegistrationPresenter extends MVPPresenter<PersonalRegistrationPresenter.PersonalRegistrationView> {
    /**
     * Each entry equals its position, so currentPage + 1 indexes the following page.
     */
    @NonNull
    private final int[] registrationPages = {0, 1, 2, 3};
    @NonNull
    private final MembershipApi membershipApi;
    @NonNull
    private final ApiErrorHandler errorHandler;
    @NonNull
    private final ObservableCache observableCache;
    @NonNull
    private final RecaptchaHandler recaptchaHandler;
    /**
     * May be null; moveToPage checks it before each use.
     */
    private final ProgressCallback progressCallback;

    private PersonalRegistrationModel model;
    private int currentPage = 0;
    /**
     * When nextPage equals currentPage, onPageValidated treats the current page as the last one
     * and starts account creation instead of moving on.
     */
    private int nextPage = currentPage + 1;
    private CreateMembershipRequest request;
    private Disposable createMembershipSubscription;

    public PersonalRegistrationPresenter(@NonNull MembershipApi membershipApi,
                                         @NonNull ApiErrorHandler errorHandler,
                                         @NonNull ObservableCache observableCache,
                                         ProgressCallback progressCallback,
                                         @NonNull RecaptchaHandler recaptchaHandler) {
        this.membershipApi = membershipApi;
        this.errorHandler = errorHandler;
        this.observableCache = observableCache;
        this.progressCallback = progressCallback;
        this.recaptchaHandler = recaptchaHandler;
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        if (bundle != null) {
            // A missing key reads as 0, and any unknown value maps to page 0.
            currentPage = getPageFromInt(bundle.getInt("key_current_page"));
            nextPage = getPageFromInt(bundle.getInt("key_next_page"));
            request = bundle.getParcelable("key_creation_request");
            model = bundle.getParcelable("key_model");

            moveToPage(currentPage);
        } else {
            // The model is created only here when there is no saved state; until then it is null.
            model = new PersonalRegistrationModel();
            if (getView() != null)
                getView().showExitButton();
        }
    }

    @Override
    public void onSaveState(@NonNull Bundle state) {
        state.putInt("key_current_page", currentPage);
        state.putInt("key_next_page", nextPage);
        state.putParcelable("key_creation_request", request);
        state.putParcelable("key_model", model);
    }

    @Override
    public void onDestroy() {
        if (createMembershipSubscription != null)
            createMembershipSubscription.dispose();
    }

    public void bindView(@NonNull PersonalRegistrationPresenter.PersonalRegistrationView personalRegistrationView, Application application) {
        // The reCAPTCHA client is set up before the view binds, which may resubscribe to a pending
        // request.
        recaptchaHandler.initClient(application);
        bindView(personalRegistrationView);
    }

    @Override
    public void bindView(@NonNull PersonalRegistrationPresenter.PersonalRegistrationView view) {
        super.bindView(view);

        // A cached observable exists when a create request started earlier and has not completed;
        // resubscribing shows the progress dialog again and sends the result to this view.
        Observable<Response<GenericResponse>> observable = observableCache.get();
        if (observable != null) {
            subscribeToCreateAccountRequest(observable);
        }
    }

    @NonNull
    public int[] getRegistrationPages() {
        return registrationPages;
    }

    public void onViewPagerSetup() {
        moveToPage(currentPage);
    }

    public void onStepperNextClicked() {
        // On page 3 nextPage is left as it is; after reaching 3 from 2 it equals 3, so the
        // validation that follows triggers account creation.
        if (currentPage != 3) {
            nextPage = registrationPages[currentPage + 1];
        }

        validateCurrentPage();
    }

    public void onStepperBackClicked() {
        if (getView() == null) {
            return;
        }

        if (currentPage == 0) {
            getView().showConfirmExitDialog();
        } else {
            currentPage--;
            moveToPage(currentPage);
            // Keeps nextPage equal to currentPage until the next Next press sets it again.
            nextPage = currentPage;
        }
    }

    public void onPageValidated() {
        // For example, on page 2 a Next press sets nextPage to 3, so this moves to page 3. On page
        // 3 both values are 3, so the reCAPTCHA branch runs.
        if (currentPage == nextPage) {
            if (getView() != null && getView().getModelProvider() != null) {
                recaptchaHandler.getReCaptchaVerificationCode(new RecaptchaVerificationObserver() {
                    @Override
                    public void onTokenReceived(@NonNull String tokenResult) {
                        // The view may have been detached while the token was being fetched.
                        if (getView() == null || getView().getModelProvider() == null) {
                            return;
                        }
                        // The request is built from the model and the token and kept for
                        // onAcceptTermsAndConditions and the completion page.
                        request = getView().getModelProvider().getModel().buildRequest(tokenResult);
                        getView().showConfirmRegistrationDialog();
                    }

                    @Override
                    public void onError(Exception e) {
                        handleError(e);
                    }
                });
            }
        } else {
            moveToPage(nextPage);
            currentPage = nextPage;
        }
    }

    private void validateCurrentPage() {
        // The event carries only the current page index.
        EventBus.getDefault().post(new ValidationRequestEvent(currentPage));
    }

    private void moveToPage(int page) {
        if (getView() == null) {
            return;
        }
        if (progressCallback != null)
            progressCallback.onPersonalRegistrationScreenViewed(page);

        // The MoveToScreenEvent is posted before the view itself changes page.
        EventBus.getDefault().post(new MoveToScreenEvent(page));
        getView().moveToPage(page);

        // Page 2 hides Create and shows Next, so returning from page 3 restores the Next button;
        // page 1 hides Exit when arriving from page 0.
        if (page == 0) {
            getView().showExitButton();
        } else if (page == 1) {
            getView().hideExitButton();
        } else if (page == 2) {
            getView().hideCreateButton();
            getView().showNextButton();
        } else if (page == 3) {
            getView().showCreateButton();
        }
    }

    public void onAcceptTermsAndConditions() {
        Observable<Response<GenericResponse>> observable = membershipApi.createMembershipRx(request);
        // The observable is cached before subscribing, so a view bound later can pick up the same
        // request.
        observableCache.put(observable);
        subscribeToCreateAccountRequest(observable);
    }

    @NonNull
    public PersonalRegistrationModel getModel() {
        return model;
    }

    private void subscribeToCreateAccountRequest(@NonNull Observable<Response<GenericResponse>> observable) {
        if (getView() != null) {
            getView().showProgressDialog();
        }

        // Both outcomes hide the progress dialog, but only completion clears the cache.
        createMembershipSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRegistrationResponse,
                        e -> {
                            if (getView() != null) {
                                getView().hideProgressDialog();
                            }
                            handleError(e);
                        },
                        () -> {
                            if (getView() != null) {
                                getView().hideProgressDialog();
                            }
                            observableCache.clear();
                        }
                );
    }

    private void handleRegistrationResponse(@NonNull Response<GenericResponse> response) {
        // Both an HTTP failure and a reply with a false success flag are tracked as a failed
        // registration and shown as a request error.
        if (!response.isSuccessful() || !response.body().isSuccess()) {
            recaptchaHandler.trackRegistration(false);
            if (getView() != null) {
                getView().displayRequestError(errorHandler, response);
            }
        } else {
            recaptchaHandler.trackRegistration(true);
            if (getView() != null && request != null) {
                // The completion page gets the first name, email and password taken from the
                // request that was sent.
                getView().moveToCompletionPage(
                        request.getFirstName(),
                        request.getEmailAddress(),
                        request.getPassword());
            }
        }
    }

    private void handleError(Throwable e) {
        if (getView() == null) {
            return;
        }
        getView().displayGenericError(errorHandler, e);
    }

    // Maps a stored value to a known page, falling back to the first page.
    private static int getPageFromInt(int position) {
        // For example, 2 stays 2, while 5 or -1 becomes 0.
        switch (position) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    @Instrumented
    public interface PersonalRegistrationView extends MVPView {
        void moveToPage(int page);

        void showNextButton();

        void moveToCompletionPage(@NonNull String firstName, @NonNull String emailAddress, @NonNull String password);

        ModelProvider<PersonalRegistrationModel> getModelProvider();

        void displayRequestError(@NonNull ApiErrorHandler errorHandler, @NonNull Response response);

        void displayGenericError(@NonNull ApiErrorHandler errorHandler, Throwable throwable);

        void showCreateButton();

        void hideCreateButton();

        void showExitButton();

        void hideExitButton();

        void hideProgressDialog();

        void showProgressDialog();

        void showConfirmExitDialog();

        void showConfirmRegistrationDialog();
    }
}

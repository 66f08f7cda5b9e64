/*
 * Runs the username step of registration: edits go into a subject, are debounced by 250 ms, and
 * are then looked up through the membership API on an IO thread, with replies handled on the main
 * thread. The model's username suggestion doubles as the taken marker: onNewQuery sets it to the
 * trimmed query, handleResponse overwrites it for a taken name, and validateScreen rejects any
 * suggestion that differs from the username. membershipSubscription holds the pending lookup so
 * validateScreen can wait for it. viewAttached must run first, because it subscribes the listener.
 */
package nz.co.fenrevel.common.registration.presenter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.wrapper.api.MembershipApi;
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

@Instrumented
public class PersonalRegistrationUsernamePresenter
        extends RegistrationBasePresenter<PersonalRegistrationModel, PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView> {

    /**
     * A PublishSubject does not replay, so edits emitted before viewAttached subscribes the
     * listener are never looked up.
     */
    @NonNull
    private final PublishSubject<String> querySubject = PublishSubject.create();

    @NonNull
    private final MembershipApi membershipApi;
    /**
     * Holds the lookup in flight. Once the Single finishes or is disposed it reports disposed, so
     * a live value means a reply is still pending.
     */
    private Disposable membershipSubscription;

    public PersonalRegistrationUsernamePresenter(
            @NonNull EventBus eventBus,
            @NonNull MembershipApi membershipApi) {
        super(eventBus);
        this.membershipApi = membershipApi;
    }

    @Override
    public void viewAttached() {
        if (getView() == null) {
            return;
        }

        setupQueryListener();

        // Restores the taken error on re-attach. For example, suggestion "sam2" with username
        // "sam" shows "sam2", while an empty suggestion shows the error with no suggestion.
        if (getModel().getUsernameSuggestion() != null &&
                !getModel().getUsernameSuggestion().equals(getModel().getUsername())) {
            getView().showUsernameTakenError(StringUtil.isEmpty(getModel().getUsernameSuggestion()) ? null : getModel().getUsernameSuggestion());
        }
    }

    public void onUsernameChanged(@NonNull String newUsername) {
        querySubject.onNext(newUsername);
    }

    public void setUsername(String text) {
        if (text != null) {
            // Trimmed so the length and taken checks compare the same text that onNewQuery stores
            // as the suggestion.
            text = text.trim();
        }
        getModel().setUsername(text);
    }

    public void onSuggestionClicked(@NonNull String suggestion) {
        if (getView() == null) {
            return;
        }

        getView().setUsername(suggestion);
        // Once the model username equals the suggestion, the taken check in validateScreen passes.
        getModel().setUsername(suggestion);
    }

    @Override
    public void validateScreen() {
        if (getView() == null) {
            return;
        }

        // Errors are cleared first; the checks then run in order, and the first failure shows its
        // error and returns.
        getView().clearError();
        getView().requestFields();

        if (StringUtil.isEmpty(getModel().getUsername())) {
            getView().showUsernameEmptyError();
            return;
        }

        // A 16-character username fails here; onNewQuery applies the same limit of 15 to queries.
        if (getModel().getUsername().length() > 15) {
            getView().showUsernameLengthExceededError();
            return;
        }

        // Example: password "pass" and username "MyPass1" give "mypass1", which contains "pass",
        // so the error shows.
        if (getModel().getPassword() != null
            && getModel().getUsername().toLowerCase(Locale.ROOT)
                .contains(getModel().getPassword())) {
            getView().showUsernameContainsPasswordError();
            return;
        }

        if (getModel().getUsernameSuggestion() != null &&
                !getModel().getUsernameSuggestion().equals(getModel().getUsername())
        ) {
            getView().showUsernameTakenError(StringUtil.isEmpty(getModel().getUsernameSuggestion()) ? null : getModel().getUsernameSuggestion());
            return;
        }

        // allow time for the query listener to finish processing
        if (membershipSubscription != null && !membershipSubscription.isDisposed()) {
            return;
        }

        validationSuccessful();
    }

    private void setupQueryListener() {
        // doOnNext sits before debounce, so the loading state updates on every keystroke, while
        // only the last value in a 250 ms quiet spell reaches onNewQuery on the main thread.
        querySubject.doOnNext(this::updateLoadingState)
                .debounce(250, TimeUnit.MILLISECONDS) //if we have another query in 0.25 second, throw out the first query (this one)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewQuery);
    }

    private void onNewQuery(@NonNull String query) {
        if (membershipSubscription != null) {
            // Disposed before any early return, so even an empty or over-long query drops the
            // reply for the previous one.
            membershipSubscription.dispose();
        }

        if (query.isEmpty()) {
            return;
        }

        if (query.length() > 15 && getView() != null) {
            getView().showUsernameLengthExceededError();
            getView().hideLoading();
            return;
        }

        // The trimmed query is stored as the suggestion before the lookup, so validateScreen
        // reports it as taken until a reply arrives, unless it equals the username.
        getModel().setUsernameSuggestion(query.trim());

        // The untrimmed query is sent; singleOrError makes the lookup fail if the source emits
        // nothing or more than one item.
        Single<Response<MemberIdForNicknameResponse>> getAvailability = membershipApi.retrieveMemberIdForNicknameRx(query, true)
                .singleOrError();

        membershipSubscription = getAvailability.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResponse, this::handleError);
    }

    /**
     * Called by RXjava on every query that the user types to update the loading indicator state
     *
     * @param query The current query
     */
    private void updateLoadingState(@NonNull String query) {
        if (getView() == null) {
            return;
        }

        if (!query.isEmpty()) {
            getView().showLoading();
            getView().hideUsernameAvailable();
        } else {
            getView().clearError();
            getView().hideLoading();
        }
    }

    private void handleResponse(@NonNull Response<MemberIdForNicknameResponse> response) {
        if (null != getView()) {
            getView().hideLoading();
        }
        if (response.isSuccessful() && response.body() != null) {
            if (getView() == null) {
                return;
            }
            // An id of 0 is treated as available. The model suggestion is left as the trimmed
            // query, so validateScreen passes only while the username still equals it.
            if (0 == response.body().getId()) {
                getView().clearError();
                getView().clearSuggestion();
                getView().showUsernameAvailable();
            } else {
                String suggestion = response.body().getSuggestion();

                if (suggestion != null) {
                    // A suggestion over 15 characters is shown as no suggestion but is still
                    // stored, so the current name stays taken.
                    getView().showUsernameTakenError(
                            suggestion.length() > 15 ?
                                    null :
                                    suggestion
                    );
                    getModel().setUsernameSuggestion(suggestion);
                } else {
                    // An empty suggestion still differs from the username, so the name stays taken.
                    getView().showUsernameTakenError(null);
                    getModel().setUsernameSuggestion("");
                }
            }
        } else {
            if (getView() == null) {
                return;
            }
            getView().displayErrorForResponse(response);
        }
    }

    private void handleError(@NonNull Throwable throwable) {
        if (getView() == null) {
            return;
        }
        getView().displayErrorForThrowable(throwable);
    }

    @Override
    public int getPage() {
        return 2;
    }

    @Instrumented
    public interface PersonalRegistrationUsernameView extends RegistrationView {
        void clearError();

        void showUsernameTakenError(String optionalSuggestion);

        void setUsername(@NonNull String suggestion);

        void clearSuggestion();

        void showLoading();

        void hideLoading();

        void showUsernameAvailable();

        void hideUsernameAvailable();

        void showUsernameContainsPasswordError();

        void showUsernameLengthExceededError();

        void showUsernameEmptyError();
    }
}

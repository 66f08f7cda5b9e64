/*
 * Drives the login form. On start it either connects a Google credentials client to try a
 * SmartLock sign-in or, when SmartLock is disabled, reattaches to any login call LoginManager
 * still holds. Typed logins, logins filled from a SmartLock credential and shared-token
 * continuations all subscribe the same observer from createLoginSubscriber. On success that
 * observer may save the typed credentials to SmartLock, and then finishLogin sets result code 1000
 * and finishes the activity. Two flags, isRequestingSmartLock and isResolvingSmartLock, carry the
 * SmartLock read across connection callbacks and the 201 resolution; they gate both
 * hideProgressBar and the shared-login fallback.
 */
package nz.co.fenrevel.property.feature.base.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.fragment.BaseLoginFragment;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.service.TokenDetails;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.property.feature.base.R;
import nz.co.fenrevel.property.feature.base.analytics.Button;
import nz.co.fenrevel.property.feature.base.analytics.Event;
import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.configuration.AppPreferences;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.util.BaseInjectUtil;
import nz.co.fenrevel.property.feature.base.util.RxUtil;
import nz.co.fenrevel.property.feature.base.util.Toaster;
import nz.co.fenrevel.property.feature.base.wrapper.managers.LoginManager;

import timber.log.Timber;

/**
 * Implements the GoogleApiClient callbacks so the credentials client built in onCreate reports
 * connection, suspension and failure back to this fragment.
 */
@SuppressWarnings("FieldCanBeLocal")
public class LoginFragment extends BaseLoginFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * The injected fields are package-visible so LoginFragment_MembersInjector can assign them
     * during onCreate; none can be used before that call.
     */
    Toaster toaster;
    AppConfig appConfig;
    AppPreferences appPreferences;
    Session session;
    LoginManager loginManager;
    Analytics analytics;

    /**
     * Holds the login and token-swap subscriptions. onStop clears it, which disposes them but
     * keeps the container usable for the next start.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private GoogleApiClient credentialsApiClient;
    private ImageView emailImageView;
    private ImageView passwordImageView;
    /**
     * True from the launch of the 201 resolution until its result, so requestSavedCredentials does
     * not start a second read while the account picker is up.
     */
    private boolean isResolvingSmartLock;
    /**
     * Set to SMART_LOCK just before onLoginClick runs for a retrieved credential, and reset to
     * MANUAL right after the login observable is created, so it tags exactly one attempt.
     */
    private LoginManager.LoginMethod loginMethod = LoginManager.LoginMethod.MANUAL;
    /**
     * Starts true so the progress bar stays up through the first SmartLock read. Each outcome of
     * that read clears it: a result, an error, SmartLock disabled, the connection suspended or
     * failed, or the 201 result. After that, hideProgressBar works normally.
     */
    private boolean isRequestingSmartLock = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment survives activity recreation, so the API client, flags and
        // subscriptions carry over and onCreate is not repeated.
        setRetainInstance(true);
        // Must run before the invalidate call below, which dereferences loginManager.
        BaseInjectUtil.getComponent(getActivity()).inject(this);

        // A fresh start drops any login state in LoginManager. A restore keeps it, so
        // resumeLoginApiCall can reattach to a call still in flight.
        if (savedInstanceState == null) {
            loginManager.invalidate();
        }

        // Built once here, but connected in onStart and disconnected in onStop, so each start
        // leads to a new onConnected or onConnectionFailed.
        GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(getActivity());
        clientBuilder.addConnectionCallbacks(this);
        clientBuilder.addOnConnectionFailedListener(this);
        clientBuilder.addApi(Auth.CREDENTIALS_API);
        credentialsApiClient = clientBuilder.build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emailImageView = view.findViewById(R.id.email_icon_imageview);
        passwordImageView = view.findViewById(R.id.password_icon_imageview);

        emailImageView.setImageResource(R.drawable.ic_mail);
        passwordImageView.setImageResource(R.drawable.ic_lock_closed);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        analytics.track(new Event.MultiWindowMode("login"));
    }

    @Override
    public void onStart() {
        // An IllegalStateException from super.onStart is logged and swallowed so the SmartLock and
        // resume steps below still run.
        try {
            super.onStart();
        } catch (IllegalStateException e) {
            Timber.e(e, "Trying to start base login fragment failed.");
        }
        showProgressBar();
        Timber.d("Connecting");
        // With SmartLock enabled, the flow continues in onConnected or onConnectionFailed.
        // Otherwise the flag is cleared first so the hideProgressBar below takes effect when there
        // is no login to resume.
        if (appConfig.isGoogleSmartLockEnabled()) {
            credentialsApiClient.connect();
        }
        else {
            isRequestingSmartLock = false;
            if (!resumeLoginApiCall()) {
                hideProgressBar();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // A login result that arrives while stopped is not delivered. If
        // loginManager.getLoginObservable() still returns the call, the next start resubscribes
        // through resumeLoginApiCall.
        subscriptions.clear();
        credentialsApiClient.disconnect();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For a retained fragment this runs only when the fragment is really removed, not on
        // rotation, so an in-flight login survives configuration changes.
        loginManager.invalidate();
    }

    /**
     * Auto-login happens only for a credential with no account type and a non-empty id and
     * password. Anything else, such as an account-type credential, just hides the progress bar.
     */
    private void onCredentialRetrieved(Credential credential) {
        String accountType = credential.getAccountType();
        if (accountType == null) {
            if (!TextUtils.isEmpty(credential.getId()) && !TextUtils.isEmpty(credential.getPassword())) {
                analytics.track(Event.SmartLockLogin.INSTANCE);
                loginMethod = LoginManager.LoginMethod.SMART_LOCK;
                onLoginClick(credential.getId(), credential.getPassword());
                return;
            }
        }
        hideProgressBar();
    }

    /**
     * Only RESOLUTION_REQUIRED with an attached activity launches the account picker, under
     * request code 201 on the activity, which forwards the result back to onActivityResult here.
     * Any other case only logs.
     */
    private void resolveCredentialResult(Status status) {
        FragmentActivity activity = getActivity();
        if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED && activity != null) {
            try {
                // Set before the launch so a reconnect while the picker is showing does not
                // request credentials again.
                isResolvingSmartLock = true;
                status.startResolutionForResult(activity, 201);
            } catch (IntentSender.SendIntentException e) {
                Timber.e(e, "SmartLock: Failed to send resolution.");
            }
        }
        else {
            Timber.d("SmartLock: No saved credentials found");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // SmartLock credential read resolution
            case 201:
                // Both flags are cleared first so the hideProgressBar calls in every branch below
                // take effect and shouldUseSharedLogin stops blocking.
                isResolvingSmartLock = false;
                isRequestingSmartLock = false;
                if (resultCode == Activity.RESULT_OK) {
                    onCredentialRetrieved((Credential) data.getParcelableExtra(Credential.EXTRA_KEY));
                }
                else if (resultCode == CredentialsApi.ACTIVITY_RESULT_OTHER_ACCOUNT || resultCode == Activity.RESULT_CANCELED) {
                    hideProgressBar();
                    if (hasSharedLoginTokens() && isUsingSharedLogin() == false) {
                        transitionToSharedLogin(true);
                    }
                }
                else {
                    Timber.e("SmartLock: Credential Read: NOT OK");
                    hideProgressBar();
                }
                break;
            // SmartLock credential save resolution
            case 202:
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("Credential Saved");
                }
                else {
                    Timber.e("Credential Save Failed");
                }
                // Runs whatever the save outcome, because the login itself had already succeeded
                // before saveCredentials was called.
                finishLogin();
                break;
            default:
                break;
        }
    }

    @Override
    protected void hideProgressBar() {
        // While the first SmartLock read is pending, every hide request is ignored. Each path that
        // ends that read clears the flag before calling this.
        if (isRequestingSmartLock) {
            return;
        }

        super.hideProgressBar();
    }

    /**
     * Three cases. A resolution already on screen returns at once. A finished read only offers the
     * shared-login screen (tokens present, not in use, no progress bar) and hides the bar.
     * Otherwise a new read runs on the io scheduler with results on the main thread.
     */
    private void requestSavedCredentials() {
        if (isResolvingSmartLock) {
            return;
        }
        else if (isRequestingSmartLock == false) {
            if ((hasSharedLoginTokens() && !isUsingSharedLogin() && !isProgressBarShown())) {
                transitionToSharedLogin(false);
            }
            hideProgressBar();
            return;
        }

        Timber.d("Requesting saved credentials");
        loginManager.createSmartLockLoginObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver<CredentialRequestResult>() {

                @Override
                public void onComplete() {
                    Timber.d("onComplete");
                }

                @Override
                public void onError(Throwable e) {
                    Timber.e(e);
                    // The flag is cleared before hiding; otherwise hideProgressBar would return
                    // early and the bar would stay up.
                    isRequestingSmartLock = false;
                    hideProgressBar();
                }

                @Override
                public void onNext(CredentialRequestResult credentialRequestResult) {
                    Timber.d("onNext");
                    // Cleared first for the same reason. Success goes to auto-login,
                    // RESOLUTION_REQUIRED opens the picker and leaves the bar up until the 201
                    // result, and any other status hides the bar and may offer shared login.
                    isRequestingSmartLock = false;
                    Status status = credentialRequestResult.getStatus();
                    if (status.isSuccess()) {
                        onCredentialRetrieved(credentialRequestResult.getCredential());
                    }
                    else if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        resolveCredentialResult(credentialRequestResult.getStatus());
                    }
                    else {
                        hideProgressBar();
                        if (hasSharedLoginTokens() && isUsingSharedLogin() == false) {
                            transitionToSharedLogin(true);
                        }
                    }
                }
            });
    }

    private void showWelcomeToasts(String memberName) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // A null name picks the plain message. finishLogin calls this only with a non-empty
            // name, so from there the formatted message is the one shown.
            if (memberName == null) {
                toaster.makeText(activity, getString(R.string.login_message_simple), Toast.LENGTH_SHORT).show();
            }
            else {
                toaster.makeText(activity, getString(R.string.login_message, memberName), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onLoginClick(final String username, final String password) {
        String userName = username;
        String pw = password;
        // In test builds only, an empty username with a non-empty test_user_id becomes that id
        // plus the fixed scrubbed-email suffix, with a fixed password. A username that starts with
        // a digit and has no "@" gets the same suffix; for example, "12345" keeps its digits and
        // gains the suffix.
        if (appConfig.isTestBuild()) {
            String defaultUserId = getString(R.string.test_user_id);
            if (userName.isEmpty() && !defaultUserId.isEmpty()) {
                userName = String.format("%s%s", defaultUserId, "_scrubbed@marketplace.example");
                pw = "password";
            }
            else {
                // We auto complete the scrubbed email if they have only entered the
                // user ID (as a convenience for development)
                if (userName.length() > 0) {
                    char firstChar = userName.charAt(0);
                    if (Character.isDigit(firstChar) && !userName.contains("@")) {
                        userName = userName + "_scrubbed@marketplace.example";
                        pw = "password";
                    }
                }
            }
        }

        Timber.d("Login on click: Email: %s", userName);

        // The possibly rewritten values go to the base fragment before the request starts. Back
        // stays disabled until onLoginError turns it on again.
        supplyEmailAndPassword(userName, pw);
        getBackButton().setEnabled(false);
        showProgressBar();
        // Added to subscriptions so onStop can dispose it; the observer removes itself when it
        // completes.
        subscriptions.add(loginManager.createLoginObservable(loginMethod, userName, pw)
            .compose(RxUtil.applySchedulers())
            .subscribeWith(createLoginSubscriber())
        );

        // Reset login method
        loginMethod = LoginManager.LoginMethod.MANUAL;

        if (getActivity() != null) {
            KeyboardUtil.hideKeyboard(getActivity());
        }
    }

    @Override
    protected void onContinueLoginClick(TokenDetails details) {
        // Uses the same observer as a password login, so a successful token swap also reaches the
        // SmartLock save check or finishLogin.
        showProgressBar();

        subscriptions.add(loginManager.createSwapTokenObservable(details)
            .compose(RxUtil.applySchedulers())
            .subscribeWith(createLoginSubscriber())
        );

        analytics.track(Button.ButtonClick.LoginContinueSharedLogin.INSTANCE);
    }

    @Override
    protected void onSwitchUserClick() { /* no-op */ }

    @Override
    protected boolean enableForgotPassword() {
        return true;
    }

    @Override
    protected boolean enableSharedLogin() {
        return appPreferences.isSharedLoginEnabled();
    }

    @Override
    protected boolean enableSignUps() {
        return true;
    }

    @Override
    protected boolean isPasswordVisibleByDefault() {
        return false;
    }

    @Override
    protected boolean shouldUseSharedLogin() {
        // Shared login is offered only when preferences enable it, it is not already in use, and
        // no SmartLock read or resolution is pending. On a first start isRequestingSmartLock is
        // true, so this returns false until that read has an outcome.
        boolean useSharedLogin = enableSharedLogin() && isUsingSharedLogin() == false;
        if (useSharedLogin) {
            // Check to see if the user came back from a potential SmartLock login request
            useSharedLogin = isRequestingSmartLock == false && isResolvingSmartLock == false;
        }

        return useSharedLogin;
    }

    @Override
    public void onTokenSharingError(String error) {
        super.onTokenSharingError(error);
        FirebaseCrashlytics.getInstance().log(error);
    }

    /**
     * Each call builds a fresh observer. onNext and onError ignore results while the fragment is
     * detached or not resumed. A successful result invalidates LoginManager's state and then
     * either saves the typed email and password to SmartLock, when both are non-empty, SmartLock
     * is enabled and the client is connected, or finishes straight away.
     */
    private DisposableObserver<LoginManager.LoginResult> createLoginSubscriber() {
        return new DisposableObserver<LoginManager.LoginResult>() {

            @Override
            public void onComplete() {
                subscriptions.remove(this);
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
                // Just in case something goes wrong then nuke the state
                session.clear(getActivity());
                if (!FragmentUtil.isAdded(LoginFragment.this) || !isResumed()) {
                    return;
                }
                subscriptions.remove(this);
                loginManager.invalidate();
                onLoginError();
            }

            @Override
            public void onNext(LoginManager.LoginResult loginResult) {
                if (!FragmentUtil.isAdded(LoginFragment.this) || !isResumed()) {
                    return;
                }
                loginManager.invalidate();

                if (loginResult.hasError()) {
                    onLoginError(loginResult.getErrorDescription());
                }
                else if (!TextUtils.isEmpty(getEmailText()) && !TextUtils.isEmpty(getPasswordText())
                    && appConfig.isGoogleSmartLockEnabled() && credentialsApiClient.isConnected()) {
                    saveCredentials(getEmailText().toString(), getPasswordText().toString());
                }
                else {
                    finishLogin();
                }
            }
        };
    }

    /**
     * A failed save that has a resolution launches it under request code 202 and returns, leaving
     * finishLogin to onActivityResult. Every other outcome finishes at once, including success and
     * a resolution that fails to send.
     */
    private void saveCredentials(String username, String password) {
        Credential credential = new Credential.Builder(username)
            .setPassword(password)
            .build();

        Auth.CredentialsApi.save(credentialsApiClient, credential)
            .setResultCallback(
                status -> {
                    if (!status.isSuccess() && status.hasResolution()) {
                        try {
                            status.startResolutionForResult(getActivity(), 202);
                            return;
                        } catch (IntentSender.SendIntentException e) {
                            Timber.e(e, "STATUS: Failed to send resolution.");
                        }
                    }
                    finishLogin();
                });
    }

    private void finishLogin() {
        String memberName = session.getMemberFirstName();
        if (!TextUtils.isEmpty(memberName)) {
            showWelcomeToasts(memberName);
        }

        Intent intent = new Intent();
        // All of the launching intent's extras are copied into the result, but only when that
        // intent carries "login_result_extra". The caller then sees result code 1000 together with
        // those extras.
        if (getActivity().getIntent().hasExtra("login_result_extra")) {
            Bundle originalIntentExtras = getActivity().getIntent().getExtras();
            intent.putExtras(originalIntentExtras);
        }

        // Set result information
        getActivity().setResult(1000, intent);
        // Finish the activity
        getActivity().finish();
    }

    @Override
    public void onConnected(Bundle bundle) {
        Timber.d("onConnected");
        // A login already in flight takes precedence; the SmartLock read starts only when there is
        // nothing to resume.
        boolean resumedLogin = resumeLoginApiCall();
        if (!resumedLogin) {
            requestSavedCredentials();
        }
    }

    /**
     * Returns true after subscribing a new observer to the login observable that LoginManager
     * still holds, with the bar shown. Returns false without touching the UI, and callers use that
     * to decide whether to request credentials or hide the bar.
     */
    private boolean resumeLoginApiCall() {
        //The fragment re-attached so lets resubscribe
        if (loginManager.getLoginObservable() != null) {
            Timber.d("Resubscribing login");
            //We know our request for a login is mid flight so lets subscribe
            showProgressBar();
            subscriptions.add(loginManager.getLoginObservable()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(createLoginSubscriber())
            );
            return true;
        }

        return false;
    }

    @Override
    public void onConnectionSuspended(int i) {
        Timber.d("onConnectionSuspended");
        // The pending first read is abandoned only while the bar is shown; otherwise the flag is
        // left as it was.
        if (isRequestingSmartLock && isProgressBarShown()) {
            isRequestingSmartLock = false;
            hideProgressBar();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.d("onConnectionFailed");
        if (isRequestingSmartLock && isProgressBarShown()) {
            isRequestingSmartLock = false;
            hideProgressBar();
        }
        // onConnected will not run after a failure, so a login in flight is resumed here instead.
        resumeLoginApiCall();
    }

    @Override
    protected void onSignUpClick() {
        PersonalRegistrationActivity.start(getActivity());
    }

    @Override
    protected void onForgotPasswordClick(String username) {
        startActivity(new Intent(Intent.ACTION_VIEW,
            Uri.parse("http://www.marketplace.example/Members/PasswordReminder.aspx?referral=Android_Property")));
    }

    private void onLoginError() {
        onLoginError(null);
    }

    /**
     * A null or empty error shows the generic message. Back is turned on again after onLoginClick
     * turned it off, while hideProgressBar stays gated by isRequestingSmartLock.
     */
    private void onLoginError(String error) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            toaster.makeText(activity, TextUtils.isEmpty(error) ? getString(R.string.log_in_error_message) : error, Toast.LENGTH_SHORT).show();
            hideProgressBar();
            getBackButton().setEnabled(true);
        }
    }
}

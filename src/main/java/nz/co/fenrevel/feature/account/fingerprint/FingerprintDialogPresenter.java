/*
 * Drives the fingerprint login dialog through its stages and turns fingerprint or password input
 * into a completed password for the view. Stages are ints: 1 fingerprint, 2 password, 3
 * reauthentication, 4 enable prompt. initialise picks the first stage from the helper's permission
 * and availability, and secondaryButtonClicked acts on the secondary button; both can start the
 * helper listening with an AuthenticationCallback for scan results and a FingerprintHelperObserver
 * for the listening stream, whose outcome routes back to the handle methods. The password saved in
 * the password stage is the state these paths share.
 */
package nz.co.fenrevel.feature.account.fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import nz.co.fenrevel.feature.account.R;
import nz.co.fenrevel.feature.account.api.FingerprintPreferences;
import nz.co.fenrevel.feature.account.fingerprint.helper.FingerprintHelper;
import nz.co.fenrevel.logging.api.LogUtil;

@Instrumented
public class FingerprintDialogPresenter {

    @NonNull private final FingerprintDialogElement view;
    /**
     * Set only through setHelper, which ignores null, so once set it stays set.
     */
    private FingerprintHelper helper;
    private FingerprintPreferences appPreferences;
    @NonNull static final String TAG = FingerprintDialogPresenter.class.getName();

    /**
     * True once a non-null helper has been supplied; the fingerprint paths check it, so without
     * setHelper the presenter offers only the password stage.
     */
    private boolean isMarshmallow;
    /**
     * Password typed in stage 2 when the enable prompt follows. Non-null means the user is
     * enabling fingerprint rather than logging in with it; it is passed to the callback and is the
     * fallback result when the helper fails.
     */
    private String password;
    /**
     * When false, submitting the password completes at once instead of offering the enable prompt.
     */
    private boolean showPromptAfterPassword;

    public FingerprintDialogPresenter(@NonNull FingerprintDialogElement view) {
        this.view = view;
    }

    public void setShowPromptAfterPassword(boolean showPromptAfterPassword) {
        this.showPromptAfterPassword = showPromptAfterPassword;
    }

    public void setHelper(FingerprintHelper helper) {
        if (helper != null) {
            this.isMarshmallow = true;
            this.helper = helper;
        }
    }

    /**
     * Must be called before listening starts, since each AuthenticationCallback is given whatever
     * appPreferences holds at that moment.
     */
    public void setPreferencesManager(@NonNull FingerprintPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    public void initialise(int stage) {
        // With no helper or no permission the dialog falls back to the password stage, which needs
        // neither.
        if (!isMarshmallow || helper == null || !helper.isPermissionGranted()) {
            view.showPasswordStage();
            return;
        }

        // With permission but no usable fingerprint support, the not-available stage is shown and
        // nothing listens.
        if (!helper.isAvailable()) {
            view.showNotAvailableStage();
            return;
        }

        // The typed password is not kept when the dialog is rebuilt, so the enable prompt stage
        // asks for it again.
        if (stage == 4 && password == null) {
            stage = 2;
        }

        // Cases are matched by value, not order; an unknown stage such as 0 shows nothing and,
        // failing the check below, starts no listening.
        switch (stage) {
            // Fingerprint stage
            case 1:
                view.showFingerprintStage();
                break;
            // Password stage
            case 2:
                view.showPasswordStage();
                break;
            // Enable prompt stage
            case 4:
                view.showEnablePromptStage();
                break;
            // Reauthentication stage
            case 3:
                view.showReauthenticationStage();
                break;
            default:
                break;
        }

        // Only the fingerprint and enable prompt stages listen. For example, initialise(4) after a
        // rebuild with password null became stage 2 above, so it shows the password stage and does
        // not listen.
        if (stage == 1 || stage == 4) {
            if (helper != null) {
                // The callback gets a null password here, so a successful scan decrypts the stored
                // password rather than enabling fingerprint; the subscription runs on the
                // computation scheduler and results are delivered on the main thread, where the
                // view is updated.
                helper.startListening(new AuthenticationCallback(view, null, appPreferences, helper))
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FingerprintHelperObserver());
            }
        }
    }

    /**
     * secondbuttonStage is the stage showing when the secondary button was pressed; the button
     * does something different in each stage.
     */
    public void secondaryButtonClicked(int secondbuttonStage) {
        switch (secondbuttonStage) {
            // Use password button
            case 1:
                view.showPasswordStage();

                //noinspection ConstantConditions
                if (helper != null) helper.stopListening();
                break;
            // Enable confirm button
            case 4:
                view.onEnableConfirmed();
                // Stage 4 finishes with the password kept from the password stage.
                view.onComplete(password);
                break;
            // Renew confirm button
            case 3:
                view.onReauthenticationConfirmed();
                break;
            // Password entry button
            case 2:
                // This local shadows the password field; the field is set only when the enable
                // prompt follows.
                String password = view.getPasswordFieldContents();

                // The enable prompt is offered only when setShowPromptAfterPassword asked for it
                // and fingerprint is usable; otherwise the typed text completes the dialog
                // directly.
                if (showPromptAfterPassword && isMarshmallow && helper != null && helper.isAvailable()) {
                    this.password = password;
                    view.showEnablePromptStage();
                    // Passing the saved password makes a later successful scan turn fingerprint on
                    // in preferences and complete with this password instead of decrypting one.
                    helper.startListening(new AuthenticationCallback(view, this.password, appPreferences, helper))
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new FingerprintHelperObserver());
                } else {
                    view.onComplete(password);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops listening for fingerprints once the dialog has been dismissed.
     */
    public void dialogDismissed() {
        if (isMarshmallow && helper != null) {
            helper.stopListening();
        }
    }

    /**
     * Handle the success emission of the {@link FingerprintHelperObserver}.
     */
    void handleFingerprintAvailable() {
        view.showFingerprintAvailable();
    }

    /**
     * Handle reauthentication from the {@link FingerprintHelperObserver}.
     */
    void handleReauthentication() {
        // The key pair is recreated before the reauthentication stage is shown; without a helper
        // nothing happens.
        if (helper != null) {
            helper.recreateKeyPair();
            view.showReauthenticationStage();
        }
    }

    /**
     * Handle any errors that have occurred when trying to authenticate the fingerprint.
     *
     * @param e the error that was emitted from the {@link FingerprintHelperObserver}.
     */
    void handleHelperError(@NonNull Throwable e) {
        LogUtil.INSTANCE.logException(Log.ERROR, TAG, e);

        // When fingerprint is being enabled, the saved password still completes the login despite
        // the helper failure; otherwise the user has to type the password.
        if (password != null) {
            view.onComplete(password);
        } else {
            view.showPasswordStage();
            view.setDescriptionText(R.string.fingerprint_authentication_decryption_error);
        }
    }

    /**
     * Custom Observer for use with {@link FingerprintHelper}.
     */
    @Instrumented
    private class FingerprintHelperObserver extends DisposableObserver<Boolean> {
        private boolean shouldReauthenticate;

        @Override
        public void onNext(@NonNull Boolean shouldReauthenticate) {
            // Only the last emitted value is kept and acted on in onComplete; if the stream
            // completes without emitting, the default false leads to handleFingerprintAvailable.
            this.shouldReauthenticate = shouldReauthenticate;
        }

        @Override
        public void onError(@NonNull Throwable e) {
            handleHelperError(e);
        }

        @Override
        public void onComplete() {
            if (shouldReauthenticate) {
                handleReauthentication();
            } else {
                handleFingerprintAvailable();
            }
        }
    }

    /**
     * {@link FingerprintManager.AuthenticationCallback} implementation
     */
    @Instrumented
    private static class AuthenticationCallback extends FingerprintManager.AuthenticationCallback {
        @NonNull final FingerprintDialogElement view;
        @NonNull final FingerprintHelper helper;
        @NonNull final FingerprintPreferences appPreferences;
        /**
         * Null when logging in by fingerprint, set when the scan should enable fingerprint for
         * this typed password; on a login scan it is overwritten with the decrypted password.
         */
        String password;

        AuthenticationCallback(@NonNull FingerprintDialogElement view,
                               String password,
                               @NonNull FingerprintPreferences appPreferences,
                               @NonNull FingerprintHelper helper) {
            this.view = view;
            this.password = password;
            this.appPreferences = appPreferences;
            this.helper = helper;
        }

        @Override
        public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
            switch (errorCode) {
                // Too many attempts, so fall back to the password.
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    view.showPasswordStage();
                    view.setDescriptionText(R.string.fingerprint_lockout_description);
                    break;
                // Update the help text field in the dialog as this is a transient error code.
                case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                    view.showFingerprintError(errString.toString());
                    break;
                // Currently ignore any other error codes.
                default:
                    break;
            }
        }

        @Override
        public void onAuthenticationFailed() {
            // A scan that did not match leaves the stage unchanged and only shows a help message.
            view.showFingerprintFailed(R.string.fingerprint_not_recognised);
        }

        @Override
        public void onAuthenticationSucceeded(@NonNull FingerprintManager.AuthenticationResult result) {
            try {
                // A non-null password means this scan confirms enabling, so preferences record
                // fingerprint as enabled and stop offering the prompt.
                if (password != null) {
                    appPreferences.setShowFingerprintEnabledPrompt(false);
                    appPreferences.setFingerprintEnabled(true);
                } else {
                    // Otherwise the cipher unlocked by the scan decrypts the stored password; a
                    // null crypto object or a failed decryption ends up in the catch below.
                    password = helper.decryptPassword(result.getCryptoObject().getCipher());
                }

                view.onFingerprintSuccess();
                view.onComplete(password);
            } catch (Exception e) {
                view.showPasswordStage();
                view.setDescriptionText(R.string.fingerprint_authentication_decryption_error);

                LogUtil.INSTANCE.logException(Log.ERROR, TAG, e);
            }
        }

        @Override
        public void onAuthenticationHelp(int helpCode, @NonNull CharSequence helpString) {
        }
    }
}

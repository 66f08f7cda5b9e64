/*
 * Declares the callbacks a fingerprint dialog's view implements for FingerprintDialogPresenter:
 * switching between the password, fingerprint, enable prompt, reauthentication and not-available
 * stages, feedback on scans, reading the typed password, and completion with a password. The
 * presenter reaches the view only through these methods.
 */
package nz.co.fenrevel.feature.account.fingerprint;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface FingerprintDialogElement {
    void onComplete(@NonNull String password);
    void onEnableConfirmed();
    void onReauthenticationConfirmed();
    void onFingerprintSuccess();
    @NonNull String getPasswordFieldContents();
    void showFingerprintStage();
    void showPasswordStage();
    void showEnablePromptStage();
    void showReauthenticationStage();
    void showNotAvailableStage();
    void showFingerprintAvailable();
    void showFingerprintError(@NonNull String errorText);
    /**
     * Takes a string resource id, not text as showFingerprintError does.
     */
    void showFingerprintFailed(int helpTextResId);
    void setDescriptionText(int descriptionTextResId);
}

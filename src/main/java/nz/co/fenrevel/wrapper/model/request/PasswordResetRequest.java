/*
 * Holds three final strings set once by the constructor and offers no getters, so nothing in this
 * class reads them back.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request body for resetting a password: the member's email, the token from the reset email and the
 * new password.
 */
@Instrumented
public class PasswordResetRequest {
    private final String emailAddress;
    private final String token;
    private final String newPassword;

    public PasswordResetRequest(@NonNull String emailAddress, @NonNull String token, @NonNull String newPassword) {
        this.emailAddress = emailAddress;
        this.token = token;
        this.newPassword = newPassword;
    }
}

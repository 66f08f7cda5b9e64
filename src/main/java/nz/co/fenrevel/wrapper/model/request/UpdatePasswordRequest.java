/*
 * Two final strings set once by the constructor, with no getters.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Request body for changing a password: the member's current password and the new one.
 */
@Instrumented
public class UpdatePasswordRequest {
    private final String oldPassword;
    private final String newPassword;

    public UpdatePasswordRequest(@NonNull String oldPassword, @NonNull String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}

package nz.co.fenrevel.common.registration.dependency;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Receives registration progress notifications; only onRegistrationSuccessful has a default, so
 * implementers must supply the two screen and success callbacks.
 */
@Instrumented
public interface ProgressCallback {

    /**
     * Provides callback for registration progress.
     *
     * @param page Registration page that was just viewed.
     */
    void onPersonalRegistrationScreenViewed(int page);

    /**
     * Provides callback for registration progress.
     */
    void onPersonalRegistrationSuccessful();

    /**
     * Accepts login credentials for new registration.
     *
     * @param username New account username.
     * @param password New account password.
     */
    default void onRegistrationSuccessful(@NonNull String username, @NonNull String password) {
        // no-op by default
    }
}

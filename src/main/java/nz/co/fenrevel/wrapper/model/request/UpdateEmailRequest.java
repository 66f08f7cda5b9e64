/*
 * Carries a new email address, which is fixed at construction, and a password that can be set
 * later.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class UpdateEmailRequest {

    @NonNull
    private final String emailAddress;

    private String password;

    public UpdateEmailRequest(@NonNull String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * The password is optional and stays null unless this is called.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}

package nz.co.fenrevel.common.registration.presenter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.mvp.MVPView;

import retrofit2.Response;

/**
 * View operations shared by all registration screens.
 */
@Instrumented
public interface RegistrationView extends MVPView {

    /**
     * Displays an error to the user for an API response failure
     * The detail of the error MUST be logged before calling this method - this method will only display the error to the user
     *
     * @param errorResponse API response that failed to be retrieved
     */
    void displayErrorForResponse(@NonNull Response errorResponse);

    /**
     * Displays an error to the user for a network or JSON parse failure
     * The detail of the error MUST be logged before calling this method - this method will only display the error to the user
     *
     * @param throwable The error that caused the failure
     */
    void displayErrorForThrowable(@NonNull Throwable throwable);

    /**
     * Gets a list of view field ids that implement {@link TextView} that
     * define the required text fields in the view
     *
     * @return List of R.id to identify the text fields
     */
    @NonNull
    List<Integer> getTextFields();

    /**
     * Gets the text from the view field based on the view R.id
     *
     * @return the string from the text field given the {@param id}
     */
    String getTextFieldContents(int id);

    /**
     * Requests the current state of the fields - should not be cached in the view
     */
    void requestFields();
}

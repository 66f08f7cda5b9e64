package nz.co.fenrevel.common.registration.dependency;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;

/**
 * Contract for turning registration failures into user-facing handling; the base fragment always
 * passes null for continueAuth, so implementations must cope with a missing action.
 */
@Instrumented
public interface ApiErrorHandler {

    /**
     * Defines how an API error should be handled.
     *
     * @param resp          Error API response.
     * @param activity      Parent activity.
     * @param continueAuth  Optional action for the handler to run; may be null.
     */
    void handleApiError(@NonNull Response resp, @NonNull AppCompatActivity activity,
                        Function0<Unit> continueAuth);

    /**
     * Defines how a throwable should be handled.
     *
     * @param throwable     Throwable instance.
     * @param activity      Parent activity.
     * @param continueAuth  Optional action for the handler to run; may be null.
     */
    void handleError(@NonNull Throwable throwable, @NonNull AppCompatActivity activity,
                     Function0<Unit> continueAuth);
}

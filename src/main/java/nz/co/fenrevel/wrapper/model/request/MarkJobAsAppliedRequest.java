/*
 * Payload holding one int status field plus a nested annotation type, ApplyFlagStatus.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Instrumented
public class MarkJobAsAppliedRequest {
    /**
     * Source retention means the compiler discards it, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Instrumented
    public @interface ApplyFlagStatus {
    }

    @NonNull
    private int applyFlagStatus;
}

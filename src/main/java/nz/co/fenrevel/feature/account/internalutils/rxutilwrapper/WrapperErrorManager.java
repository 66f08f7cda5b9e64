/*
 * Always throws: runtime exceptions are rethrown as they are, and any other throwable is wrapped
 * in a RuntimeException so callers need no throws clause.
 */
package nz.co.fenrevel.feature.account.internalutils.rxutilwrapper;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Deprecated
@Instrumented
class WrapperErrorManager {

    public static void onUnhandledError(@NonNull Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }

        // Wrap non-runtime exceptions before rethrowing
        throw new RuntimeException(throwable);
    }
}

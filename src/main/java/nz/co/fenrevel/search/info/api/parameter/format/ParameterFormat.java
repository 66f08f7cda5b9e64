/*
 * Contract for turning a search parameter into display text; every implementation must return a
 * non-null string.
 */
package nz.co.fenrevel.search.info.api.parameter.format;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.search.info.api.parameter.Parameter;

@Instrumented
public interface ParameterFormat {

    @NonNull
    String format(@NonNull Parameter parameter);

}

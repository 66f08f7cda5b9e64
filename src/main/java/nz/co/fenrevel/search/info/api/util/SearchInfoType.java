/*
 * Declares one accessor returning a non-null type string for search info.
 */
package nz.co.fenrevel.search.info.api.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SearchInfoType {

    @NonNull
    String getType();
}

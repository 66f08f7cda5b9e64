package nz.co.fenrevel.search.info.api.title;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Anything that can give a display title; the result must never be null.
 */
@Instrumented
public interface Title {

    @NonNull
    String getTitle();

}

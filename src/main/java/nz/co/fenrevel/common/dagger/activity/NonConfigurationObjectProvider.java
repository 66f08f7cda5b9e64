/*
 * Keeps objects under string keys: add stores one, get looks one up, and remove takes one out and
 * returns an object.
 */
package nz.co.fenrevel.common.dagger.activity;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface NonConfigurationObjectProvider {

	Object getNonConfigurationObject(@NonNull String key);

	void addNonConfigurationObject(@NonNull String key, @NonNull Object object);

	Object removeNonConfigurationObject(@NonNull String key);
}

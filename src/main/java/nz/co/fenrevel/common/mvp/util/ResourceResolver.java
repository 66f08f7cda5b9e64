package nz.co.fenrevel.common.mvp.util;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Allows presenters to resolve string resources without holding a Context.
 */
@Instrumented
public interface ResourceResolver {

  /**
   * resId must be a string resource id.
   */
  @NonNull
  String getString(int resId);

  /**
   * Arguments are applied to the resource as a format string.
   */
  @NonNull
  String getString(int resId, Object... formatArgs);
}

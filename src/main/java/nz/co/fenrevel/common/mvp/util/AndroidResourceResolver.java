/*
 * Answers ResourceResolver string lookups by passing each call to a Context that it holds strongly
 * for the resolver's whole lifetime.
 */
package nz.co.fenrevel.common.mvp.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Implementation of ResourceResolver that uses a provided Context
 */
@Instrumented
public class AndroidResourceResolver implements ResourceResolver {

  private final Context context;

  public AndroidResourceResolver(@NonNull Context context) {
    this.context = context;
  }

  @NonNull
  @Override
  public String getString(int resId) {
    return context.getString(resId);
  }

  @NonNull
  @Override
  public String getString(int resId, Object... formatArgs) {
    // The arguments are formatted into the looked-up string using the locale of the Context's
    // resource configuration.
    return context.getString(resId, formatArgs);
  }
}

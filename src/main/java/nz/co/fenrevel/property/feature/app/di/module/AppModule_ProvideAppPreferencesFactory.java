package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.config.PropertyPreferences;

/**
 * Dagger factory for PropertyPreferences, built from a Context and the shared AppPreferences; a
 * null result is rejected.
 */
@Instrumented
public final class AppModule_ProvideAppPreferencesFactory implements Factory<PropertyPreferences> {
  public static PropertyPreferences provideAppPreferences(AppModule instance, Context context,
      AppPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(context, preferences));
  }
}

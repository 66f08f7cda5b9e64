/*
 * Gives out AppPreferences created by AppModule from a Context; get() resolves the Context and the
 * static method passes it on and null-checks the preferences.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class AppModule_ProvideLocalAppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule instance;
  /**
   * Asked on each get() and never cached in this factory.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalAppPreferencesFactory(AppModule instance,
      Provider<Context> contextProvider) {
    this.instance = instance;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideLocalAppPreferences(instance, contextProvider.get());
  }

  public static AppPreferences provideLocalAppPreferences(AppModule instance, Context context) {
    // Throws if the module returns null preferences.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalAppPreferences(context));
  }
}

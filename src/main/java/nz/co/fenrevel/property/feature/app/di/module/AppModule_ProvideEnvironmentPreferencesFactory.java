/*
 * Builds EnvironmentPreferences from a Context: get() asks the Context Provider, then the static
 * method passes the Context to AppModule and null-checks the preferences it returns.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences;

@Instrumented
public final class AppModule_ProvideEnvironmentPreferencesFactory implements Factory<EnvironmentPreferences> {
  private final AppModule instance;
  /**
   * Looked up inside get() rather than in the constructor, so the Context binding is not touched
   * until preferences are requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideEnvironmentPreferencesFactory(AppModule instance,
      Provider<Context> contextProvider) {
    this.instance = instance;
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvironmentPreferences get() {
    return provideEnvironmentPreferences(instance, contextProvider.get());
  }

  public static EnvironmentPreferences provideEnvironmentPreferences(AppModule instance,
      Context context) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentPreferences(context));
  }
}

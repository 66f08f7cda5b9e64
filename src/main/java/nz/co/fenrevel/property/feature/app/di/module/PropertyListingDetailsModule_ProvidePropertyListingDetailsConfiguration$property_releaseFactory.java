/*
 * Builds a PropertyListingDetailsConfiguration by passing the module a Context, a RemoteConfig and
 * a SessionManager. get() resolves the three providers left to right on every call and forwards
 * them to the static method. The static method asks the module and rejects a null result. The
 * factory keeps no built configuration between calls.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$property_releaseFactory implements Factory<PropertyListingDetailsConfiguration> {
  private final PropertyListingDetailsModule module;

  /**
   * Supplies the Context that the module receives as its first argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfig> configProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$property_releaseFactory(PropertyListingDetailsModule module, Provider<Context> contextProvider, Provider<RemoteConfig> configProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PropertyListingDetailsConfiguration get() {
    // Argument order must match the parameters of the static method: context, then config, then
    // session manager.
    return providePropertyListingDetailsConfiguration$property_release(module, contextProvider.get(), configProvider.get(), sessionManagerProvider.get());
  }

  public static PropertyListingDetailsConfiguration providePropertyListingDetailsConfiguration$property_release(
      PropertyListingDetailsModule instance, Context context, RemoteConfig config,
      SessionManager sessionManager) {
    // A null configuration from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsConfiguration$property_release(context, config, sessionManager));
  }
}

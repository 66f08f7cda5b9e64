/*
 * Creates the LocationManager from a SessionManager, a RemoteConfig and a Logger by calling
 * SearchModule.INSTANCE.provideLocationManager. The three providers are stored at construction and
 * resolved only inside get(), so the factory can be built without resolving them. Each get() calls
 * the module again with freshly resolved arguments.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.location.api.LocationManager;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class SearchModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<Logger> logProvider;

  public SearchModule_ProvideLocationManagerFactory(Provider<SessionManager> sessionManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<Logger> logProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.logProvider = logProvider;
  }

  @Override
  public LocationManager get() {
    // Resolved left to right in the module method's parameter order: session manager, then remote
    // config, then logger.
    return provideLocationManager(sessionManagerProvider.get(), remoteConfigProvider.get(), logProvider.get());
  }


	public static LocationManager provideLocationManager(SessionManager sessionManager, RemoteConfig remoteConfig, Logger log) {
		return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideLocationManager(sessionManager, remoteConfig, log));
	}
}

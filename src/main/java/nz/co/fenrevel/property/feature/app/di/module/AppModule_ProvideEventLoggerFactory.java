/*
 * Wires the app's EventLogger from six inputs: a Context, the property Segment SDK, a parameter
 * list config, the session manager, the beacon service sub-config and a beacon event logger. get()
 * resolves all six Providers and the static method forwards them to AppModule.provideEventLogger,
 * whose result is null-checked. This factory only collects arguments; what is done with the beacon
 * and Segment inputs is decided in the module.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig;
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger;
import nz.co.fenrevel.common.analytics.api.EventLogger;
import nz.co.fenrevel.property.feature.app.analytics.PropertySegmentSdk;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class AppModule_ProvideEventLoggerFactory implements Factory<EventLogger> {
  private final AppModule instance;
  private final Provider<Context> contextProvider;
  /**
   * Each Provider field maps one-to-one to a parameter of the module method, in the same order.
   */
  private final Provider<PropertySegmentSdk> segmentSdkProvider;
  private final Provider<ParameterListConfig> configProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<BeaconServiceSubConfig> beaconServiceSubConfigProvider;
  /**
   * Resolved last, after beaconServiceSubConfigProvider, because arguments are evaluated left to
   * right.
   */
  private final Provider<BeaconEventLogger> beaconEventLoggerProvider;

  public AppModule_ProvideEventLoggerFactory(AppModule instance, Provider<Context> contextProvider,
      Provider<PropertySegmentSdk> segmentSdkProvider, Provider<ParameterListConfig> configProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BeaconServiceSubConfig> beaconServiceSubConfigProvider,
      Provider<BeaconEventLogger> beaconEventLoggerProvider) {
    this.instance = instance;
    this.contextProvider = contextProvider;
    this.segmentSdkProvider = segmentSdkProvider;
    this.configProvider = configProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.beaconServiceSubConfigProvider = beaconServiceSubConfigProvider;
    this.beaconEventLoggerProvider = beaconEventLoggerProvider;
  }

  @Override
  public EventLogger get() {
    // Six Provider lookups happen on every call; a failure in any of them aborts before the module
    // method runs.
    return provideEventLogger(instance, contextProvider.get(), segmentSdkProvider.get(), configProvider.get(), sessionManagerProvider.get(), beaconServiceSubConfigProvider.get(), beaconEventLoggerProvider.get());
  }

  public static EventLogger provideEventLogger(AppModule instance, Context context,
      PropertySegmentSdk segmentSdk, ParameterListConfig config,
      SessionManager sessionManager, BeaconServiceSubConfig beaconServiceSubConfig,
      BeaconEventLogger beaconEventLogger) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLogger(context, segmentSdk, config, sessionManager, beaconServiceSubConfig, beaconEventLogger));
  }
}

package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Supplies the PropertyListingDetailsConfiguration from context, remote config and session state.
 */
@Instrumented
public final class PropertyListingDetailsModule_ProvidePropertyListingDetailsConfiguration$property_releaseFactory implements Factory<PropertyListingDetailsConfiguration> {
  public static PropertyListingDetailsConfiguration providePropertyListingDetailsConfiguration$property_release(
      PropertyListingDetailsModule instance, Context context, RemoteConfig config,
      SessionManager sessionManager) {
    // Context, config and session manager are forwarded in this order, and the $property_release
    // suffix must match the module method name. A null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsConfiguration$property_release(context, config, sessionManager));
  }
}

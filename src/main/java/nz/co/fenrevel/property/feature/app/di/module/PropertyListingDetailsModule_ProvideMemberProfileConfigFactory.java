/*
 * Exposes the module's MemberProfileConfig as a Factory. get() delegates to the static method on
 * every call, and that method rejects a null config.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig;

@Instrumented
public final class PropertyListingDetailsModule_ProvideMemberProfileConfigFactory implements Factory<MemberProfileConfig> {
  /**
   * The module is held from construction and reused on each call.
   */
  private final PropertyListingDetailsModule module;

  public PropertyListingDetailsModule_ProvideMemberProfileConfigFactory(PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public MemberProfileConfig get() {
    return provideMemberProfileConfig(module);
  }

  public static MemberProfileConfig provideMemberProfileConfig(PropertyListingDetailsModule instance) {
    // A null config from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileConfig());
  }
}

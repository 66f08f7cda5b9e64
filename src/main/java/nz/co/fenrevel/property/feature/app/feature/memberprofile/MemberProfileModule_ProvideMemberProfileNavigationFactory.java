/*
 * Supplies MemberProfileNavigation straight from the held module, which needs no other
 * dependencies. Each get() calls the module method again and null-checks the result.
 */
package nz.co.fenrevel.property.feature.app.feature.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;

@Instrumented
public final class MemberProfileModule_ProvideMemberProfileNavigationFactory implements Factory<MemberProfileNavigation> {
  private final MemberProfileModule module;

  public MemberProfileModule_ProvideMemberProfileNavigationFactory(MemberProfileModule module) {
    this.module = module;
  }

  @Override
  public MemberProfileNavigation get() {
    return provideMemberProfileNavigation(module);
  }

  public static MemberProfileNavigation provideMemberProfileNavigation(
      MemberProfileModule instance) {
    // A null navigation object from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileNavigation());
  }
}

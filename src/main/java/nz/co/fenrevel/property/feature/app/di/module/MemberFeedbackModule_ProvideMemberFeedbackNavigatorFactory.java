/*
 * Exposes the module's MemberFeedbackNavigator as a Factory. Each get() calls the static method,
 * which asks the held module and rejects null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.memberfeedback.api.MemberFeedbackNavigator;

@Instrumented
public final class MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory implements Factory<MemberFeedbackNavigator> {
  /**
   * The module is set once at construction and used by every call.
   */
  private final MemberFeedbackModule module;

  public MemberFeedbackModule_ProvideMemberFeedbackNavigatorFactory(MemberFeedbackModule module) {
    this.module = module;
  }

  @Override
  public MemberFeedbackNavigator get() {
    return provideMemberFeedbackNavigator(module);
  }

  public static MemberFeedbackNavigator provideMemberFeedbackNavigator(MemberFeedbackModule instance) {
    // A null navigator from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMemberFeedbackNavigator());
  }
}

/*
 * Supplies an AnvilEnvironment from ConversationalSearchInternalModule.Companion, with no inputs.
 * get calls the static method each time, and checkNotNullFromProvides turns a null result from the
 * module into an exception.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.conversationalsearch.api.AnvilEnvironment;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideAnvilEnvironmentFactory implements Factory<AnvilEnvironment> {
  @Override
  public AnvilEnvironment get() {
    return provideAnvilEnvironment();
  }

  public static AnvilEnvironment provideAnvilEnvironment() {
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideAnvilEnvironment());
  }
}

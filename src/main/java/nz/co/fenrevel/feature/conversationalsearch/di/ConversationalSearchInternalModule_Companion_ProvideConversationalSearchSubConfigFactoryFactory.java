/*
 * Supplies a SubConfigFactory from ConversationalSearchInternalModule.Companion, with no inputs.
 * get just forwards to the static method, which calls the module anew each time and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  @Override
  public SubConfigFactory get() {
    return provideConversationalSearchSubConfigFactory();
  }

  public static SubConfigFactory provideConversationalSearchSubConfigFactory() {
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideConversationalSearchSubConfigFactory());
  }
}

/*
 * Dagger factory that yields a ConversationalSearchLauncher by calling the module companion's
 * provider on every get(). Nothing is cached, so each request gets whatever the provider returns
 * at that moment.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher;

@Instrumented
public final class ConversationalSearchModule_Companion_ProvideConversationalSearchLauncherFactory implements Factory<ConversationalSearchLauncher> {
  @Override
  public ConversationalSearchLauncher get() {
    return provideConversationalSearchLauncher();
  }

  public static ConversationalSearchLauncher provideConversationalSearchLauncher() {
    // Throws NullPointerException if the companion provider returns null, instead of passing null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchModule.Companion.provideConversationalSearchLauncher());
  }
}

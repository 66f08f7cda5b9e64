/*
 * Supplies a String from ConversationalSearchInternalModule.Companion's capabilities method, with
 * no inputs. Each get calls the module again, and checkNotNullFromProvides turns a null string
 * into an exception instead of returning it.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideCapabilities$conversational_search_releaseFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCapabilities$conversational_search_release();
  }

  public static String provideCapabilities$conversational_search_release() {
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideCapabilities$conversational_search_release());
  }
}

/*
 * Supplies a kotlinx.serialization Json instance from
 * ConversationalSearchInternalModule.Companion, with no inputs. Every get makes a fresh module
 * call, and a null result is turned into an exception by checkNotNullFromProvides.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideJson$conversational_search_releaseFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson$conversational_search_release();
  }

  public static Json provideJson$conversational_search_release() {
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideJson$conversational_search_release());
  }
}

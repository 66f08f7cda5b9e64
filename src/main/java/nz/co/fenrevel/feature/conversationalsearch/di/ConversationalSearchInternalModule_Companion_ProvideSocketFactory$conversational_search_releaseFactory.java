/*
 * Supplies a SocketFactory to Dagger by delegating to the companion object's provider, so both
 * get() and the static method return the result of that same call.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.conversationalsearch.network.socket.SocketFactory;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideSocketFactory$conversational_search_releaseFactory implements Factory<SocketFactory> {
  @Override
  public SocketFactory get() {
    return provideSocketFactory$conversational_search_release();
  }

  public static SocketFactory provideSocketFactory$conversational_search_release() {
    // checkNotNullFromProvides throws if the companion provider returns null, so a caller of get()
    // never receives a null SocketFactory.
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideSocketFactory$conversational_search_release());
  }
}

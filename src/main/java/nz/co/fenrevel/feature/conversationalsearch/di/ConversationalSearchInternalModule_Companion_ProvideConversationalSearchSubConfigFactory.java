/*
 * Builds a ConversationalSearchSubConfig from a RemoteConfig through
 * ConversationalSearchInternalModule.Companion. The RemoteConfig is pulled from its Provider on
 * each get, not at construction, so building this object does not force the RemoteConfig to exist
 * yet. A null result from the module fails in checkNotNullFromProvides instead of being returned.
 */
package nz.co.fenrevel.feature.conversationalsearch.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.conversationalsearch.config.ConversationalSearchSubConfig;

@Instrumented
public final class ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory implements Factory<ConversationalSearchSubConfig> {
  private final Provider<RemoteConfig> appConfigProvider;

  public ConversationalSearchInternalModule_Companion_ProvideConversationalSearchSubConfigFactory(
      Provider<RemoteConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ConversationalSearchSubConfig get() {
    // Each call yields a new module call with the Provider's current RemoteConfig, and the result
    // is not kept here.
    return provideConversationalSearchSubConfig(appConfigProvider.get());
  }

  public static ConversationalSearchSubConfig provideConversationalSearchSubConfig(
      RemoteConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(ConversationalSearchInternalModule.Companion.provideConversationalSearchSubConfig(appConfig));
  }
}

/*
 * Supplies a ReviewPromptSubConfig derived from a RemoteConfig. get resolves the RemoteConfig
 * provider, then passes the result to AppModule.provideReviewPromptSubConfig on the held module.
 * The config is fetched from its provider on every get, not once at construction.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.engagement.config.ReviewPromptSubConfig;

@Instrumented
public final class AppModule_ProvideReviewPromptSubConfigFactory implements Factory<ReviewPromptSubConfig> {
  public static AppModule_ProvideReviewPromptSubConfigFactory create(AppModule module,
      Provider<RemoteConfig> configProvider) {
    return new AppModule_ProvideReviewPromptSubConfigFactory(module, configProvider);
  }

  public static ReviewPromptSubConfig provideReviewPromptSubConfig(AppModule instance,
      RemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewPromptSubConfig(config));
  }

  private final AppModule module;

  /**
   * Read only inside get, so each sub-config is built from whatever RemoteConfig the provider
   * returns at that moment.
   */
  private final Provider<RemoteConfig> configProvider;

  private AppModule_ProvideReviewPromptSubConfigFactory(AppModule module,
      Provider<RemoteConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ReviewPromptSubConfig get() {
    return provideReviewPromptSubConfig(module, configProvider.get());
  }
}

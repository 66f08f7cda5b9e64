/*
 * Supplies a user-agent String from the held AppModule's no-argument provideUserAgent, which is
 * called again on every get.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideUserAgentFactory implements Factory<String> {
  public static AppModule_ProvideUserAgentFactory create(AppModule module) {
    return new AppModule_ProvideUserAgentFactory(module);
  }

  public static String provideUserAgent(AppModule instance) {
    // A null result throws NullPointerException. The factory adds no dependencies and no caching
    // of its own.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent());
  }

  private final AppModule module;

  private AppModule_ProvideUserAgentFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideUserAgent(module);
  }
}

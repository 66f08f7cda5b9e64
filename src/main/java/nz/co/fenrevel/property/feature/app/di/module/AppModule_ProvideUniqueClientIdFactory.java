/*
 * Supplies a String produced by AppModule.provideUniqueClientId from a Context. get resolves the
 * Context provider and calls the held module each time.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@Instrumented
public final class AppModule_ProvideUniqueClientIdFactory implements Factory<String> {
  public static AppModule_ProvideUniqueClientIdFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUniqueClientIdFactory(module, contextProvider);
  }

  public static String provideUniqueClientId(AppModule instance, Context context) {
    // A null id throws NullPointerException here; any other string is returned exactly as the
    // module gave it.
    return Preconditions.checkNotNullFromProvides(instance.provideUniqueClientId(context));
  }

  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideUniqueClientIdFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The module method runs on every get, so whether the id stays the same across calls is
    // decided there, not here.
    return provideUniqueClientId(module, contextProvider.get());
  }
}

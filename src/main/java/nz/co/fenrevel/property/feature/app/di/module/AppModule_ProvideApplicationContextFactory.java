/*
 * Hands out the application Context from AppModule as a Dagger Factory; nothing is cached, so each
 * get() calls the module method again.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule instance;

  public AppModule_ProvideApplicationContextFactory(AppModule instance) {
    this.instance = instance;
  }

  @Override
  public Context get() {
    return provideApplicationContext(instance);
  }

  public static Context provideApplicationContext(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}

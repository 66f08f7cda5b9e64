/*
 * Dagger factory that builds Alertables from a Context through AppModule.provideAlertables on each
 * get.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.alertables.Alertables;

@Instrumented
public final class AppModule_ProvideAlertablesFactory implements Factory<Alertables> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAlertablesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Alertables get() {
    // The Context comes from its provider at call time, and nothing is cached here, so each get
    // goes back to the module.
    return provideAlertables(module, contextProvider.get());
  }

  public static Alertables provideAlertables(AppModule instance, Context context) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAlertables(context));
  }
}

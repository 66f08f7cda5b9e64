/*
 * Supplies the SubConfigFactory that AboutModule provides; it needs nothing but the module, and
 * get() only delegates to the static method.
 */
package nz.co.fenrevel.feature.about.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AboutModule_ProvideAboutSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final AboutModule module;

  public AboutModule_ProvideAboutSubConfigFactoryFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideAboutSubConfigFactory(module);
  }

  public static SubConfigFactory provideAboutSubConfigFactory(AboutModule module) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of passing the null on; no result is kept, so each call asks the module again.
    return Preconditions.checkNotNullFromProvides(module.provideAboutSubConfigFactory());
  }
}

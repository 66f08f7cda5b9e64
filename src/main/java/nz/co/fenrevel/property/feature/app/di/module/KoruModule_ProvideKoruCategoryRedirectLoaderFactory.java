/*
 * Exposes the module's KoruCategoryRedirectHandler as a Factory. It needs no input besides the
 * module, and get() delegates to the static method on every call.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.data.KoruCategoryRedirectHandler;

@Instrumented
public final class KoruModule_ProvideKoruCategoryRedirectLoaderFactory implements Factory<KoruCategoryRedirectHandler> {
  /**
   * Set once in the constructor and reused by every get().
   */
  private final KoruModule module;

  public KoruModule_ProvideKoruCategoryRedirectLoaderFactory(KoruModule module) {
    this.module = module;
  }

  @Override
  public KoruCategoryRedirectHandler get() {
    return provideKoruCategoryRedirectLoader(module);
  }

  public static KoruCategoryRedirectHandler provideKoruCategoryRedirectLoader(
      KoruModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKoruCategoryRedirectLoader());
  }
}

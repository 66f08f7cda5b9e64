/*
 * Creates a RefinementChipTextResolver around an AsyncLocationNameResolver, forwards it to
 * SearchModule.INSTANCE and throws if the module returns null.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.dialog.refine.RefinementChipTextResolver;
import nz.co.fenrevel.feature.search.ui.refine.location.domain.AsyncLocationNameResolver;

@Instrumented
public final class SearchModule_ProvideRefinementChipTextResolverFactory implements Factory<RefinementChipTextResolver> {
  private final Provider<AsyncLocationNameResolver> nameResolverProvider;

  public SearchModule_ProvideRefinementChipTextResolverFactory(Provider<AsyncLocationNameResolver> nameResolverProvider) {
    this.nameResolverProvider = nameResolverProvider;
  }

  /**
   * The name resolver is looked up on each call rather than captured at construction, so a factory
   * built early still picks up the injector's current binding.
   */
  @Override
  public RefinementChipTextResolver get() {
    return provideRefinementChipTextResolver(nameResolverProvider.get());
  }

  /**
   * The null check happens here, once, for both get() and direct callers.
   */
  public static RefinementChipTextResolver provideRefinementChipTextResolver(
      AsyncLocationNameResolver nameResolver) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideRefinementChipTextResolver(nameResolver));
  }
}

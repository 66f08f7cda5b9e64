/*
 * Builds the CategoryRemoteRepositoryApi from a CategoryManager, a FenreVelWrapper, Android
 * Resources, a Logger and a ParameterListConfig, delegating to
 * SearchModule.INSTANCE.provideCategoryRemoteRepository. The module is reached through its static
 * INSTANCE, so only the five providers are stored. get() resolves all five at call time and passes
 * them by position. The static method rejects a null repository with NullPointerException.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SearchModule_ProvideCategoryRemoteRepositoryFactory implements
		Factory<CategoryRemoteRepositoryApi> {
  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<FenreVelWrapper> fenreVelWrapperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<Logger> logProvider;

  /**
   * Supplies the ParameterListConfig, which is passed last to the module.
   */
  private final Provider<ParameterListConfig> parameterListConfigProvider;

  public SearchModule_ProvideCategoryRemoteRepositoryFactory(Provider<CategoryManager> categoryManagerProvider, Provider<FenreVelWrapper> fenreVelWrapperProvider, Provider<Resources> resourcesProvider, Provider<Logger> logProvider, Provider<ParameterListConfig> parameterListConfigProvider) {
    this.categoryManagerProvider = categoryManagerProvider;
    this.fenreVelWrapperProvider = fenreVelWrapperProvider;
    this.resourcesProvider = resourcesProvider;
    this.logProvider = logProvider;
    this.parameterListConfigProvider = parameterListConfigProvider;
  }

  @Override
  public CategoryRemoteRepositoryApi get() {
    // Providers are resolved left to right, in the order of the module method's parameters. If one
    // throws, the providers after it are not called and no repository is built.
    return provideCategoryRemoteRepository(categoryManagerProvider.get(), fenreVelWrapperProvider.get(), resourcesProvider.get(), logProvider.get(), parameterListConfigProvider.get());
  }


	public static CategoryRemoteRepositoryApi provideCategoryRemoteRepository(CategoryManager categoryManager, FenreVelWrapper fenreVelWrapper,
			Resources resources, Logger log, ParameterListConfig parameterListConfig) {
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideCategoryRemoteRepository(categoryManager, fenreVelWrapper, resources, log, parameterListConfig));
	}
}

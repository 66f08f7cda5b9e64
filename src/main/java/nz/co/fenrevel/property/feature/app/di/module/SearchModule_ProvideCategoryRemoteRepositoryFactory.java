package nz.co.fenrevel.property.feature.app.di.module;

import android.content.res.Resources;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.feature.search.ui.refine.category.data.CategoryRemoteRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.info.api.config.ParameterListConfig;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Dagger factory for the category repository; all five dependencies come from the graph and go to
 * the singleton SearchModule.
 */
@Instrumented
public final class SearchModule_ProvideCategoryRemoteRepositoryFactory implements
		Factory<CategoryRemoteRepositoryApi> {

	public static CategoryRemoteRepositoryApi provideCategoryRemoteRepository(CategoryManager categoryManager, FenreVelWrapper fenreVelWrapper,
			Resources resources, Logger log, ParameterListConfig parameterListConfig) {
		// The arguments are forwarded in the module signature's order; a null repository fails at
		// this check.
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideCategoryRemoteRepository(categoryManager, fenreVelWrapper, resources, log, parameterListConfig));
	}
}

/*
 * Supplies the ListingFragmentLauncher that SearchModule.INSTANCE.provideListingFragmentLauncher
 * builds from a Logger. The Logger provider is the only stored state and is resolved on each
 * get().
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.search.api.navigation.ListingFragmentLauncher;

@Instrumented
public final class SearchModule_ProvideListingFragmentLauncherFactory implements
		Factory<ListingFragmentLauncher> {
  private final Provider<Logger> logProvider;

  public SearchModule_ProvideListingFragmentLauncherFactory(Provider<Logger> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public ListingFragmentLauncher get() {
    return provideListingFragmentLauncher(logProvider.get());
  }


	public static ListingFragmentLauncher provideListingFragmentLauncher(Logger log) {
		// Usable without a factory instance. A null launcher from the module throws
		// NullPointerException.
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideListingFragmentLauncher(log));
	}
}

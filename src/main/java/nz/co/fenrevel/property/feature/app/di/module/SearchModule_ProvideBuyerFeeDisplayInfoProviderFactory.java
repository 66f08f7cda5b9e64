/*
 * Supplies the BuyerFeeDisplayInfoProvider from SearchModule.INSTANCE with no inputs, so the
 * factory has no fields and its constructor does nothing.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.provider.BuyerFeeDisplayInfoProvider;

@Instrumented
public final class SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory implements Factory<BuyerFeeDisplayInfoProvider> {
  public SearchModule_ProvideBuyerFeeDisplayInfoProviderFactory() {
  }

  @Override
  public BuyerFeeDisplayInfoProvider get() {
    return provideBuyerFeeDisplayInfoProvider();
  }


	public static BuyerFeeDisplayInfoProvider provideBuyerFeeDisplayInfoProvider() {
		// Each call asks the module again, and a null result throws NullPointerException.
		return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideBuyerFeeDisplayInfoProvider());
	}
}

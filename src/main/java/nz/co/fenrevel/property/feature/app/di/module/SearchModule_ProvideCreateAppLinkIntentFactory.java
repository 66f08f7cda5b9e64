/*
 * Supplies the CreateAppLinkIntent from SearchModule.INSTANCE. It takes no inputs, so the factory
 * holds no state.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.search.api.ui.CreateAppLinkIntent;

@Instrumented
public final class SearchModule_ProvideCreateAppLinkIntentFactory implements Factory<CreateAppLinkIntent> {
  public SearchModule_ProvideCreateAppLinkIntentFactory() {
  }

  @Override
  public CreateAppLinkIntent get() {
    return provideCreateAppLinkIntent();
  }


	public static CreateAppLinkIntent provideCreateAppLinkIntent() {
		// The module is called on every request, and a null result throws NullPointerException.
		return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCreateAppLinkIntent());
	}
}

/*
 * Supplies the CoreSearchConfig that SearchModule.INSTANCE.provideCoreSearchConfig derives from
 * RemoteConfig. The RemoteConfig provider is the only stored state and is resolved on each get(),
 * and the module method is called again for every request.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.config.CoreSearchConfig;

@Instrumented
public final class SearchModule_ProvideCoreSearchConfigFactory implements Factory<CoreSearchConfig> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  public SearchModule_ProvideCoreSearchConfigFactory(Provider<RemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CoreSearchConfig get() {
    return provideCoreSearchConfig(remoteConfigProvider.get());
  }


	public static CoreSearchConfig provideCoreSearchConfig(RemoteConfig remoteConfig) {
		// A null config throws NullPointerException.
		return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideCoreSearchConfig(remoteConfig));
	}
}

/*
 * Dagger factory for PropertyHomePageRepository, built from a PropertyHomePageDataStore,
 * SessionManager, BrazeContentCardManager and PropertyHomeSubConfig. get resolves the four
 * providers and passes them to the module companion's static providePropertyHomePageRepository,
 * and a null result is rejected. Two of its inputs are the very types that the data-store and
 * sub-config factories in this package return.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.platform.braze.BrazeContentCardManager;
import nz.co.fenrevel.propertyhome.config.PropertyHomeSubConfig;
import nz.co.fenrevel.propertyhome.data.PropertyHomePageDataStore;
import nz.co.fenrevel.propertyhome.data.repository.PropertyHomePageRepository;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory implements Factory<PropertyHomePageRepository> {
  /**
   * The provider is named for a remote data store, but its type is PropertyHomePageDataStore, the
   * type the data-store factory produces.
   */
  private final Provider<PropertyHomePageDataStore> propertyHomeRemoteDataStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BrazeContentCardManager> brazeContentCardManagerProvider;

  private final Provider<PropertyHomeSubConfig> configProvider;

  public PropertyHomeInternalFeatureModule_Companion_ProvidePropertyHomePageRepositoryFactory(
      Provider<PropertyHomePageDataStore> propertyHomeRemoteDataStoreProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BrazeContentCardManager> brazeContentCardManagerProvider,
      Provider<PropertyHomeSubConfig> configProvider) {
    this.propertyHomeRemoteDataStoreProvider = propertyHomeRemoteDataStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.brazeContentCardManagerProvider = brazeContentCardManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PropertyHomePageRepository get() {
    // The providers are called in parameter order: data store, session, content cards, config.
    return providePropertyHomePageRepository(propertyHomeRemoteDataStoreProvider.get(), sessionManagerProvider.get(), brazeContentCardManagerProvider.get(), configProvider.get());
  }

  public static PropertyHomePageRepository providePropertyHomePageRepository(
      PropertyHomePageDataStore propertyHomeRemoteDataStore, SessionManager sessionManager,
      BrazeContentCardManager brazeContentCardManager, PropertyHomeSubConfig config) {
    // The companion builds the repository, and checkNotNullFromProvides turns a null result into
    // an exception.
    return Preconditions.checkNotNullFromProvides(PropertyHomeInternalFeatureModule.Companion.providePropertyHomePageRepository(propertyHomeRemoteDataStore, sessionManager, brazeContentCardManager, config));
  }
}

/*
 * Supplies a LocationOptionsRepository by passing the LocationOptionsDataStore from its single
 * provider to the MultiRegionSelectionModule singleton. get() resolves the data store and hands it
 * to the static helper, which rejects a null repository.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsDataStore;
import nz.co.fenrevel.feature.search.ui.refine.location.data.LocationOptionsRepository;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory implements Factory<LocationOptionsRepository> {
  // Source of the data store that the repository is built from. It is resolved once per get()
  // call.
  private final Provider<LocationOptionsDataStore> locationOptionsDataStoreProvider;

  public MultiRegionSelectionModule_ProvideLocationOptionsRepositoryFactory(
      Provider<LocationOptionsDataStore> locationOptionsDataStoreProvider) {
    this.locationOptionsDataStoreProvider = locationOptionsDataStoreProvider;
  }

  @Override
  public LocationOptionsRepository get() {
    return provideLocationOptionsRepository(locationOptionsDataStoreProvider.get());
  }

  public static LocationOptionsRepository provideLocationOptionsRepository(
      LocationOptionsDataStore locationOptionsDataStore) {
    // The non-null check turns a null module result into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideLocationOptionsRepository(locationOptionsDataStore));
  }
}

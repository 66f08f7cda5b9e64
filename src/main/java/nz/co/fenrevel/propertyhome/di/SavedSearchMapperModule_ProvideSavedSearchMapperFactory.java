/*
 * Dagger factory for a Mapper from a list of SavedSearchItem to a list of SavedSearchUIData. It
 * stores a SavedSearchMapperModule instance with providers for AppFavouritesConfig and
 * PropertySearchConfig. get resolves both configs and calls the module's provideSavedSearchMapper,
 * and the static method enforces a non-null result. It mirrors the recent-search mapper factory
 * but takes favourites config where that one takes a session.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import nz.co.fenrevel.favourites.config.AppFavouritesConfig;
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem;
import nz.co.fenrevel.savedsearch.ui.data.SavedSearchUIData;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.wrapper.util.Mapper;

@Instrumented
public final class SavedSearchMapperModule_ProvideSavedSearchMapperFactory implements Factory<Mapper<List<SavedSearchItem>, List<SavedSearchUIData>>> {
  /**
   * The module instance is required because provideSavedSearchMapper is called on it rather than
   * on a companion.
   */
  private final SavedSearchMapperModule module;

  private final Provider<AppFavouritesConfig> appFavouritesConfigProvider;

  private final Provider<PropertySearchConfig> propertySearchConfigProvider;

  public SavedSearchMapperModule_ProvideSavedSearchMapperFactory(
      SavedSearchMapperModule module,
      Provider<AppFavouritesConfig> appFavouritesConfigProvider,
      Provider<PropertySearchConfig> propertySearchConfigProvider) {
    this.module = module;
    this.appFavouritesConfigProvider = appFavouritesConfigProvider;
    this.propertySearchConfigProvider = propertySearchConfigProvider;
  }

  @Override
  public Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> get() {
    // Both configs are fetched again on every get, so the mapper receives whatever the providers
    // currently supply.
    return provideSavedSearchMapper(module, appFavouritesConfigProvider.get(), propertySearchConfigProvider.get());
  }

  public static Mapper<List<SavedSearchItem>, List<SavedSearchUIData>> provideSavedSearchMapper(
      SavedSearchMapperModule instance, AppFavouritesConfig appFavouritesConfig,
      PropertySearchConfig propertySearchConfig) {
    // checkNotNullFromProvides throws if the module returns null, so callers always get a mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideSavedSearchMapper(appFavouritesConfig, propertySearchConfig));
  }
}

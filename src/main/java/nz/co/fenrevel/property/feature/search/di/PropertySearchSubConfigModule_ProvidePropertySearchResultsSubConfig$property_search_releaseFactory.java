package nz.co.fenrevel.property.feature.search.di;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the search results sub config, taken from remote config like its siblings.
 */
public final class PropertySearchSubConfigModule_ProvidePropertySearchResultsSubConfig$property_search_releaseFactory implements Factory<FenreVelSubConfig> {
  public static FenreVelSubConfig providePropertySearchResultsSubConfig$property_search_release(
      PropertySearchSubConfigModule instance, RemoteConfig remoteConfig) {
    // A null sub config is rejected at provision time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePropertySearchResultsSubConfig$property_search_release(remoteConfig));
  }
}

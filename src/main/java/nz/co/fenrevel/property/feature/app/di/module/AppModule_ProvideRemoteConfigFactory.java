/*
 * Assembles RemoteConfig, which the beta repository, favourites notification handler and
 * notifications config factories here take as input, from a Context, a search experiments config
 * source, a caching remote config source, a preconfiguration and a set of SubConfigFactory
 * instances. get() resolves the five Providers in declaration order and the static method hands
 * them to AppModule.provideRemoteConfig, null-checking the result. The SubConfigFactory set is
 * passed whole; how its members are used is left to the module.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource;
import nz.co.fenrevel.property.config.CachingRemoteConfigSource;
import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration;

@Instrumented
public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  private final AppModule instance;
  private final Provider<Context> contextProvider;
  private final Provider<SearchExperimentsConfigSource> searchExperimentsConfigSourceProvider;
  /**
   * Typed CachingRemoteConfigSource, the type the Firebase-named config source factory produces.
   */
  private final Provider<CachingRemoteConfigSource> firebaseRemoteConfigSourceProvider;
  private final Provider<ConfigPreconfiguration> preconfigurationProvider;
  /**
   * A Set, so each SubConfigFactory appears at most once; its iteration order depends on the Set
   * implementation supplied.
   */
  private final Provider<Set<SubConfigFactory>> subConfigFactoriesProvider;

  public AppModule_ProvideRemoteConfigFactory(AppModule instance, Provider<Context> contextProvider,
      Provider<SearchExperimentsConfigSource> searchExperimentsConfigSourceProvider,
      Provider<CachingRemoteConfigSource> firebaseRemoteConfigSourceProvider,
      Provider<ConfigPreconfiguration> preconfigurationProvider,
      Provider<Set<SubConfigFactory>> subConfigFactoriesProvider) {
    this.instance = instance;
    this.contextProvider = contextProvider;
    this.searchExperimentsConfigSourceProvider = searchExperimentsConfigSourceProvider;
    this.firebaseRemoteConfigSourceProvider = firebaseRemoteConfigSourceProvider;
    this.preconfigurationProvider = preconfigurationProvider;
    this.subConfigFactoriesProvider = subConfigFactoriesProvider;
  }

  @Override
  public RemoteConfig get() {
    // Five Provider lookups run before the module call; an exception from any of them means no
    // RemoteConfig is produced.
    return provideRemoteConfig(instance, contextProvider.get(), searchExperimentsConfigSourceProvider.get(), firebaseRemoteConfigSourceProvider.get(), preconfigurationProvider.get(), subConfigFactoriesProvider.get());
  }

  public static RemoteConfig provideRemoteConfig(AppModule instance, Context context,
      SearchExperimentsConfigSource searchExperimentsConfigSource,
      CachingRemoteConfigSource firebaseRemoteConfigSource, ConfigPreconfiguration preconfiguration,
      Set<SubConfigFactory> subConfigFactories) {
    // A null RemoteConfig from the module throws here rather than in its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfig(context, searchExperimentsConfigSource, firebaseRemoteConfigSource, preconfiguration, subConfigFactories));
  }
}

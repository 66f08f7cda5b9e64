/*
 * Supplies a SearchExperimentsConfigSource that SearchModule.INSTANCE builds from
 * SearchExperimentsAppPreferences, with a null check on the result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.experiments.SearchExperimentsAppPreferences;
import nz.co.fenrevel.feature.search.experiments.SearchExperimentsConfigSource;

/**
 * Its only state is the preferences provider, fixed in the constructor.
 */
@Instrumented
public final class SearchModule_ProvideSearchExperimentsConfigSourceFactory implements Factory<SearchExperimentsConfigSource> {
  private final Provider<SearchExperimentsAppPreferences> appPreferencesProvider;

  public SearchModule_ProvideSearchExperimentsConfigSourceFactory(Provider<SearchExperimentsAppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Asks for the preferences on each call, so nothing is resolved until the config source is
   * actually needed.
   */
  @Override
  public SearchExperimentsConfigSource get() {
    return provideSearchExperimentsConfigSource(appPreferencesProvider.get());
  }

  /**
   * Throws a NullPointerException rather than handing back null.
   */
  public static SearchExperimentsConfigSource provideSearchExperimentsConfigSource(
      SearchExperimentsAppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchExperimentsConfigSource(appPreferences));
  }
}

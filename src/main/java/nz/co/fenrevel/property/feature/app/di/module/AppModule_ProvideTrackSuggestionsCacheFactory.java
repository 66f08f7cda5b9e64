/*
 * Supplies a TrackSuggestionsCache by calling the no-argument
 * AppModule.provideTrackSuggestionsCache on the held module at each get, and throws
 * NullPointerException on a null result.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.platform.propertytrackhome.TrackSuggestionsCache;

@Instrumented
public final class AppModule_ProvideTrackSuggestionsCacheFactory implements Factory<TrackSuggestionsCache> {
  public static AppModule_ProvideTrackSuggestionsCacheFactory create(AppModule module) {
    return new AppModule_ProvideTrackSuggestionsCacheFactory(module);
  }

  public static TrackSuggestionsCache provideTrackSuggestionsCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackSuggestionsCache());
  }

  private final AppModule module;

  private AppModule_ProvideTrackSuggestionsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TrackSuggestionsCache get() {
    // The factory keeps no instance, so two get calls return the same cache only if the module
    // method returns the same object.
    return provideTrackSuggestionsCache(module);
  }
}

package nz.co.fenrevel.property.feature.search.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.feature.search.SearchPreferences;
import nz.co.fenrevel.session.api.SessionManager;

/**
 * Factory for search preferences, which combine stored preferences, JSON mapping and session
 * state.
 */
public final class PropertySearchModule_ProvideSearchPreferencesFactory implements Factory<SearchPreferences> {
  public static SearchPreferences provideSearchPreferences(PropertySearchModule instance,
      SharedPreferences preferences, ObjectMapper objectMapper, SessionManager sessionManager) {
    // The null check keeps consumers from receiving a null preferences object.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchPreferences(preferences, objectMapper, sessionManager));
  }
}

/*
 * Supplies the LocalSearchPermissionManager by passing AppPreferences to
 * SearchModule.INSTANCE.provideLocalSearchPermissionManager. The preferences provider is resolved
 * at each get(), not at construction. The module's result is checked, so a null manager fails with
 * NullPointerException instead of being injected.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager;
import nz.co.fenrevel.preferences.api.AppPreferences;

@Instrumented
public final class SearchModule_ProvideLocalSearchPermissionManagerFactory implements
		Factory<LocalSearchPermissionManager> {
  /**
   * The only stored dependency; the module itself is reached statically.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public SearchModule_ProvideLocalSearchPermissionManagerFactory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public LocalSearchPermissionManager get() {
    return provideLocalSearchPermissionManager(appPreferencesProvider.get());
  }


	public static LocalSearchPermissionManager provideLocalSearchPermissionManager(
			AppPreferences appPreferences) {
		return Preconditions.checkNotNullFromProvides(
				SearchModule.INSTANCE.provideLocalSearchPermissionManager(appPreferences));
	}
}

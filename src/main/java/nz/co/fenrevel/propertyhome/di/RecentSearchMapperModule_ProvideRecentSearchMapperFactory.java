/*
 * Dagger factory for a Mapper that turns a list of RecentSearchItem into a list of
 * RecentSearchHeaderUIData. It keeps a RecentSearchMapperModule instance plus providers for
 * SessionManager and PropertySearchConfig. get passes the module and the freshly resolved values
 * to the module's provideRecentSearchMapper and checks that the returned mapper is non-null. The
 * factory itself does no mapping.
 */
package nz.co.fenrevel.propertyhome.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem;
import nz.co.fenrevel.recentsearch.property.data.RecentSearchHeaderUIData;
import nz.co.fenrevel.search.api.config.PropertySearchConfig;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.util.Mapper;

@Instrumented
public final class RecentSearchMapperModule_ProvideRecentSearchMapperFactory implements Factory<Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>>> {
  /**
   * The module is held as an instance, so the factory cannot be built without one, and its method
   * is called on that instance.
   */
  private final RecentSearchMapperModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PropertySearchConfig> propertySearchConfigProvider;

  public RecentSearchMapperModule_ProvideRecentSearchMapperFactory(
      RecentSearchMapperModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PropertySearchConfig> propertySearchConfigProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.propertySearchConfigProvider = propertySearchConfigProvider;
  }

  @Override
  public Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> get() {
    // The factory keeps no result, so each get asks the module for a mapper again.
    return provideRecentSearchMapper(module, sessionManagerProvider.get(), propertySearchConfigProvider.get());
  }

  public static Mapper<List<RecentSearchItem>, List<RecentSearchHeaderUIData>> provideRecentSearchMapper(
      RecentSearchMapperModule instance, SessionManager sessionManager,
      PropertySearchConfig propertySearchConfig) {
    // A null mapper from the module becomes an exception here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchMapper(sessionManager, propertySearchConfig));
  }
}

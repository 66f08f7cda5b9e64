/*
 * Assigns dependencies into the fields of a SearchExperimentsWorker, one static method per field.
 * The wrapper, config store and app preferences arrive as Lazy handles and are stored unresolved,
 * so each is built only when the worker first calls get(). The logger is stored as a ready
 * instance. The methods are independent, so their call order does not matter.
 */
package nz.co.fenrevel.feature.search.experiments;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchExperimentsWorker_MembersInjector {
  public static void injectWrapper(SearchExperimentsWorker instance,
      Lazy<FenreVelWrapper> wrapper) {
    // Stored as the Lazy handle itself, not the resolved wrapper.
    instance.wrapper = wrapper;
  }

  public static void injectStore(SearchExperimentsWorker instance,
      Lazy<SearchExperimentsConfigSource> store) {
    instance.store = store;
  }

  public static void injectLogger(SearchExperimentsWorker instance, Logger logger) {
    // The only dependency here that is not deferred.
    instance.logger = logger;
  }

  public static void injectAppPreferences(SearchExperimentsWorker instance,
      Lazy<SearchExperimentsAppPreferences> appPreferences) {
    instance.appPreferences = appPreferences;
  }
}

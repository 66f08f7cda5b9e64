/*
 * Supplies an AudienceDebugLogger that SearchModule.INSTANCE.provideAudienceLogger builds from a
 * Logger. Because the module is reached through its static INSTANCE, this factory stores no
 * module, only the Logger provider, which is resolved on each get().
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.ads.manager.AudienceDebugLogger;

@Instrumented
public final class SearchModule_ProvideAudienceLoggerFactory implements Factory<AudienceDebugLogger> {
  private final Provider<Logger> logProvider;

  public SearchModule_ProvideAudienceLoggerFactory(Provider<Logger> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public AudienceDebugLogger get() {
    return provideAudienceLogger(logProvider.get());
  }


	public static AudienceDebugLogger provideAudienceLogger(Logger log) {
		// A null result throws NullPointerException.
		return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideAudienceLogger(log));
	}
}

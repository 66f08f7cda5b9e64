/*
 * Supplies SessionManagerPreferences built from app preferences, a logger and a coroutine
 * dispatcher, which this class calls ioDispatcher. get() resolves the three providers in that
 * order and hands them to the static providedSessionManagerPreferences. That method delegates to
 * the SessionModule.INSTANCE singleton, so no module object is stored or passed in. Each call to
 * get() goes through the module again, and no value is kept between calls.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.session.preferences.SessionManagerPreferences;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModule_ProvidedSessionManagerPreferencesFactory implements Factory<SessionManagerPreferences> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SessionModule_ProvidedSessionManagerPreferencesFactory(
      Provider<AppPreferences> appPreferencesProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SessionManagerPreferences get() {
    return providedSessionManagerPreferences(appPreferencesProvider.get(), loggerProvider.get(), ioDispatcherProvider.get());
  }

  public static SessionManagerPreferences providedSessionManagerPreferences(
      AppPreferences appPreferences, Logger logger, CoroutineDispatcher ioDispatcher) {
    // A null from the module is rejected here with a NullPointerException rather than passed on to
    // SessionModule_ProvideSessionManagerFactory, which takes this type as an input.
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.providedSessionManagerPreferences(appPreferences, logger, ioDispatcher));
  }

  public static SessionModule_ProvidedSessionManagerPreferencesFactory create(
      Provider<AppPreferences> appPreferencesProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SessionModule_ProvidedSessionManagerPreferencesFactory(appPreferencesProvider, loggerProvider, ioDispatcherProvider);
  }
}

/*
 * Supplies a SessionManager to the Dagger graph. It pulls four dependencies from injected
 * providers and passes them to SessionModule.INSTANCE.provideSessionManager. The component can
 * call get() on an instance made by create(), or call the static provideSessionManager with values
 * it already holds; both paths end in the same module call and the same null check. The module is
 * reached through the static INSTANCE, so the factory holds no module field. Nothing is cached
 * here, so every get() asks each provider again and builds through the module anew.
 */
package nz.co.fenrevel.property.feature.app.di.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.session.preferences.SessionManagerPreferences;
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<SessionManagerPreferences> appPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ViewedListingManager> viewedListingManagerProvider;

  public SessionModule_ProvideSessionManagerFactory(Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManagerPreferences> appPreferencesProvider, Provider<Logger> loggerProvider,
      Provider<ViewedListingManager> viewedListingManagerProvider) {
    this.wrapperProvider = wrapperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.viewedListingManagerProvider = viewedListingManagerProvider;
  }

  @Override
  public SessionManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order wrapper,
    // preferences, logger, viewed-listing manager. If one of them throws, the later ones are not
    // touched and the module is never called.
    return provideSessionManager(wrapperProvider.get(), appPreferencesProvider.get(), loggerProvider.get(), viewedListingManagerProvider.get());
  }

  public static SessionManager provideSessionManager(FenreVelWrapper wrapper,
      SessionManagerPreferences appPreferences, Logger logger,
      ViewedListingManager viewedListingManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null SessionManager.
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSessionManager(wrapper, appPreferences, logger, viewedListingManager));
  }

  public static SessionModule_ProvideSessionManagerFactory create(
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<SessionManagerPreferences> appPreferencesProvider, Provider<Logger> loggerProvider,
      Provider<ViewedListingManager> viewedListingManagerProvider) {
    return new SessionModule_ProvideSessionManagerFactory(wrapperProvider, appPreferencesProvider, loggerProvider, viewedListingManagerProvider);
  }
}

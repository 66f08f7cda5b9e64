package nz.co.fenrevel.property.feature.app.di.module;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider;
import nz.co.fenrevel.preferences.api.AppPreferences;
import nz.co.fenrevel.property.config.PropertyPreferences;
import nz.co.fenrevel.session.api.SessionLogoutHandler;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class SessionModule_ProvideSessionLogoutHandlerFactory implements Factory<SessionLogoutHandler> {
  /**
   * PropertyPreferences arrive as dagger.Lazy, so they are not created when the handler is built.
   * Creation waits until get() is first called, and that Lazy then keeps returning the same
   * instance.
   */
  public static SessionLogoutHandler provideSessionLogoutHandler(Context context,
      SessionManager sessionManager, AppPreferences appPreferences, FenreVelWrapper fenreVelWrapper,
      Analytics analytics, Logger logger, GrowthBookProvider growthBookProvider,
      Lazy<PropertyPreferences> preferencesLazy) {
    // A null handler from the module throws NullPointerException, so nothing downstream receives a
    // null handler.
    return Preconditions.checkNotNullFromProvides(SessionModule.INSTANCE.provideSessionLogoutHandler(context, sessionManager, appPreferences, fenreVelWrapper, analytics, logger, growthBookProvider, preferencesLazy));
  }
}

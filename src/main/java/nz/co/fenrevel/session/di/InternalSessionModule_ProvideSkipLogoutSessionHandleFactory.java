/*
 * A Dagger factory that supplies the skip-logout variant of SessionHandle. get takes a logout
 * handler from the provider on each call and passes it to the module's
 * provideSkipLogoutSessionHandle. The static method serves callers that already hold a handler.
 */
package nz.co.fenrevel.session.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;

@Instrumented
public final class InternalSessionModule_ProvideSkipLogoutSessionHandleFactory implements Factory<SessionHandle> {
  private final Provider<SessionLogoutHandler> sessionLogoutHandlerProvider;

  public InternalSessionModule_ProvideSkipLogoutSessionHandleFactory(Provider<SessionLogoutHandler> sessionLogoutHandlerProvider) {
    this.sessionLogoutHandlerProvider = sessionLogoutHandlerProvider;
  }

  @Override
  public SessionHandle get() {
    return provideSkipLogoutSessionHandle(sessionLogoutHandlerProvider.get());
  }


  public static SessionHandle provideSkipLogoutSessionHandle(SessionLogoutHandler sessionLogoutHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // handle never reaches injection.
    return Preconditions.checkNotNullFromProvides(InternalSessionModule.INSTANCE.provideSkipLogoutSessionHandle(sessionLogoutHandler));
  }
}

/*
 * A Dagger factory that supplies a SessionHandle. get takes a logout handler from the provider on
 * each call and passes it to the module's provideSessionHandle. The static method does the same
 * for callers that already hold a handler.
 */
package nz.co.fenrevel.session.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import nz.co.fenrevel.session.api.SessionHandle;
import nz.co.fenrevel.session.api.SessionLogoutHandler;

@Instrumented
public final class InternalSessionModule_ProvideSessionHandleFactory implements Factory<SessionHandle> {
  private final Provider<SessionLogoutHandler> sessionLogoutHandlerProvider;

  public InternalSessionModule_ProvideSessionHandleFactory(Provider<SessionLogoutHandler> sessionLogoutHandlerProvider) {
    this.sessionLogoutHandlerProvider = sessionLogoutHandlerProvider;
  }

  @Override
  public SessionHandle get() {
    return provideSessionHandle(sessionLogoutHandlerProvider.get());
  }


  public static SessionHandle provideSessionHandle(SessionLogoutHandler sessionLogoutHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of either method never receive a null handle.
    return Preconditions.checkNotNullFromProvides(InternalSessionModule.INSTANCE.provideSessionHandle(sessionLogoutHandler));
  }
}

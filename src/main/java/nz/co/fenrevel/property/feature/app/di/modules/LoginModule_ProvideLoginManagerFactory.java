/*
 * Builds a LoginManager on demand by pulling one value from each of eight providers and handing
 * them to LoginModule.provideLoginManager. Providers are stored at construction and not called
 * until get, so every get asks each provider afresh and builds a new LoginManager; any reuse
 * depends on the providers themselves. The static provideLoginManager lets callers skip the
 * providers, and it rejects a null result with a NullPointerException carrying a fixed message.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import nz.co.fenrevel.property.feature.base.configuration.AppConfig;
import nz.co.fenrevel.property.feature.base.session.Session;
import nz.co.fenrevel.property.feature.base.wrapper.managers.LoginManager;
import nz.co.fenrevel.property.feature.base.wrapper.managers.WatchlistManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.TokenRequest;

import okhttp3.Interceptor;

public final class LoginModule_ProvideLoginManagerFactory implements Factory<LoginManager> {
  /**
   * Each provider matches one parameter of provideLoginManager by position; the two
   * interceptor-set providers share a type, so only their names keep them apart.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<WatchlistManager> managerProvider;

  private final Provider<TokenRequest> tokenRequestProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public LoginModule_ProvideLoginManagerFactory(
      Provider<Context> contextProvider,
      Provider<Session> sessionProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<WatchlistManager> managerProvider,
      Provider<TokenRequest> tokenRequestProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.wrapperProvider = wrapperProvider;
    this.managerProvider = managerProvider;
    this.tokenRequestProvider = tokenRequestProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public LoginManager get() {
    // Arguments are resolved in parameter order, so each provider is called once per get, from
    // context through the interceptor sets.
    return provideLoginManager(
        contextProvider.get(),
        sessionProvider.get(),
        wrapperProvider.get(),
        managerProvider.get(),
        tokenRequestProvider.get(),
        appConfigProvider.get(),
        networkInterceptorsProvider.get(),
        interceptorsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it calls no provider.
   */
  public static LoginModule_ProvideLoginManagerFactory create(
      Provider<Context> contextProvider,
      Provider<Session> sessionProvider,
      Provider<FenreVelWrapper> wrapperProvider,
      Provider<WatchlistManager> managerProvider,
      Provider<TokenRequest> tokenRequestProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new LoginModule_ProvideLoginManagerFactory(
        contextProvider,
        sessionProvider,
        wrapperProvider,
        managerProvider,
        tokenRequestProvider,
        appConfigProvider,
        networkInterceptorsProvider,
        interceptorsProvider);
  }

  /**
   * Checks the module method's result because the graph treats this binding as non-null, so a null
   * return fails here instead of later in a consumer.
   */
  public static LoginManager provideLoginManager(
      Context context,
      Session session,
      FenreVelWrapper fenreVelWrapper,
      WatchlistManager watchlistManager,
      TokenRequest tokenRequest,
      AppConfig appConfig,
      Set<Interceptor> networkInterceptors,
      Set<Interceptor> interceptors) {
    return Preconditions.checkNotNull(
        LoginModule.provideLoginManager(
            context,
            session,
            fenreVelWrapper,
            watchlistManager,
            tokenRequest,
            appConfig,
            networkInterceptors,
            interceptors),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

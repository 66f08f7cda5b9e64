/*
 * Builds a TokenRequest for the dependency graph from a wrapper and an HTTP client, each fetched
 * from its provider on every get, and rejects a null result from the module method.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.request.TokenRequest;

import okhttp3.OkHttpClient;

public final class LoginModule_ProvideTokenRequestFactory implements Factory<TokenRequest> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private final Provider<OkHttpClient> clientProvider;

  public LoginModule_ProvideTokenRequestFactory(
      Provider<FenreVelWrapper> wrapperProvider, Provider<OkHttpClient> clientProvider) {
    this.wrapperProvider = wrapperProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TokenRequest get() {
    // Each get calls both providers and makes a new TokenRequest, so credentials are read from the
    // wrapper again every time.
    return provideTokenRequest(wrapperProvider.get(), clientProvider.get());
  }

  public static LoginModule_ProvideTokenRequestFactory create(
      Provider<FenreVelWrapper> wrapperProvider, Provider<OkHttpClient> clientProvider) {
    return new LoginModule_ProvideTokenRequestFactory(wrapperProvider, clientProvider);
  }

  public static TokenRequest provideTokenRequest(
      FenreVelWrapper fenreVelWrapper, OkHttpClient okHttpClient) {
    // Fails with a NullPointerException when the module returns null.
    return Preconditions.checkNotNull(
        LoginModule.provideTokenRequest(fenreVelWrapper, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.net.URL;

import nz.co.fenrevel.wrapper.auth.config.AuthConfig;
import nz.co.fenrevel.wrapper.network.ApiEnvironment;
import nz.co.fenrevel.wrapper.network.AuthEnvironment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Creates request for API tokens.
 */
@Instrumented
public class TokenRequest {

  /**
   * The token endpoint must be present.
   */
  @NonNull private URL url;
  private String consumerKey;
  private String consumerSecret;
  private OkHttpClient okHttpClient;

  /**
   * The token endpoint is the one of the auth host of the given API environment.
   */
  public TokenRequest(OkHttpClient okHttpClient, ApiEnvironment environment, String consumerKey, String consumerSecret) {
    this.okHttpClient = okHttpClient;
    this.url = HttpUrl.get(AuthConfig.INSTANCE.tokenEndpoint(AuthEnvironment.Companion.forEnvironment(environment))).url();
    this.consumerKey = consumerKey;
    this.consumerSecret = consumerSecret;
  }

  /**
   * Asks for the member's token with their email and password (the password grant), the app identifying itself by
   * its consumer key and secret. The callback gets the token or the server's reason for refusing it, or a
   * TokenRequestException when no answer could be read.
   *
   * @return the call, to cancel it
   */
  public Call requestToken(String username, String password, TokenRequestCallback callback) {
    FormBody body = new FormBody.Builder()
        .add("grant_type", "password")
        .add("username", username)
        .add("password", password)
        .add("client_id", consumerKey)
        .add("client_secret", consumerSecret)
        .build();
    Call call = okHttpClient.newCall(new Request.Builder().url(url).post(body).build());
    call.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        callback.onFailure(new TokenRequestException(e.toString()));
      }

      @Override
      public void onResponse(Call call, Response response) {
        TokenResponse tokenResponse;
        try (ResponseBody responseBody = response.body()) {
          JsonNode json = new ObjectMapper().readTree(responseBody.string());
          tokenResponse = new TokenResponse();
          tokenResponse.token = text(json, "token");
          tokenResponse.tokenSecret = text(json, "token_secret");
          tokenResponse.userId = text(json, "user_id");
          tokenResponse.nickname = text(json, "nickname");
          String description = text(json, "error_description");
          tokenResponse.error = description != null ? description : text(json, "error");
        } catch (IOException | RuntimeException e) {
          callback.onFailure(new TokenRequestException("Unreadable token response (HTTP " + response.code() + "): " + e));
          return;
        }
        if (!response.isSuccessful() && tokenResponse.error == null) {
          callback.onFailure(new TokenRequestException("Token request failed with HTTP " + response.code()));
        } else {
          callback.onTokenResponse(tokenResponse);
        }
      }
    });
    return call;
  }

  private static String text(JsonNode json, String name) {
    JsonNode value = json.get(name);
    return value == null || value.isNull() ? null : value.asText();
  }

  /**
   * A token response
   */
  @Instrumented
  public static final class TokenResponse {
    /**
     * Fields are public and mutable; error may be set instead of the token values.
     */
    public String token;
    public String tokenSecret;
    public String error;
    public String userId;
    public String nickname;
  }

  /**
   * Result of a token response request
   */
  @Instrumented
  public interface TokenRequestCallback {
    void onTokenResponse(TokenResponse response);

    void onFailure(TokenRequestException exception);
  }
}

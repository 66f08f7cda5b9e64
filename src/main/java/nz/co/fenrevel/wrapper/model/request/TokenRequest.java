package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.net.URL;

import okhttp3.OkHttpClient;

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
  }
}

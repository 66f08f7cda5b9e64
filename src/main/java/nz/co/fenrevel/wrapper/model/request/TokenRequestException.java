package nz.co.fenrevel.wrapper.model.request;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * TokenRequestException represents an error from Token Request
 */
@Instrumented
public class TokenRequestException extends Exception {
  public TokenRequestException(String message) {
    super(message);
  }
}

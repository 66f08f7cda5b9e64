/*
 * Enum of feedback filters that Jackson writes as the string returned by toEnum, so BUYING becomes
 * "Buying".
 */
package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum FeedbackFilter {
  SELLING("Selling"),
  BUYING("Buying"),
  ALL("All");

  private String stringValue;

  FeedbackFilter(String stringValue) {
    this.stringValue = stringValue;
  }

  @JsonValue
  public String toEnum() {
    return stringValue;
  }
}

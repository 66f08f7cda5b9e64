package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum EmailFrequency {
  /**
   * UNKNOWN is the fallback for unmatched day counts.
   */
  UNKNOWN(-1, "Unknown", ""),
  NONE(0, "None", "None"),
  DAILY(1, "Daily", "Everyday"),
  EVERY_3_DAYS(3, "Every3Days", "Every 3 days"),
  WEEKLY(7, "Weekly", "Weekly");

  private final Integer intValue;
  private final String stringValue;
  private final String displayName;

  EmailFrequency(Integer intValue, String stringValue, String displayName) {
    this.intValue = intValue;
    this.stringValue = stringValue;
    this.displayName = displayName;
  }

  public Integer getIntValue() {
    return intValue;
  }

  /**
   * JSON uses the string value, not the day count or the display name.
   */
  @JsonValue
  public String getStringValue() {
    return stringValue;
  }

  /**
   * Returns EmailFrequency enum for api param
   * @param intValue number of days between checks
   * @return EmailFrequency for the given number of days, or UNKNOWN if no value matches
   */
  @NonNull
  public static EmailFrequency fromInt(int intValue) {
    // Comparing int with the Integer field unboxes it, so this is a numeric match.
    for (EmailFrequency type : EmailFrequency.values()) {
      if (intValue == type.intValue) {
        return type;
      }
    }
    return UNKNOWN;
  }

  @NonNull
  @Override public String toString() {
    return this.getStringValue();
  }
}

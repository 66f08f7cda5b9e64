/*
 * Enum of search categories, each with a numeric code and a string name. Jackson writes the
 * numeric code and reads it back through fromInt. fromInt and fromString both return UNKNOWN for
 * unmatched input rather than throwing, so an unrecognised code still deserialises; fromString
 * throws only on null.
 */
package nz.co.fenrevel.wrapper.util;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum SearchType {
  UNKNOWN(-1, "Unknown"),
  GENERAL(0, "General"),
  USED_MOTORS(1, "UsedMotors"),
  MOTOR_BOAT(2, "MotorBoat"),
  MOTOR_BIKE(3, "MotorBike"),
  RESIDENTIAL(4, "Residential"),
  RENTAL(5, "Rental"),
  COMMERCIAL_SALE(6, "CommercialSale"),
  COMMERCIAL_LEASE(7, "CommercialLease"),
  RURAL(8, "Rural"),
  LIFESTYLE(9, "Lifestyle"),
  FLATMATE(10, "Flatmate"),
  OPEN_HOMES(11, "OpenHomes"),
  RETIREMENT(12, "Retirement"),
  JOB(13, "Job"),
  NEW_HOMES(14, "NewHomes"),
  CARAVAN(15, "Caravan"),
  /**
   * The string name is "MotorhomeProperty", so fromString("Motorhome") gives UNKNOWN.
   */
  MOTORHOME(16, "MotorhomeProperty");

  private final int intValue;
  private final String stringValue;

  SearchType(int intValue, String stringValue) {
    this.intValue = intValue;
    this.stringValue = stringValue;
  }

  @JsonValue
  public int getIntValue() {
    return intValue;
  }

  public String getStringValue() {
    return stringValue;
  }

  @JsonCreator
  public static @NonNull SearchType fromInt(int intValue) {
    // Linear scan over the constants: 13 gives JOB, and 99 falls through to UNKNOWN.
    for (SearchType type : SearchType.values()) {
      if (type.intValue == intValue) {
        return type;
      }
    }
    return UNKNOWN;
  }

  public static @NonNull SearchType fromString(@NonNull String stringValue) {
    if (stringValue == null) {
      throw new IllegalStateException("'stringValue' cannot be null.");
    }
    for (SearchType type : SearchType.values()) {
      if (stringValue.equals(type.stringValue)) {
        return type;
      }
    }
    return UNKNOWN;
  }
}

/*
 * Lists the fee categories with the integer code each one carries, and maps a code back to its
 * constant, falling back to UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.fees;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum SellFeeType {
  BACKGROUND_CHECK(0),
  BOLD_TITLE(1),
  LISTING(2),
  FEATURE_COMBO(3),
  FEATURE(4),
  SUPER_FEATURE(5),
  SUPER_FEATURE_COMBO(6),
  HIGHLIGHT(7),
  SUBTITLE(8),
  LISTING_ADDITIONAL(9),
  FEATURE_BUNDLE(10),
  BACKGROUND_CHECK_UPDATE(11),
  UNKNOWN(-1);

  public Integer intValue;

  SellFeeType(Integer value) {
    intValue = value;
  }

  /**
   * Jackson uses this to build the enum from a JSON integer. The scan is linear, so fromInt(7)
   * gives HIGHLIGHT and an unlisted code such as 42 gives UNKNOWN.
   */
  @JsonCreator
  public static @NonNull SellFeeType fromInt(int value) {
    for (SellFeeType sellFeeType : SellFeeType.values()) {
      if (sellFeeType.intValue == value) return sellFeeType;
    }
    return UNKNOWN;
  }
}

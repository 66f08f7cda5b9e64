/*
 * Maps integer body style codes to constants. fromInt scans the constants in declaration order and
 * returns the first whose code matches, so it never returns null.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum CarBodyStyle {
  CONVERTIBLE(0),
  COUPE(1),
  HATCHBACK(2),
  SEDAN(3),
  STATION_WAGON(4),
  R_V_S_U_V(5),
  UTE(6),
  VAN(7),
  OTHER(8),
  UNKNOWN(-1); // fallback for values that match no known body style
  public Integer intValue;

  CarBodyStyle(Integer intValue) {
    this.intValue = intValue;
  }

  @NonNull
  @JsonCreator
  public static CarBodyStyle fromInt(int intValue) {
    for (CarBodyStyle e : CarBodyStyle.values()) {
      // intValue is unboxed here, so codes compare by number and not by Integer identity.
      if (e.intValue == intValue) {
        return e;
      }
    }
    return UNKNOWN;
  }
}

/*
 * Maps cylinder counts to constants, with ROTARY on code 1. The codes are sparse, so fromInt(3) or
 * fromInt(7) finds no match and returns UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum Cylinders {
  ROTARY(1),
  FOUR(4),
  FIVE(5),
  SIX(6),
  EIGHT(8),
  TEN(10),
  TWELVE(12),
  UNKNOWN(-1);
  public Integer intValue;

  Cylinders(Integer intValue) {
    this.intValue = intValue;
  }

  @NonNull
  @JsonCreator
  public static Cylinders fromInt(int intValue) {
    for (Cylinders e : Cylinders.values()) {
      if (e.intValue == intValue) {
        return e;
      }
    }
    return UNKNOWN;
  }
}

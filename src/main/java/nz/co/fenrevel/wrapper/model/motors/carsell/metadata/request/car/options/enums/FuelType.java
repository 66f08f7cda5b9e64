/*
 * Maps fuel codes 0 to 6 to constants. fromInt(-1) matches UNKNOWN directly, since UNKNOWN is
 * among values(), and any other unmatched code falls through to the final return.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum FuelType {
  PETROL(0),
  DIESEL(1),
  HYBRID(2),
  ELECTRIC(3),
  PLUG_IN_HYBRID(4),
  L_P_G(5),
  ALTERNATIVE(6),
  UNKNOWN(-1);
  public Integer intValue;

  FuelType(Integer intValue) {
    this.intValue = intValue;
  }

  @NonNull
  @JsonCreator
  public static FuelType fromInt(int intValue) {
    for (FuelType e : FuelType.values()) {
      if (e.intValue == intValue) {
        return e;
      }
    }
    return UNKNOWN;
  }
}

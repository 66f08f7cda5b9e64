/*
 * Maps owner counts 0 to 5 to constants, with code 5 on FIVE_OR_MORE. fromInt does not clamp, so
 * fromInt(6) returns UNKNOWN and not FIVE_OR_MORE.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum NumberOfOwners {
  NEW(0),
  ONE(1),
  TWO(2),
  THREE(3),
  FOUR(4),
  FIVE_OR_MORE(5),
  UNKNOWN(-1);
  public Integer intValue;

  NumberOfOwners(Integer intValue) {
    this.intValue = intValue;
  }

  @NonNull
  @JsonCreator
  public static NumberOfOwners fromInt(int intValue) {
    for (NumberOfOwners e : NumberOfOwners.values()) {
      if (e.intValue == intValue) {
        return e;
      }
    }
    return UNKNOWN;
  }

}

/*
 * Maps door counts 1 to 5 to constants. @JsonCreator lets Jackson build a value from a JSON
 * integer through fromInt, and an unmatched number such as 0 or 6 yields UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum CarDoors {
  ONE(1),
  TWO(2),
  THREE(3),
  FOUR(4),
  FIVE(5),
  UNKNOWN(-1);
  public Integer intValue;

  CarDoors(Integer intValue) {
    this.intValue = intValue;
  }

  @NonNull
  @JsonCreator
  public static CarDoors fromInt(int intValue) {
    for (CarDoors e : CarDoors.values()) {
      if (e.intValue == intValue) {
        return e;
      }
    }
    return UNKNOWN;
  }
}

/*
 * Maps transmission codes 1 to 3 to constants. No constant uses code 0, so fromInt(0) falls
 * through the loop and returns UNKNOWN, as does any other unmatched integer.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum Transmission {
  MANUAL(1),
  AUTOMATIC(2),
  TIPTRONIC(3),
  UNKNOWN(-1);
  public Integer intValue;

  Transmission(Integer intValue) {
    this.intValue = intValue;
  }

  @NonNull
  @JsonCreator
  public static Transmission fromInt(int intValue) {
    for (Transmission e : Transmission.values()) {
      if (e.intValue == intValue) {
        return e;
      }
    }
    return UNKNOWN;
  }
}

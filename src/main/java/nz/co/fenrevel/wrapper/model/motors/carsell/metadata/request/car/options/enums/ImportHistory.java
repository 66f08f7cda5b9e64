/*
 * Maps the two known import codes, 0 and 1, to constants. fromInt returns UNKNOWN for any other
 * integer, for example 2, so callers always get a non-null value.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public enum ImportHistory {
  IMPORTED(0),
  NZ_NEW(1),
  UNKNOWN(-1);
  public Integer intValue;

  ImportHistory(Integer intValue) {
    this.intValue = intValue;
  }

  @NonNull
  @JsonCreator
  public static ImportHistory fromInt(int intValue) {
    for (ImportHistory e : ImportHistory.values()) {
      if (e.intValue == intValue) {
        return e;
      }
    }
    return UNKNOWN;
  }
}

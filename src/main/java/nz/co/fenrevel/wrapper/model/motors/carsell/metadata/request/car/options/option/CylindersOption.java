/*
 * Pairs a cylinder-count enum value with its display text, equal when both the enum constant
 * (compared by identity) and the text (null-safe) match. The hash mixes the two as value hash
 * times 37 plus display hash, with 0 for either null.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.Cylinders;

@Instrumented
public final class CylindersOption {

  Cylinders value;

  String display;

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CylindersOption)) {
      return false;
    }
    CylindersOption option = (CylindersOption) object;
    return value == option.value
        && (display == null ? option.display == null : display.equals(option.display));
  }

  @Override public int hashCode() {
    int hash = (value != null ? value.hashCode() : 0) * 37;
    return hash + (display != null ? display.hashCode() : 0);
  }
}

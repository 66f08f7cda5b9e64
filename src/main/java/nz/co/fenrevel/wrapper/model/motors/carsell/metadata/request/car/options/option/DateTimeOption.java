/*
 * Pairs a Date with its display text and defines equality and hashing over both. Unlike the
 * enum-backed options, the value is compared with Date.equals, so two distinct Date objects
 * holding the same millisecond instant count as equal.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

@Instrumented
public final class DateTimeOption {

  Date value;

  String display;

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof DateTimeOption)) {
      return false;
    }
    DateTimeOption option = (DateTimeOption) object;
    // A null value equals only another null value; otherwise equality rests on the time held, not
    // on object identity.
    return (value == null ? option.value == null : value.equals(option.value))
        && (display == null ? option.display == null : display.equals(option.display));
  }

  @Override public int hashCode() {
    int hash = (value != null ? value.hashCode() : 0) * 37;
    return hash + (display != null ? display.hashCode() : 0);
  }
}

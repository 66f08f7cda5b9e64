/*
 * Pairs an import-history enum value with its display text, giving equality over both fields: the
 * enum by identity, the text null-safely. Because hashCode uses the same two fields, equal options
 * always hash alike, so they work as set members or map keys.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.ImportHistory;

@Instrumented
public final class ImportHistoryOption {

  ImportHistory value;

  String display;

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ImportHistoryOption)) {
      return false;
    }
    ImportHistoryOption option = (ImportHistoryOption) object;
    return value == option.value
        && (display == null ? option.display == null : display.equals(option.display));
  }

  @Override public int hashCode() {
    int hash = (value != null ? value.hashCode() : 0) * 37;
    return hash + (display != null ? display.hashCode() : 0);
  }
}

/*
 * Extends MetadataBase with a list of date-time options for one field. Equality needs the base
 * class's equals and an equal options list, and the hash starts from the base hash.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.DateTimeOption;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class ExpiryMetadata extends MetadataBase {

  /**
   * An array of options available for the associated field
   */
  List<DateTimeOption> options;

  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    } else if (!(obj instanceof ExpiryMetadata)) {
      return false;
    } else {
      final ExpiryMetadata that = (ExpiryMetadata) obj;
      // Lists compare element by element in order, so the same options reordered are unequal,
      // while two null lists are equal.
      return super.equals(obj) && (this.options == null ? that.options == null : this.options.equals(that.options));
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 37 * result + (this.options != null ? this.options.hashCode() : 0);
    return result;
  }
}

/*
 * Extends the shared field metadata with decimal min, max and exception bounds and adds them to
 * equality and hashing after the inherited fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RangeMetadataDecimal extends MetadataBase {

  double min;

  double max;

  double exception;

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof RangeMetadataDecimal)) {
      return false;
    }
    RangeMetadataDecimal decimal = (RangeMetadataDecimal) object;
    // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, keeping
    // equals consistent with the bit-based hash.
    return super.equals(object) && Double.compare(min, decimal.min) == 0
        && Double.compare(max, decimal.max) == 0
        && Double.compare(exception, decimal.exception) == 0;
  }

  @Override public int hashCode() {
    // Each bound is turned into its raw bits and folded to an int by XOR with a shifted copy; for
    // 0.0 the bits are 0, so it adds nothing.
    long minBits = Double.doubleToLongBits(min);
    long maxBits = Double.doubleToLongBits(max);
    long exceptionBits = Double.doubleToLongBits(exception);
    return ((super.hashCode() * 37 + (int) (minBits ^ minBits >>> 37)) * 37
        + (int) (maxBits ^ maxBits >>> 37)) * 37
        + (int) (exceptionBits ^ exceptionBits >>> 37);
  }
}

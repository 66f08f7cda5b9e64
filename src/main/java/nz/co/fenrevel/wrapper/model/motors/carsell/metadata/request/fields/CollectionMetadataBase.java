/*
 * Extends the shared field metadata with a notEmpty flag and folds that flag into equality and
 * hashing after the inherited fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CollectionMetadataBase extends MetadataBase {

  boolean notEmpty;

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CollectionMetadataBase)) {
      return false;
    }
    CollectionMetadataBase base = (CollectionMetadataBase) object;
    return super.equals(object) && notEmpty == base.notEmpty;
  }

  @Override public int hashCode() {
    // Example: a base hash of 1369 with notEmpty true gives 1369 * 37 + 1 = 50654.
    return super.hashCode() * 37 + (notEmpty ? 1 : 0);
  }
}

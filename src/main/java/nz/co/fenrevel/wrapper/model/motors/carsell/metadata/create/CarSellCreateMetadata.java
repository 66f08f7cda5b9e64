/*
 * Holds the draft that comes with car-sell create metadata, and two instances are equal when their
 * drafts are equal.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.create;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.MetadataResponse;

@Instrumented
public final class CarSellCreateMetadata extends MetadataResponse {

  /**
   * Details of the car's draft.
   */
  CarSellDraft draft;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarSellCreateMetadata)) {
      return false;
    }
    CarSellCreateMetadata metadata = (CarSellCreateMetadata) o;
    // Objects.equals treats two null drafts as equal, so two empty instances match.
    return Objects.equals(draft, metadata.draft);
  }

  @Override
  public int hashCode() {
    // 17 * 37 is 629, so a null draft hashes to 629 and any other draft to 629 plus the draft's
    // own hash.
    int result = 17 * 37;
    CarSellDraft draft = this.draft;
    return result + (draft != null ? draft.hashCode() : 0);
  }
}

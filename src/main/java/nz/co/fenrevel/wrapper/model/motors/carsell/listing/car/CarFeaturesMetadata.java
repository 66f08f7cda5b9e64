/*
 * Pairs each of the ten car features with its own MetadataBase entry, and is itself a
 * MetadataBase, so it carries base metadata alongside the per-feature entries. Equality requires
 * both the base class's equals and a null-safe match of all ten entries. Hashing starts from the
 * base hash and folds in each entry.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

@Instrumented
public final class CarFeaturesMetadata extends MetadataBase {
  MetadataBase absBrakes;
  MetadataBase airConditioning;
  MetadataBase alarm;
  MetadataBase alloyWheels;
  MetadataBase centralLocking;
  MetadataBase driverAirbag;
  MetadataBase passengerAirbag;
  MetadataBase powerSteering;
  MetadataBase sunroof;
  MetadataBase towbar;

  @Override
  public boolean equals(Object obj) {

    if (obj == this) {
      return true;
    } else if (!(obj instanceof CarFeaturesMetadata)) {
      return false;
    } else {
      final CarFeaturesMetadata that = (CarFeaturesMetadata) obj;
      // super.equals runs first with the same argument, so any difference the base class reports
      // stops the comparison before any feature is checked.
      return super.equals(obj) && same(this.absBrakes, that.absBrakes) && same(this.airConditioning, that.airConditioning)
        && same(this.alarm, that.alarm) && same(this.alloyWheels, that.alloyWheels)
        && same(this.centralLocking, that.centralLocking) && same(this.driverAirbag, that.driverAirbag)
        && same(this.passengerAirbag, that.passengerAirbag)
        && same(this.powerSteering, that.powerSteering) && same(this.sunroof, that.sunroof)
        && same(this.towbar, that.towbar);
    }
  }

  /**
   * Two null entries count as equal; otherwise the left entry's runtime equals decides, which may
   * be a subclass override.
   */
  private static boolean same(MetadataBase a, MetadataBase b) {
    return a == null ? b == null : a.equals(b);
  }

  @Override
  public int hashCode() {
    // Seeding with super.hashCode() mirrors equals, which also consults the base class first;
    // absent entries contribute 0.
    int result = super.hashCode();
    result = 37 * result + (this.absBrakes != null ? this.absBrakes.hashCode() : 0);
    result = 37 * result + (this.airConditioning != null ? this.airConditioning.hashCode() : 0);
    result = 37 * result + (this.alarm != null ? this.alarm.hashCode() : 0);
    result = 37 * result + (this.alloyWheels != null ? this.alloyWheels.hashCode() : 0);
    result = 37 * result + (this.centralLocking != null ? this.centralLocking.hashCode() : 0);
    result = 37 * result + (this.driverAirbag != null ? this.driverAirbag.hashCode() : 0);
    result = 37 * result + (this.passengerAirbag != null ? this.passengerAirbag.hashCode() : 0);
    result = 37 * result + (this.powerSteering != null ? this.powerSteering.hashCode() : 0);
    result = 37 * result + (this.sunroof != null ? this.sunroof.hashCode() : 0);
    result = 37 * result + (this.towbar != null ? this.towbar.hashCode() : 0);
    return result;
  }

}

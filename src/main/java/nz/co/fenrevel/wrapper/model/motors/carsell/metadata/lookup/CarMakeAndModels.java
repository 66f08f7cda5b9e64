/*
 * Pairs a car make name with a list of model names, and the pair can be carried in an Android
 * Parcel. Writing and reading are both handed to PaperParcelCarMakeAndModels, and its CREATOR is
 * reused here so both directions follow one field order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;
import java.util.Objects;

@Instrumented
public final class CarMakeAndModels implements Parcelable {

  public static final Parcelable.Creator<CarMakeAndModels> CREATOR =
      PaperParcelCarMakeAndModels.CREATOR;

  String make;

  List<String> models;

  /**
   * The no-argument constructor leaves make and models null.
   */
  public CarMakeAndModels() {}

  public CarMakeAndModels(String make, List<String> models) {
    this.make = make;
    this.models = models;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarMakeAndModels)) {
      return false;
    }
    CarMakeAndModels other = (CarMakeAndModels) o;
    // models is compared with List.equals, so the same model names in a different order are not
    // equal.
    return Objects.equals(make, other.make) && Objects.equals(models, other.models);
  }

  @Override
  public int hashCode() {
    // With both fields null the result is 629 * 37 = 23273, and any make hash is also scaled by 37
    // before the models hash is added.
    int result = 17 * 37;
    String make = this.make;
    result = (result + (make != null ? make.hashCode() : 0)) * 37;
    List<String> models = this.models;
    return result + (models != null ? models.hashCode() : 0);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarMakeAndModels.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

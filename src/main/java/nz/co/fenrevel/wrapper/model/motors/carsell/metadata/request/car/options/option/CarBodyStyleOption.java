/*
 * Holds one car body style choice as an enum value plus its display text, and gives it value
 * equality over both fields. It is Parcelable: CREATOR and writeToParcel both hand off to
 * PaperParcelCarBodyStyleOption, so the field order on the wire is kept in that one helper.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle;

@Instrumented
public final class CarBodyStyleOption implements Parcelable {

  CarBodyStyle value;

  String display;

  /**
   * Leaves value and display null; such an instance equals another empty one and hashes to 0.
   */
  public CarBodyStyleOption() {
  }

  public CarBodyStyleOption(CarBodyStyle value, String display) {
    this.value = value;
    this.display = display;
  }

  @Override public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CarBodyStyleOption)) {
      return false;
    }
    CarBodyStyleOption option = (CarBodyStyleOption) object;
    // Enum constants are singletons, so == both matches equal values and treats two nulls as
    // equal; display gets an explicit null check before equals.
    return value == option.value
        && (display == null ? option.display == null : display.equals(option.display));
  }

  @Override public int hashCode() {
    int hash = (value != null ? value.hashCode() : 0) * 37;
    return hash + (display != null ? display.hashCode() : 0);
  }

  public static final Parcelable.Creator<CarBodyStyleOption> CREATOR = PaperParcelCarBodyStyleOption.CREATOR;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelCarBodyStyleOption.writeToParcel(this, dest, flags);
  }
}

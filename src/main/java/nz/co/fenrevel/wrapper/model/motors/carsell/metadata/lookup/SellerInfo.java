/*
 * Holds a seller's phone numbers, account balance and closest district. It is parcelable through
 * PaperParcelSellerInfo and compared field by field.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Objects;

@Instrumented
public final class SellerInfo implements Parcelable {

  public static final Parcelable.Creator<SellerInfo> CREATOR = PaperParcelSellerInfo.CREATOR;

  /**
   * The seller's home phone number.
   */
  String homePhoneNumber;

  /**
   * The seller's mobile phone number.
   */
  String mobilePhoneNumber;

  /**
   * The seller's account balance.
   */
  double accountBalance;

  /**
   * The nested district's own equals and hashCode feed into this class's equals and hashCode.
   */
  DistrictInfo closestDistrict;

  public SellerInfo() {}

  /**
   * Sets all four fields; PaperParcelSellerInfo's creator uses this constructor when rebuilding
   * from a Parcel.
   */
  public SellerInfo(String homePhoneNumber, String mobilePhoneNumber,
      double accountBalance, DistrictInfo closestDistrict) {
    this.homePhoneNumber = homePhoneNumber;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.accountBalance = accountBalance;
    this.closestDistrict = closestDistrict;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SellerInfo)) {
      return false;
    }
    SellerInfo info = (SellerInfo) o;
    // Double.compare is used instead of == so that NaN equals itself and 0.0 and -0.0 stay
    // distinct, which matches the bit-based hash below.
    return Objects.equals(homePhoneNumber, info.homePhoneNumber)
        && Objects.equals(mobilePhoneNumber, info.mobilePhoneNumber)
        && Double.compare(accountBalance, info.accountBalance) == 0
        && Objects.equals(closestDistrict, info.closestDistrict);
  }

  @Override
  public int hashCode() {
    // The home number's hash is added and then scaled by 37, but the mobile hash is added without
    // scaling before the balance step. The balance bits are folded as balanceBits ^ (balanceBits
    // >>> 37), since >>> binds tighter than ^, and the cast keeps the low 32 bits. With all fields
    // null and a balance of 0.0, the steps give 37 * 37 = 1369, then 1369 * 37 = 50653, then 50653
    // * 37 = 1874161.
    int result = 37;
    String homePhoneNumber = this.homePhoneNumber;
    result = (result + (homePhoneNumber != null ? homePhoneNumber.hashCode() : 0)) * 37;
    String mobilePhoneNumber = this.mobilePhoneNumber;
    result = result + (mobilePhoneNumber != null ? mobilePhoneNumber.hashCode() : 0);
    long balanceBits = Double.doubleToLongBits(accountBalance);
    DistrictInfo closestDistrict = this.closestDistrict;
    return (result * 37 + (int) (balanceBits ^ balanceBits >>> 37)) * 37
        + (closestDistrict != null ? closestDistrict.hashCode() : 0);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    PaperParcelSellerInfo.writeToParcel(this, dest, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}

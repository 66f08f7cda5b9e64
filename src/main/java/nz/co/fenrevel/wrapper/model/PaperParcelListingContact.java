/*
 * Moves a ListingContact through a Parcel. writeToParcel writes four strings, then the branding
 * image id as a plain int. CREATOR reads those five values back in that order before setting them
 * on a new contact, and the shared order is the only thing linking the two methods.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelListingContact {
  @NonNull
  static final Parcelable.Creator<ListingContact> CREATOR
      = new Parcelable.Creator<ListingContact>() {
    @Override
    public ListingContact createFromParcel(Parcel parcel) {
      String fullName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String phoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String alternativePhoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // brandingImageId is a primitive int written with writeInt, so it has no null state, and its
      // read must stay after the four strings.
      int brandingImageId = parcel.readInt();
      ListingContact value = new ListingContact();
      value.setFullName(fullName);
      value.setPhoneNumber(phoneNumber);
      value.setAlternativePhoneNumber(alternativePhoneNumber);
      value.setEmail(email);
      value.setBrandingImageId(brandingImageId);
      return value;
    }

    @Override
    public ListingContact[] newArray(int size) {
      return new ListingContact[size];
    }
  };

  /**
   * The write order must mirror the reads in createFromParcel field for field.
   */
  static void writeToParcel(@NonNull ListingContact value, @NonNull Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullName(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAlternativePhoneNumber(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), parcel, flags);
    parcel.writeInt(value.getBrandingImageId());
  }
}

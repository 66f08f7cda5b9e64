/*
 * Serializes CarSellListingDetails into a Parcel as two nested parcelables, an int, two flags and
 * a third nested parcelable, then reads them back in the same order. The type and duration
 * adapters carry no creator. The features adapter uses CarSellListingFeatures.CREATOR directly.
 * CREATOR rebuilds the object through its six-argument constructor, and writeToParcel reads the
 * outer class's package-private fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.duration.CarSellDuration;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.features.CarSellListingFeatures;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.AuctionOrClassified;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
@SuppressWarnings({
        "CheckReturnValue",
        "Convert2Diamond",
        "FinalClass",
        "Null",
        "SimplifyDiamondOperatorExplicitTypeArguments",
        "SURecklessBooleanExpression",
        "UselessUnboxing",
        "unused",
        "UnnecessaryFinalOnLocalVariableOrParameter",
        "UnusedDeclaration"
})
final class PaperParcelCarSellListingDetails {
  // No creator is given, so the value's class is resolved when it is read.
  static final TypeAdapter<AuctionOrClassified> AUCTION_OR_CLASSIFIED_PARCELABLE_ADAPTER = new ParcelableAdapter<AuctionOrClassified>(null);

  static final TypeAdapter<CarSellDuration> CAR_SELL_DURATION_PARCELABLE_ADAPTER = new ParcelableAdapter<CarSellDuration>(null);

  // The creator is known in advance, so this value is read through it without resolving a class
  // from the parcel.
  static final TypeAdapter<CarSellListingFeatures> CAR_SELL_LISTING_FEATURES_PARCELABLE_ADAPTER = new ParcelableAdapter<CarSellListingFeatures>(CarSellListingFeatures.CREATOR);

  @NonNull
  static final Parcelable.Creator<CarSellListingDetails> CREATOR = new Parcelable.Creator<CarSellListingDetails>() {
    @Override
    public CarSellListingDetails createFromParcel(Parcel source) {
        // Reads follow the write order exactly: type, duration, contact time, mobile flag, home
        // flag, features. Any change on one side must be mirrored on the other, since a misaligned
        // read takes data meant for the next field.
        AuctionOrClassified auctionOrClassified = AUCTION_OR_CLASSIFIED_PARCELABLE_ADAPTER.readFromParcel(source);
      CarSellDuration duration = CAR_SELL_DURATION_PARCELABLE_ADAPTER.readFromParcel(source);
      // Read as a raw int with no range check, so whatever value was written comes back unchanged.
      int bestContactTime = source.readInt();
      // Only an exact 1 decodes as true.
      final boolean contactableByMobilePhone = source.readInt() == 1;
      final boolean contactableByHomePhone = source.readInt() == 1;
      CarSellListingFeatures features = CAR_SELL_LISTING_FEATURES_PARCELABLE_ADAPTER.readFromParcel(source);
      CarSellListingDetails instance = new CarSellListingDetails(
          auctionOrClassified,
          duration,
          bestContactTime,
          contactableByMobilePhone,
          contactableByHomePhone,
          features
      );
      return instance;
    }

    @Override
    public CarSellListingDetails[] newArray(int size) {
      return new CarSellListingDetails[size];
    }
  };

  static void writeToParcel(@NonNull CarSellListingDetails value, @NonNull Parcel dest, int flags) {
    AUCTION_OR_CLASSIFIED_PARCELABLE_ADAPTER.writeToParcel(value.auctionOrClassified, dest, flags);
    CAR_SELL_DURATION_PARCELABLE_ADAPTER.writeToParcel(value.duration, dest, flags);
    // Written as a plain int with no nullable wrapper, since the field is a primitive.
    dest.writeInt(value.bestContactTime);
    dest.writeInt(value.contactableByMobilePhone ? 1 : 0);
    dest.writeInt(value.contactableByHomePhone ? 1 : 0);
    CAR_SELL_LISTING_FEATURES_PARCELABLE_ADAPTER.writeToParcel(value.listingFeatures, dest, flags);
  }
}

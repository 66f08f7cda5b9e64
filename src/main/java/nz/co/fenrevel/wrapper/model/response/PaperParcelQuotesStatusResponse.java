/*
 * Writes a QuotesStatusResponse to an Android Parcel as nine positional values and rebuilds it
 * through CREATOR. Both directions use the static adapters declared at the top and must walk the
 * fields in the same order: two lists, the QuoteSoldItem, two more lists, three strings and a
 * status int. Each list goes through the Utils nullable helpers and a ListAdapter over a
 * per-element ParcelableAdapter. Rebuilding uses the no-argument constructor and sets every field
 * through a setter once all values have been read.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.PackagingType;
import nz.co.fenrevel.wrapper.model.PickupDate;
import nz.co.fenrevel.wrapper.model.QuoteSoldItem;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelQuotesStatusResponse {
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<DeliveryAddress>> DELIVERY_ADDRESS_LIST_ADAPTER = new ListAdapter<>(DELIVERY_ADDRESS_PARCELABLE_ADAPTER);

  static final TypeAdapter<PickupDate> PICKUP_DATE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PickupDate>> PICKUP_DATE_LIST_ADAPTER = new ListAdapter<>(PICKUP_DATE_PARCELABLE_ADAPTER);

  /**
   * Unlike the other element adapters here, this one is given QuoteSoldItem.CREATOR rather than
   * null. It is also the only non-list Parcelable in this layout, and it is read and written
   * without the nullable wrapper.
   */
  static final TypeAdapter<QuoteSoldItem> QUOTE_SOLD_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(QuoteSoldItem.CREATOR);

  static final TypeAdapter<PackagingType> PACKAGING_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PackagingType>> PACKAGING_TYPE_LIST_ADAPTER = new ListAdapter<>(PACKAGING_TYPE_PARCELABLE_ADAPTER);

  /**
   * nz.co.fenrevel.wrapper.model.Parcel is a model type distinct from android.os.Parcel, hence the
   * fully qualified names here and in createFromParcel. The imported name Parcel always means the
   * Android one.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.Parcel> PARCEL_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<nz.co.fenrevel.wrapper.model.Parcel>> PARCEL_LIST_ADAPTER = new ListAdapter<>(PARCEL_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<QuotesStatusResponse> CREATOR = new Parcelable.Creator<QuotesStatusResponse>() {
    @Override
    public QuotesStatusResponse createFromParcel(Parcel source) {
      // Four of the reads use readNullable, matching the four writeNullable calls, so each of
      // those lists may be null on both sides. The QuoteSoldItem read placed among them has no
      // such wrapper.
      List<DeliveryAddress> pickUpAddresses = Utils.readNullable(source, DELIVERY_ADDRESS_LIST_ADAPTER);
      List<PickupDate> pickupDates = Utils.readNullable(source, PICKUP_DATE_LIST_ADAPTER);
      QuoteSoldItem quoteSoldItem = QUOTE_SOLD_ITEM_PARCELABLE_ADAPTER.readFromParcel(source);
      List<PackagingType> packagingTypes = Utils.readNullable(source, PACKAGING_TYPE_LIST_ADAPTER);
      List<nz.co.fenrevel.wrapper.model.Parcel> parcels = Utils.readNullable(source, PARCEL_LIST_ADAPTER);
      // The three strings can be told apart only by position: defaultBookingName, then
      // previousPickupInstructions, then description.
      String defaultBookingName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String previousPickupInstructions = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read last because statusCode is written last; it is a raw int with no null marker.
      int statusCode = source.readInt();
      // Every field, lists included, is applied by setter. The order of the setters is therefore
      // free, but the order of the reads above is not.
      QuotesStatusResponse object_ = new QuotesStatusResponse();
      object_.setPickUpAddresses(pickUpAddresses);
      object_.setPickupDates(pickupDates);
      object_.setQuoteSoldItem(quoteSoldItem);
      object_.setPackagingTypes(packagingTypes);
      object_.setParcels(parcels);
      object_.setDefaultBookingName(defaultBookingName);
      object_.setPreviousPickupInstructions(previousPickupInstructions);
      object_.setDescription(description);
      object_.setStatusCode(statusCode);
      return object_;
    }

    @Override
    public QuotesStatusResponse[] newArray(int size) {
      return new QuotesStatusResponse[size];
    }
  };

  /**
   * The field order here is the wire format, and createFromParcel must read in the same sequence.
   * For example, swapping the pickupDates and quoteSoldItem lines on only one side would make the
   * reader treat QuoteSoldItem bytes as a pickup-date list.
   */
  static void writeToParcel(@NonNull QuotesStatusResponse value_, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(value_.getPickUpAddresses(), dest, flags, DELIVERY_ADDRESS_LIST_ADAPTER);
    Utils.writeNullable(value_.getPickupDates(), dest, flags, PICKUP_DATE_LIST_ADAPTER);
    QUOTE_SOLD_ITEM_PARCELABLE_ADAPTER.writeToParcel(value_.getQuoteSoldItem(), dest, flags);
    Utils.writeNullable(value_.getPackagingTypes(), dest, flags, PACKAGING_TYPE_LIST_ADAPTER);
    Utils.writeNullable(value_.getParcels(), dest, flags, PARCEL_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getDefaultBookingName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getPreviousPickupInstructions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value_.getDescription(), dest, flags);
    dest.writeInt(value_.getStatusCode());
  }
}

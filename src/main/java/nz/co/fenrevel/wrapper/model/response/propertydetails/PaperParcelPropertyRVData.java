/*
 * Converts a PropertyRVData to and from an Android Parcel one field at a time. writeToParcel
 * writes the fields in a fixed order. CREATOR.createFromParcel reads them back in that same order
 * and passes them by position to the PropertyRVData constructor, so the two sequences must stay in
 * step. Nullable Integer, Date and list fields go through Utils.writeNullable and readNullable.
 * The shared static adapters handle Date, which uses Java serialization, and List<Sale>, whose
 * elements are parcelled as Parcelables.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Sale;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings({"unchecked", "WeakerAccess"})
@Instrumented
final class PaperParcelPropertyRVData {
  // Dates go through Java serialization rather than being written as a long, and each use is
  // wrapped in writeNullable/readNullable so a null date survives the round trip.
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  // Handles a single Sale as a Parcelable and is used only as the element adapter inside
  // SALE_LIST_ADAPTER.
  static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Sale>(null);

  static final TypeAdapter<List<Sale>> SALE_LIST_ADAPTER =
      new ListAdapter<Sale>(SALE_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<PropertyRVData> CREATOR = new Parcelable.Creator<PropertyRVData>() {
    @Override
    public PropertyRVData createFromParcel(Parcel parcel) {
      // Argument order must match the write order in writeToParcel exactly: id, four strings, five
      // nullable integers, the valuation date, latitude, longitude, two strings, the sales list,
      // then the GUID. Reading one value out of order shifts every read after it.
      return new PropertyRVData(
          parcel.readInt(),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          Utils.<Integer>readNullable(parcel, StaticAdapters.INTEGER_ADAPTER),
          Utils.<Integer>readNullable(parcel, StaticAdapters.INTEGER_ADAPTER),
          Utils.<Integer>readNullable(parcel, StaticAdapters.INTEGER_ADAPTER),
          Utils.<Integer>readNullable(parcel, StaticAdapters.INTEGER_ADAPTER),
          Utils.<Integer>readNullable(parcel, StaticAdapters.INTEGER_ADAPTER),
          Utils.<Date>readNullable(parcel, DATE_SERIALIZABLE_ADAPTER),
          parcel.readDouble(),
          parcel.readDouble(),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel),
          Utils.<List<Sale>>readNullable(parcel, SALE_LIST_ADAPTER),
          StaticAdapters.STRING_ADAPTER.readFromParcel(parcel)
      );
    }

    @Override
    public PropertyRVData[] newArray(int size) {
      return new PropertyRVData[size];
    }
  };

  static void writeToParcel(@NonNull PropertyRVData value, @NonNull Parcel dest, int flags) {
    // id, latitude and longitude are written as bare primitives with no presence marker, unlike
    // the nullable Integer fields below.
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSituationNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTown(), dest, flags);
    // writeNullable records whether a value is present, so that readNullable can give back null
    // for a missing bedroom count and the others.
    Utils.writeNullable(value.getBedrooms(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getBathrooms(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getFloorArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getLandArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getRateableValue(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getRateableValuationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getLatitude());
    dest.writeDouble(value.getLongitude());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyTypeGroup(), dest, flags);
    Utils.writeNullable(value.getSales(), dest, flags, SALE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyDataGuid(), dest, flags);
  }
}

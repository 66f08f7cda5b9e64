/*
 * Converts a Parcel model to and from an Android Parcel stream. writeToParcel emits eight fields
 * in a fixed order, and the CREATOR's createFromParcel reads them back in that same order, then
 * fills a new Parcel through its setters. The static adapters serve both directions, so lists and
 * nested objects are encoded the same way each way. The stream carries no field names, so any
 * change to field order, count or encoding must be made in both methods together.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelParcel {
  /**
   * The integer adapter is wrapped by nullSafeClone before it handles list elements. The
   * PurchaseDetail list below uses its element adapter as-is.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER =
      new ListAdapter<>(Utils.<Integer>nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  /**
   * Built with a null creator. parcelDimensions goes through this adapter directly, with no
   * readNullable/writeNullable flag around it.
   */
  static final TypeAdapter<ParcelDimensions> PARCEL_DIMENSIONS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<PurchaseDetail> PURCHASE_DETAIL_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PurchaseDetail>> PURCHASE_DETAIL_LIST_ADAPTER =
      new ListAdapter<>(PURCHASE_DETAIL_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Parcel> CREATOR = new Parcelable.Creator<Parcel>() {
    // Reads must follow write order exactly, because reading a field out of sequence shifts every
    // later read onto the wrong bytes.
    @Override
    public Parcel createFromParcel(android.os.Parcel source) {
      // readNullable first reads an int flag. A null list was written as a single 0 and comes back
      // as null. A non-null list follows a 1.
      List<Integer> purchaseIds = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
      // Booleans travel as an int: 1 reads as true, and 0 or any other value reads as false.
      boolean isFragile = source.readInt() == 1;
      Integer packaging = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer packagingTypeOptionId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer weightOptionId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      ParcelDimensions parcelDimensions = PARCEL_DIMENSIONS_PARCELABLE_ADAPTER.readFromParcel(source);
      String displayPackagingText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      List<PurchaseDetail> purchaseDetails = Utils.readNullable(source, PURCHASE_DETAIL_LIST_ADAPTER);
      // The target is created only after every field has been read, and its setters are then
      // applied from the locals.
      Parcel target = new Parcel();
      target.setPurchaseIds(purchaseIds);
      target.setIsFragile(isFragile);
      target.setPackaging(packaging);
      target.setPackagingTypeOptionId(packagingTypeOptionId);
      target.setWeightOptionId(weightOptionId);
      target.setParcelDimensions(parcelDimensions);
      target.setDisplayPackagingText(displayPackagingText);
      target.setPurchaseDetails(purchaseDetails);
      return target;
    }

    @Override
    public Parcel[] newArray(int size) {
      return new Parcel[size];
    }
  };

  static void writeToParcel(
      @NonNull Parcel value,
      @NonNull android.os.Parcel dest,
      int parcelableFlags) {
    Utils.writeNullable(value.getPurchaseIds(), dest, parcelableFlags, INTEGER_LIST_ADAPTER);
    dest.writeInt(value.isFragile() ? 1 : 0);
    Utils.writeNullable(value.getPackaging(), dest, parcelableFlags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getPackagingTypeOptionId(), dest, parcelableFlags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getWeightOptionId(), dest, parcelableFlags, StaticAdapters.INTEGER_ADAPTER);
    PARCEL_DIMENSIONS_PARCELABLE_ADAPTER.writeToParcel(value.getParcelDimensions(), dest, parcelableFlags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayPackagingText(), dest, parcelableFlags);
    Utils.writeNullable(value.getPurchaseDetails(), dest, parcelableFlags, PURCHASE_DETAIL_LIST_ADAPTER);
  }

}

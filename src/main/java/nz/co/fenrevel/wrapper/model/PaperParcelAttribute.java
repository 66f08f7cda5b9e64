/*
 * Turns an Attribute into parcel data and back. writeToParcel pushes nine values in a fixed order
 * through shared adapters: strings directly, boxed integers and the two lists behind the Utils
 * null wrappers, the range through a Parcelable adapter, and the required-for-sell flag as an int.
 * The CREATOR reads the same values in the same order into locals and then fills a new Attribute
 * through its setters. Any field that is added, removed or moved must change at the same position
 * in both methods, or every later value is read from the wrong place.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcel codec for Attribute: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelAttribute {
  /**
   * Static fields are set up in textual order, so each element adapter must be declared before the
   * list adapter that wraps it; putting a list adapter above its element adapter would pass
   * ListAdapter a null.
   */
  static final TypeAdapter<AttributeRange> ATTRIBUTE_RANGE_PARCELABLE_ADAPTER = new ParcelableAdapter<AttributeRange>(null);
  static final TypeAdapter<AttributeOption> ATTRIBUTE_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<AttributeOption>(null);
  static final TypeAdapter<List<AttributeOption>> ATTRIBUTE_OPTION_LIST_ADAPTER = new ListAdapter<AttributeOption>(ATTRIBUTE_OPTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<AttributeUnit> ATTRIBUTE_UNIT_PARCELABLE_ADAPTER = new ParcelableAdapter<AttributeUnit>(null);
  static final TypeAdapter<List<AttributeUnit>> ATTRIBUTE_UNIT_LIST_ADAPTER = new ListAdapter<AttributeUnit>(ATTRIBUTE_UNIT_PARCELABLE_ADAPTER);

  @NonNull
  static final Parcelable.Creator<Attribute> CREATOR = new Parcelable.Creator<Attribute>() {
    @Override
    public Attribute createFromParcel(Parcel parcel) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      Integer type = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      AttributeRange range = ATTRIBUTE_RANGE_PARCELABLE_ADAPTER.readFromParcel(parcel);
      Integer maxStringLength = Utils.readNullable(parcel, StaticAdapters.INTEGER_ADAPTER);
      List<AttributeOption> options = Utils.readNullable(parcel, ATTRIBUTE_OPTION_LIST_ADAPTER);
      // The flag is stored as 1 for true and 0 for false; the read compares against 1, so any
      // other int reads back as false.
      boolean isRequiredForSell = parcel.readInt() == 1;
      String groupName = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      List<AttributeUnit> units = Utils.readNullable(parcel, ATTRIBUTE_UNIT_LIST_ADAPTER);
      // All values are read before the object is built because the parcel must be used strictly in
      // sequence; the order of the setter calls below does not matter.
      Attribute value = new Attribute();
      value.setName(name);
      value.setDisplayName(displayName);
      value.setType(type);
      value.setRange(range);
      value.setMaxStringLength(maxStringLength);
      value.setOptions(options);
      value.setIsRequiredForSell(isRequiredForSell);
      value.setGroupName(groupName);
      value.setUnits(units);
      return value;
    }

    @Override
    public Attribute[] newArray(int size) {
      return new Attribute[size];
    }
  };

  static void writeToParcel(@NonNull Attribute value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    Utils.writeNullable(value.getType(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    ATTRIBUTE_RANGE_PARCELABLE_ADAPTER.writeToParcel(value.getRange(), dest, flags);
    Utils.writeNullable(value.getMaxStringLength(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getOptions(), dest, flags, ATTRIBUTE_OPTION_LIST_ADAPTER);
    dest.writeInt(value.isRequiredForSell() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGroupName(), dest, flags);
    Utils.writeNullable(value.getUnits(), dest, flags, ATTRIBUTE_UNIT_LIST_ADAPTER);
  }
}

/*
 * Parcels a checkable dialog item by writing and reading its two strings and two flags in one
 * fixed order. createFromParcel must read in exactly the order writeToParcel writes, or every
 * later field shifts.
 */
package nz.co.fenrevel.property.feature.reportlisting.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelGenericCheckableDialogItem {
 static final Parcelable.Creator<GenericCheckableDialogItem> CREATOR = new Parcelable.Creator<GenericCheckableDialogItem>() {
  @Override
  public GenericCheckableDialogItem createFromParcel(Parcel source) {
    String value = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
    String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
    // Flags travel as ints. Only 1 reads back as true, and any other value reads as false.
    boolean selected = source.readInt() == 1;
    boolean nextIconVisible = source.readInt() == 1;
    return new GenericCheckableDialogItem(value, displayName, selected, nextIconVisible);
  }

  @Override
  public GenericCheckableDialogItem[] newArray(int size) {
    return new GenericCheckableDialogItem[size];
  }
 };

 static void writeToParcel(GenericCheckableDialogItem value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    // Booleans are written as 1 or 0 to match the reads in createFromParcel.
    dest.writeInt(value.isSelected() ? 1 : 0);
    dest.writeInt(value.isNextIconVisible() ? 1 : 0);
  }
}

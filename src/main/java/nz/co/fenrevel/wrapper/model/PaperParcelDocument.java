/*
 * Converts a Document to and from an Android Parcel. writeToParcel writes the saved id, file name,
 * type and saved data in that order. CREATOR reads the same four values back in the same order to
 * rebuild the Document, so the two sides must keep matching field orders.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelDocument {

  /**
   * Used in both directions, so the type is encoded and decoded the same way; it is wrapped in
   * readNullable and writeNullable, so a null type survives the round trip.
   */
  static final TypeAdapter<Document.Type> DOCUMENT__TYPE_ENUM_ADAPTER =
      new EnumAdapter<Document.Type>(Document.Type.class);

  @NonNull
  static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
    public Document createFromParcel(Parcel source) {
      int value0;
      java.lang.String value1;
      Document.Type value2;
      java.lang.String value3;
      value0 = source.readInt();
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value2 = Utils.readNullable(source, DOCUMENT__TYPE_ENUM_ADAPTER);
      value3 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Document result = new Document(value1, value2, value3);
      // The id is not a constructor argument, so it is assigned after construction even though it
      // was the first value read.
      result.savedDocumentId = value0;
      return result;
    }

    public Document[] newArray(int size) {
      return new Document[size];
    }
  };

  static void writeToParcel(@NonNull Document value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.savedDocumentId);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.fileName, dest, flags);
    Utils.writeNullable(value.type, dest, flags, DOCUMENT__TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.savedDocumentData, dest, flags);
  }
}

/*
 * Serializes RequestError to and from a Parcel using one adapter per field type. The code goes
 * through an enum adapter, the two descriptions through the string adapter, and errorData through
 * a list adapter built on a Parcelable item adapter. The code and the list are wrapped with
 * nullable markers. writeToParcel and createFromParcel must keep the same field order: code,
 * userDescription, developerDescription, errorData.
 */
package nz.co.fenrevel.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelRequestError {
  /**
   * Converts ErrorCode values for the Parcel; the adapter is built from the ErrorCode class, so
   * any of its constants can be written and read back.
   */
  static final TypeAdapter<RequestError.ErrorCode> REQUEST_ERROR__ERROR_CODE_ENUM_ADAPTER
      = new EnumAdapter<RequestError.ErrorCode>(RequestError.ErrorCode.class);

  // No creator given, so items are read and written through the Parcel's own Parcelable handling
  static final TypeAdapter<ErrorData> ERROR_DATA_PARCELABLE_ADAPTER
      = new ParcelableAdapter<ErrorData>(null);

  /**
   * Handles the whole errorData list by applying the ErrorData item adapter to each element.
   */
  static final TypeAdapter<List<ErrorData>> ERROR_DATA_LIST_ADAPTER
      = new ListAdapter<ErrorData>(PaperParcelRequestError.ERROR_DATA_PARCELABLE_ADAPTER);

  static final @NonNull Parcelable.Creator<RequestError> CREATOR
      = new Parcelable.Creator<RequestError>() {
    @Override
    public RequestError createFromParcel(Parcel source) {
      RequestError.ErrorCode code0 = Utils.readNullable(source, PaperParcelRequestError.REQUEST_ERROR__ERROR_CODE_ENUM_ADAPTER);
      String userDescription1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String developerDescription2 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // readNullable pairs with writeNullable on the write side, so a list written as null comes
      // back as null rather than as an empty list.
      List<ErrorData> errorData3 = Utils.readNullable(source, PaperParcelRequestError.ERROR_DATA_LIST_ADAPTER);
      RequestError model = new RequestError();
      model.code = code0;
      model.userDescription = userDescription1;
      model.developerDescription = developerDescription2;
      model.errorData = errorData3;
      return model;
    }

    @Override
    public RequestError[] newArray(int size) {
      return new RequestError[size];
    }
  };

  static void writeToParcel(@NonNull RequestError model, @NonNull Parcel dest, int flags) {
    Utils.writeNullable(model.code, dest, flags, PaperParcelRequestError.REQUEST_ERROR__ERROR_CODE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(model.userDescription, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(model.developerDescription, dest, flags);
    Utils.writeNullable(model.errorData, dest, flags, PaperParcelRequestError.ERROR_DATA_LIST_ADAPTER);
  }
}

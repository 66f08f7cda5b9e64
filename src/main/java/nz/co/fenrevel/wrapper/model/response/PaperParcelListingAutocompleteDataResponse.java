/*
 * Encodes a ListingAutocompleteDataResponse as its single ListingAutocompleteData value. One
 * shared ParcelableAdapter writes that value in writeToParcel and reads it back in CREATOR.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.ListingAutocompleteData;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

/**
 * Parcel codec for ListingAutocompleteDataResponse: createFromParcel reads the fields in the order writeToParcel writes them.
 */
@Instrumented
final class PaperParcelListingAutocompleteDataResponse {
  /**
   * One static adapter serves both directions, so reading and writing always handle the field the
   * same way.
   */
  static final TypeAdapter<ListingAutocompleteData> LISTING_AUTOCOMPLETE_DATA_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingAutocompleteData>(null);

  @NonNull
  static final Parcelable.Creator<ListingAutocompleteDataResponse> CREATOR = new Parcelable.Creator<ListingAutocompleteDataResponse>() {
    @Override
    public ListingAutocompleteDataResponse createFromParcel(Parcel parcel) {
      // Builds the response with its no-argument constructor and then assigns the field directly,
      // which works because this codec sits in the same package as the response class; any field
      // added must be written and read at the same position in both methods.
      ListingAutocompleteData autocompleteData = LISTING_AUTOCOMPLETE_DATA_PARCELABLE_ADAPTER.readFromParcel(parcel);
      ListingAutocompleteDataResponse value = new ListingAutocompleteDataResponse();
      value.autocompleteData = autocompleteData;
      return value;
    }

    @Override
    public ListingAutocompleteDataResponse[] newArray(int size) {
      return new ListingAutocompleteDataResponse[size];
    }
  };

  static void writeToParcel(@NonNull ListingAutocompleteDataResponse value, @NonNull Parcel dest, int flags) {
    LISTING_AUTOCOMPLETE_DATA_PARCELABLE_ADAPTER.writeToParcel(value.autocompleteData, dest, flags);
  }
}

/*
 * Parcels a FavouriteCategory as fourteen values: ten strings from email options through search
 * string, a CollectionContainer of FavouriteAttribute, the request and error description strings,
 * and a RequestError. writeToParcel writes them through getters. CREATOR reads them back in the
 * same order and then fills an empty instance through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelFavouriteCategory {

  /**
   * Shared by writeToParcel and CREATOR, so the attributes container is written and read at the
   * same position: eleventh, between the search string and the request.
   */
  static final TypeAdapter<CollectionContainer<FavouriteAttribute>> FAVOURITE_ATTRIBUTE_COLLECTION_CONTAINER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CollectionContainer<FavouriteAttribute>>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FavouriteCategory> CREATOR = new Parcelable.Creator<FavouriteCategory>() {
    public FavouriteCategory createFromParcel(Parcel source) {
      java.lang.String value0;
      java.lang.String value1;
      java.lang.String value2;
      java.lang.String value3;
      java.lang.String value4;
      java.lang.String value5;
      java.lang.String value6;
      java.lang.String value7;
      java.lang.String value8;
      java.lang.String value9;
      CollectionContainer<FavouriteAttribute> value10;
      java.lang.String value11;
      java.lang.String value12;
      RequestError value13;
      // Slots value0 to value9 follow the ten leading string writes one for one; for example, the
      // fifth write, getCategoryPath, is read as value4 and goes to setCategoryPath. Because all
      // ten share the string adapter, a shifted read goes unnoticed.
      value0 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value1 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value2 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value3 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value4 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value5 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value6 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value7 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value8 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value9 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Read with the bare adapter, matching the bare write below; switching only one side to
      // readNullable or writeNullable would add or drop a flag and shift every later read.
      value10 =
          PaperParcelFavouriteCategory.FAVOURITE_ATTRIBUTE_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.readFromParcel(source);
      value11 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value12 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      value13 = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The setters run only after all fourteen reads, so a read that throws partway through
      // returns no object at all.
      FavouriteCategory result = new FavouriteCategory();
      result.setEmailOptions(value0);
      result.setFavouritePushFrequency(value1);
      result.setFavouriteId(value2);
      result.setOption(value3);
      result.setCategoryPath(value4);
      result.setCategoryName(value5);
      result.setCategory(value6);
      result.setCategoryId(value7);
      result.setSearchApi(value8);
      result.setSearchString(value9);
      result.setAttributes(value10);
      result.setRequest(value11);
      result.setErrorDescription(value12);
      result.setError(value13);
      return result;
    }

    public FavouriteCategory[] newArray(int size) {
      return new FavouriteCategory[size];
    }
  };

  static void writeToParcel(@NonNull FavouriteCategory value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmailOptions(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFavouritePushFrequency(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFavouriteId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getOption(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryPath(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategory(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCategoryId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchApi(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSearchString(), dest, flags);
    // Written between the search string and the request, the same slot from which CREATOR reads
    // value10.
    FAVOURITE_ATTRIBUTE_COLLECTION_CONTAINER_PARCELABLE_ADAPTER.writeToParcel(value.getAttributes(),
        dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    // This is the last value in the parcel; any field appended after it needs a matching read
    // after value13.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}

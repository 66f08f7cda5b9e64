/*
 * Parcels a FavouriteCategoriesContainer in this order: three int paging values (total count,
 * page, page size), a possibly null list of FavouriteCategory, the request and error description
 * strings, and a RequestError. The list is handled by two layered adapters. writeToParcel and
 * CREATOR must process the seven values in the same order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelFavouriteCategoriesContainer {

  /**
   * Element adapter for the list. It is declared before FAVOURITE_CATEGORY_LIST_ADAPTER because
   * static fields are initialised in textual order; moving it below would hand the list adapter a
   * null element adapter.
   */
  static final TypeAdapter<FavouriteCategory> FAVOURITE_CATEGORY_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FavouriteCategory>(null);

  static final TypeAdapter<List<FavouriteCategory>> FAVOURITE_CATEGORY_LIST_ADAPTER =
      new ListAdapter<FavouriteCategory>(FAVOURITE_CATEGORY_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FavouriteCategoriesContainer> CREATOR =
      new Parcelable.Creator<FavouriteCategoriesContainer>() {
        public FavouriteCategoriesContainer createFromParcel(Parcel source) {
          int value0;
          int value1;
          int value2;
          java.util.List<FavouriteCategory> value3;
          java.lang.String value4;
          java.lang.String value5;
          RequestError value6;
          value0 = source.readInt();
          value1 = source.readInt();
          value2 = source.readInt();
          // Only the list goes through readNullable, matching writeNullable below, so a container
          // whose categories were null comes back with null rather than an empty list.
          value3 =
              Utils.readNullable(source, PaperParcelFavouriteCategoriesContainer.FAVOURITE_CATEGORY_LIST_ADAPTER);
          value4 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          value5 = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          value6 = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
          // The container is built empty and filled by setters, so the three ints go into total
          // count, page and page size in the order they were read.
          FavouriteCategoriesContainer result = new FavouriteCategoriesContainer();
          result.setTotalCount(value0);
          result.setPage(value1);
          result.setPageSize(value2);
          result.setFavouriteCategories(value3);
          result.setRequest(value4);
          result.setErrorDescription(value5);
          result.setError(value6);
          return result;
        }

        public FavouriteCategoriesContainer[] newArray(int size) {
          return new FavouriteCategoriesContainer[size];
        }
      };

  static void writeToParcel(@NonNull FavouriteCategoriesContainer value, @NonNull Parcel dest,
      int flags) {
    dest.writeInt(value.getTotalCount());
    dest.writeInt(value.getPage());
    dest.writeInt(value.getPageSize());
    Utils.writeNullable(value.getFavouriteCategories(), dest, flags,
        PaperParcelFavouriteCategoriesContainer.FAVOURITE_CATEGORY_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}

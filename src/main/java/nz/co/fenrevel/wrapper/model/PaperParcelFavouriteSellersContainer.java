/*
 * Flattens one page of favourite sellers into a Parcel and rebuilds it, together with paging
 * counts and request/error details. writeToParcel and createFromParcel visit the fields in one
 * matching order. Each seller in the list is written by FavouriteSeller's own Parcelable
 * implementation through the list adapter, so the element format lives in that class.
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
final class PaperParcelFavouriteSellersContainer {

  static final TypeAdapter<FavouriteSeller> FAVOURITE_SELLER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Builds the list adapter on top of the element adapter. It is only used inside the Utils
   * nullable helpers, so a null list reads back as null.
   */
  static final TypeAdapter<List<FavouriteSeller>> FAVOURITE_SELLER_LIST_ADAPTER =
      new ListAdapter<>(FAVOURITE_SELLER_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  @NonNull
  static final Parcelable.Creator<FavouriteSellersContainer> CREATOR = new Parcelable.Creator<FavouriteSellersContainer>() {
    @Override
    public FavouriteSellersContainer createFromParcel(Parcel in) {
      // The three paging ints come first and must be read in the order writeToParcel writes them.
      // They are plain ints with no markers, so swapping page and pageSize would quietly exchange
      // their values.
      int totalCount = in.readInt();
      int page = in.readInt();
      int pageSize = in.readInt();
      List<FavouriteSeller> favouriteSellers = Utils.readNullable(in, FAVOURITE_SELLER_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

      // Values go through setters on a fresh container, and only after every read has consumed its
      // bytes.
      FavouriteSellersContainer container = new FavouriteSellersContainer();
      container.setTotalCount(totalCount);
      container.setPage(page);
      container.setPageSize(pageSize);
      container.setFavouriteSellers(favouriteSellers);
      container.setRequest(request);
      container.setErrorDescription(errorDescription);
      container.setError(error);

      return container;
    }

    @Override
    public FavouriteSellersContainer[] newArray(int size) {
      return new FavouriteSellersContainer[size];
    }
  };

  static void writeToParcel(@NonNull FavouriteSellersContainer target, @NonNull Parcel dest,
      int flags) {
    dest.writeInt(target.getTotalCount());
    dest.writeInt(target.getPage());
    dest.writeInt(target.getPageSize());
    Utils.writeNullable(target.getFavouriteSellers(), dest, flags, FAVOURITE_SELLER_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(target.getError(), dest, flags);
  }
}

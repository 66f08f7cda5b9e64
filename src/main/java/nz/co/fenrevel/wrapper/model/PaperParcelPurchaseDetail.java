/*
 * Writes a PurchaseDetail's six values to a Parcel and reads them back in the same order. The
 * result is built with the no-argument constructor and setters. The purchase, buyer and seller ids
 * travel as primitive ints, while the listing id, picture link and title travel as strings.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

@Instrumented
final class PaperParcelPurchaseDetail {
  @NonNull
  static final Parcelable.Creator<PurchaseDetail> CREATOR = new Parcelable.Creator<PurchaseDetail>() {
    @Override
    public PurchaseDetail createFromParcel(Parcel source) {
      int purchaseId = source.readInt();
      String listingId = STRING_ADAPTER.readFromParcel(source);
      int buyerId = source.readInt();
      int sellerId = source.readInt();
      String pictureHref = STRING_ADAPTER.readFromParcel(source);
      String title = STRING_ADAPTER.readFromParcel(source);
      // All values are read into locals before any setter runs, so the order of the setters does
      // not affect the parcel read order.
      PurchaseDetail value = new PurchaseDetail();
      value.setPurchaseId(purchaseId);
      value.setListingId(listingId);
      value.setBuyerId(buyerId);
      value.setSellerId(sellerId);
      value.setPictureHref(pictureHref);
      value.setTitle(title);
      return value;
    }

    @Override
    public PurchaseDetail[] newArray(int size) {
      return new PurchaseDetail[size];
    }
  };

  /**
   * Must keep the same sequence as createFromParcel: int, string, int, int, string, string.
   */
  static void writeToParcel(@NonNull PurchaseDetail value, @NonNull Parcel dest, int flags) {
    dest.writeInt(value.getPurchaseId());
    STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    dest.writeInt(value.getBuyerId());
    dest.writeInt(value.getSellerId());
    STRING_ADAPTER.writeToParcel(value.getPictureHref(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
  }
}

/*
 * Converts a DeferredPaymentRequest to and from an Android Parcel so the object can be handed
 * between components. writeToParcel emits the eight fields in a fixed sequence. The CREATOR reads
 * them back in that same sequence, then rebuilds the object through its no-argument constructor
 * and setters. Parcel data carries no field names, so the two lists must stay in lockstep: a field
 * added, removed or reordered on one side must change the same way on the other.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@Instrumented
final class PaperParcelDeferredPaymentRequest {
  @NonNull
  static final Parcelable.Creator<DeferredPaymentRequest> CREATOR = new Parcelable.Creator<DeferredPaymentRequest>() {
    @Override
    public DeferredPaymentRequest createFromParcel(Parcel source) {
      String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The three Integer fields go through the nullable helpers on both sides, so an unset
      // shipping option, quantity or delivery profile id comes back as null rather than a number.
      // The same helper must be used for the matching field in writeToParcel.
      Integer shippingOption = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer quantity = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String confirmCallbackUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String cancelCallbackUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String purchaseId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Integer deliveryProfileId = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String referringSearchQueryId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      DeferredPaymentRequest request =
          new DeferredPaymentRequest();
      request.setListingId(listingId);
      request.setShippingOption(shippingOption);
      request.setQuantity(quantity);
      request.setConfirmCallbackUrl(confirmCallbackUrl);
      request.setCancelCallbackUrl(cancelCallbackUrl);
      request.setPurchaseId(purchaseId);
      request.setDeliveryProfileId(deliveryProfileId);
      request.setReferringSearchQueryId(referringSearchQueryId);
      return request;
    }

    @Override
    public DeferredPaymentRequest[] newArray(int size) {
      return new DeferredPaymentRequest[size];
    }
  };

  /**
   * The order here defines the layout that createFromParcel reads, with the listing id first and
   * the referring search query id last. flags is only passed through to the adapters.
   */
  static void writeToParcel(@NonNull DeferredPaymentRequest value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    Utils.writeNullable(value.getShippingOption(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getQuantity(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getConfirmCallbackUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCancelCallbackUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPurchaseId(), dest, flags);
    Utils.writeNullable(value.getDeliveryProfileId(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getReferringSearchQueryId(), dest, flags);
  }
}

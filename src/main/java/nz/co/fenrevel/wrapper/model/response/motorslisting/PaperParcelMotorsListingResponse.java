/*
 * Parcels a MotorsListingResponse by writing its six nested sub-objects, each through its own
 * ParcelableAdapter, followed by the inherited request, error description and error. The creator
 * reads the nine slots back in the same order and rebuilds the response with its six-argument
 * constructor. It then applies the three inherited values through setters. Because each nested
 * object parcels itself, a read/write mismatch inside ConsumerFinance or another child shifts
 * every slot read after it, not just that child.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck;
import nz.co.fenrevel.wrapper.model.response.motorslisting.seller.Seller;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelMotorsListingResponse {

  /**
   * One adapter per nested type, held as constants so both directions share them; each is built
   * with a null argument.
   */
  @NonNull
  static final TypeAdapter<Seller> SELLER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Seller>(null);

  @NonNull
  static final TypeAdapter<CarStatistics> CAR_STATISTICS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<CarStatistics>(null);

  @NonNull
  static final TypeAdapter<SimpleCarDetails> SIMPLE_CAR_DETAILS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<SimpleCarDetails>(null);

  @NonNull
  static final TypeAdapter<ConsumerFinance> CONSUMER_FINANCE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ConsumerFinance>(null);

  @NonNull
  static final TypeAdapter<DealerRatingOverviewResponse> DEALER_RATING_OVERVIEW_RESPONSE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<DealerRatingOverviewResponse>(null);

  @NonNull
  static final TypeAdapter<BackgroundCheck> BACKGROUND_CHECK_PARCELABLE_ADAPTER =
      new ParcelableAdapter<BackgroundCheck>(null);

  @NonNull
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  @NonNull
  static final Parcelable.Creator<MotorsListingResponse> CREATOR = new Parcelable.Creator<MotorsListingResponse>() {
    @NonNull
    @Override
    public MotorsListingResponse createFromParcel(@NonNull Parcel source) {
      // Reading starts with the seller because writeToParcel writes it first; the six nested reads
      // also follow constructor order, since the results go straight into the constructor.
      Seller seller = SELLER_PARCELABLE_ADAPTER.readFromParcel(source);
      CarStatistics carStatistics = CAR_STATISTICS_PARCELABLE_ADAPTER.readFromParcel(source);
      SimpleCarDetails carDetails = SIMPLE_CAR_DETAILS_PARCELABLE_ADAPTER.readFromParcel(source);
      ConsumerFinance consumerFinance = CONSUMER_FINANCE_PARCELABLE_ADAPTER.readFromParcel(source);
      DealerRatingOverviewResponse dealerRatingsOverview = DEALER_RATING_OVERVIEW_RESPONSE_PARCELABLE_ADAPTER.readFromParcel(source);
      BackgroundCheck backgroundCheck = BACKGROUND_CHECK_PARCELABLE_ADAPTER.readFromParcel(source);
      // The request and error description are plain strings from RootModel, read only after all
      // nested objects.
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The constructor fills the six listing fields; the inherited values have no constructor
      // parameter and are set afterwards.
      MotorsListingResponse instance = new MotorsListingResponse(seller, carStatistics, carDetails, consumerFinance, dealerRatingsOverview, backgroundCheck);
      instance.setRequest(request);
      instance.setErrorDescription(errorDescription);
      instance.setError(error);
      return instance;
    }

    @NonNull
    @Override
    public MotorsListingResponse[] newArray(int size) {
      // Creates a typed array of the requested size for Parcel array reads.
      return new MotorsListingResponse[size];
    }
  };

  /**
   * Every one of the nine values is handed to its adapter, even when null. For example, a response
   * with no consumer finance still passes null to CONSUMER_FINANCE_PARCELABLE_ADAPTER in fourth
   * position, so dealer ratings and later values stay aligned with the reads.
   */
  static void writeToParcel(@NonNull MotorsListingResponse value, @NonNull Parcel dest, int flags) {
    SELLER_PARCELABLE_ADAPTER.writeToParcel(value.getSeller(), dest, flags);
    CAR_STATISTICS_PARCELABLE_ADAPTER.writeToParcel(value.getCarStatistics(), dest, flags);
    SIMPLE_CAR_DETAILS_PARCELABLE_ADAPTER.writeToParcel(value.getCarDetails(), dest, flags);
    CONSUMER_FINANCE_PARCELABLE_ADAPTER.writeToParcel(value.getConsumerFinance(), dest, flags);
    DEALER_RATING_OVERVIEW_RESPONSE_PARCELABLE_ADAPTER.writeToParcel(value.getDealerRatingsOverview(), dest, flags);
    BACKGROUND_CHECK_PARCELABLE_ADAPTER.writeToParcel(value.getBackgroundCheck(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}

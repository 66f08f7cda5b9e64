/*
 * Groups one motors listing's sub-objects: seller, car statistics, car details, consumer finance,
 * dealer ratings overview and background check. The object is built either empty or through the
 * six-argument constructor and exposes only getters. The background check field is annotated so
 * that Jackson decodes it with BackgroundCheckDeserializer instead of default binding.
 * PaperParcelMotorsListingResponse flattens the object by nesting each sub-object as its own
 * Parcelable, in the same order.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.RootModel;
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRatingOverviewResponse;
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck;
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheckDeserializer;
import nz.co.fenrevel.wrapper.model.response.motorslisting.seller.Seller;

@Instrumented
public class MotorsListingResponse extends RootModel implements Parcelable {

    public static final Creator<MotorsListingResponse> CREATOR = PaperParcelMotorsListingResponse.CREATOR;

    private Seller seller;

    private CarStatistics carStatistics;

    private SimpleCarDetails carDetails;

    private ConsumerFinance consumerFinance;

    private DealerRatingOverviewResponse dealerRatingsOverview;

    @JsonDeserialize(using = BackgroundCheckDeserializer.class)
    private BackgroundCheck backgroundCheck;

    /**
     * Leaves every field null; with no setters declared, only the full constructor fills the
     * fields in code.
     */
    public MotorsListingResponse() {}

    /**
     * Argument order matches the parcel order, which lets the creator rebuild the object in a
     * single call before applying the inherited request and error values.
     */
    public MotorsListingResponse(Seller seller,
                                 CarStatistics carStatistics,
                                 SimpleCarDetails carDetails,
                                 ConsumerFinance consumerFinance,
                                 DealerRatingOverviewResponse dealerRatingsOverview,
                                 BackgroundCheck backgroundCheck) {
        this.seller = seller;
        this.carStatistics = carStatistics;
        this.carDetails = carDetails;
        this.consumerFinance = consumerFinance;
        this.dealerRatingsOverview = dealerRatingsOverview;
        this.backgroundCheck = backgroundCheck;
    }

    public Seller getSeller() {
        return seller;
    }

    public CarStatistics getCarStatistics() {
        return carStatistics;
    }

    public SimpleCarDetails getCarDetails() {
        return carDetails;
    }

    public ConsumerFinance getConsumerFinance() {
        return consumerFinance;
    }

    public DealerRatingOverviewResponse getDealerRatingsOverview() {
        return dealerRatingsOverview;
    }

    public BackgroundCheck getBackgroundCheck() {
        return backgroundCheck;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written through a ParcelableAdapter, so every sub-object type must
        // itself implement Parcelable.
        PaperParcelMotorsListingResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * A deal entry that holds only the base id and deep link and has no display fields; both
 * parcelling and its CREATOR go through PaperParcelUnknownDealItem.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class UnknownDealItem extends DealItem {
    public static final Parcelable.Creator<UnknownDealItem> CREATOR = PaperParcelUnknownDealItem.CREATOR;

    /**
     * Binds only the Id and DeepLink keys, so no other properties of such an entry are kept.
     */
    @JsonCreator
    UnknownDealItem(
        @JsonProperty("Id") @NonNull String id,
        @JsonProperty("DeepLink") @NonNull String deepLink
    ) {
        super(id, deepLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelUnknownDealItem.writeToParcel(this, dest, flags);
    }
}

/*
 * Parcels a DealInfo as label, description, a boxed Double price and a delivery estimate, and
 * rebuilds it through the four-argument constructor. writeToParcel and CREATOR must keep this
 * order in step, since the Parcel carries no field names.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelDealInfo {

    @NonNull
    static final Parcelable.Creator<DealInfo> CREATOR = new Parcelable.Creator<DealInfo>() {
        @Override
        public DealInfo createFromParcel(Parcel source) {
            String whyPayLabel =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String whyPayDescription =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The price is a boxed Double handled by the library's double adapter rather than by
            // Parcel.readDouble directly. It is read third because it was written third.
            Double whyPayPrice =
                    StaticAdapters.DOUBLE_ADAPTER.readFromParcel(source);
            String whyPayDeliveryEstimate =
                    StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Constructor arguments follow the read order one for one.
            DealInfo value = new DealInfo(
                    whyPayLabel,
                    whyPayDescription,
                    whyPayPrice,
                    whyPayDeliveryEstimate
            );
            return value;
        }

        @Override
        public DealInfo[] newArray(int size) {
            return new DealInfo[size];
        }
    };

    static void writeToParcel(@NonNull DealInfo value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWhyPayLabel(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWhyPayDescription(), dest, flags);
        StaticAdapters.DOUBLE_ADAPTER.writeToParcel(value.getWhyPayPrice(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWhyPayDeliveryEstimate(), dest, flags);
    }
}

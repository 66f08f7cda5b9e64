/*
 * Writes a paged DealerRatingResponse to a Parcel and rebuilds it: total count, the truncated
 * flag, page, page size, then the list of DealerRating. Each rating in the list is handled as a
 * Parcelable through a list adapter. The creator reads every value in the order it was written.
 */
package nz.co.fenrevel.wrapper.model.response.dealerratings;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

@Instrumented
final class PaperParcelDealerRatingResponse {

    static final TypeAdapter<DealerRating> DEALER_RATING_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);
    /**
     * Applies the DealerRating adapter to each element, so the whole page list is handled by one
     * adapter.
     */
    static final TypeAdapter<List<DealerRating>> DEALER_RATING_LIST_ADAPTER = new ListAdapter<>(DEALER_RATING_PARCELABLE_ADAPTER);

    @NonNull
    static final Parcelable.Creator<DealerRatingResponse> CREATOR = new Parcelable.Creator<DealerRatingResponse>() {
        @Override
        public DealerRatingResponse createFromParcel(Parcel source) {
            int totalCount = source.readInt();
            // The flag is stored as an int; only 1 reads back as true.
            boolean totalCountTruncated = source.readInt() == 1;
            int page = source.readInt();
            int pageSize = source.readInt();
            // The list is read with no nullable wrapper, matching the plain write at the end of
            // writeToParcel.
            List<DealerRating> list = DEALER_RATING_LIST_ADAPTER.readFromParcel(source);
            return new DealerRatingResponse(totalCount, totalCountTruncated, page, pageSize, list);
        }

        @Override
        public DealerRatingResponse[] newArray(int size) {
            return new DealerRatingResponse[size];
        }
    };

    static void writeToParcel(@NonNull DealerRatingResponse value, @NonNull Parcel dest, int flags) {
        // The total count, fetched through getTotalCount$wrapper_release, is the first int, so the
        // creator's first readInt gets it.
        dest.writeInt(value.getTotalCount$wrapper_release());
        // true is written as 1 and false as 0.
        dest.writeInt(value.getTotalCountTruncated() ? 1 : 0);
        dest.writeInt(value.getPage());
        dest.writeInt(value.getPageSize());
        DEALER_RATING_LIST_ADAPTER.writeToParcel(value.getList(), dest, flags);
    }
}

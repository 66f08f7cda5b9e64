/*
 * Writes an UnknownDealItem's id and deep link into a Parcel and reads them back in the same
 * order; these two strings are all that the type carries, so the parcel holds nothing else.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelUnknownDealItem {
    static void writeToParcel(@NonNull UnknownDealItem value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeepLink(), dest, flags);
    }

    /**
     * A parcelable creator for type {@link UnknownDealItem}.
     */
    @NonNull
    static final Parcelable.Creator<UnknownDealItem>
        CREATOR = new Parcelable.Creator<UnknownDealItem>() {
        @Override
        public UnknownDealItem createFromParcel(Parcel source) {
            // Don't forget that id may be null!
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The deep link is the second string written, so it must be the second one read;
            // swapping these two reads would exchange the id and the link.
            String deepLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            return new UnknownDealItem(
                id,
                deepLink
            );
        }

        @Override
        public UnknownDealItem[] newArray(int size) {
            return new UnknownDealItem[size];
        }
    };

}

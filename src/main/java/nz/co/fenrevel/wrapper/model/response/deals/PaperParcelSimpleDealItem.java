/*
 * Turns a SimpleDealItem into a Parcel and back. The writer puts the five display strings first
 * and the inherited id and deep link last, and the creator reads them in that same order. The
 * creator then rearranges them for the constructor, which takes id and deep link first.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelSimpleDealItem {
    /**
     * The order here is the parcel format: title, image address, tag line, time left, deals count,
     * id, deep link. Any change to it must be made in createFromParcel below as well.
     */
    static void writeToParcel(@NonNull SimpleDealItem value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTagLine(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTimeLeft(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDealsCount(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeepLink(), dest, flags);
    }

    /**
     * A parcelable creator for type {@link SimpleDealItem}.
     */
    @NonNull
    static final Parcelable.Creator<SimpleDealItem>
        CREATOR = new Parcelable.Creator<SimpleDealItem>() {
        @Override
        public SimpleDealItem createFromParcel(Parcel source) {
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String imageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String tagLine = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String timeLeft = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String dealsCount = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Don't forget that id may be null!
            String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String deepLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // The arguments follow the constructor's order, not the read order, so id and deepLink
            // come first here even though they were read last; passing them in read order would
            // put the title into the id.
            return new SimpleDealItem(
                id,
                deepLink,
                title,
                imageUrl,
                tagLine,
                timeLeft,
                dealsCount
            );
        }

        @Override
        public SimpleDealItem[] newArray(int size) {
            return new SimpleDealItem[size];
        }
    };

}

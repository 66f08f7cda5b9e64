/*
 * Writes a DealChannel into a Parcel and rebuilds it from one: ten strings in a fixed order,
 * followed by the item list. The static writer and the creator's read method must list the fields
 * in the same order, because the Parcel holds no keys and a swap would silently exchange two
 * values, for instance a title coming back as the subtitle. The item list goes through a list
 * adapter layered over a per-item adapter.
 */
package nz.co.fenrevel.wrapper.model.response.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@Instrumented
final class PaperParcelDealChannel {
    /**
     * Built with no creator because DealItem is abstract and declares no CREATOR of its own; each
     * element is a concrete subclass such as SimpleDealItem or UnknownDealItem, and each of those
     * exposes its own public CREATOR.
     */
    static final TypeAdapter<DealItem>
        DEAL_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

    /**
     * Wraps the per-item adapter so that the whole List<DealItem> is written and read as one unit,
     * with each element handled by DEAL_ITEM_PARCELABLE_ADAPTER.
     */
    static final TypeAdapter<List<DealItem>>
        DEAL_ITEM_LIST_ADAPTER = new ListAdapter<>(DEAL_ITEM_PARCELABLE_ADAPTER);

    /**
     * The items go last, after all the strings, so the reader must also consume all ten strings
     * before the list; otherwise the list adapter would start reading in the middle of string
     * data.
     */
    static void writeToParcel(@NonNull DealChannel value, @NonNull Parcel dest, int flags) {
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBackgroundColour(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBackgroundImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getForegroundImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCenterImageUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCollapsedTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBottomBarText(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBottomBarTextColour(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBottomBarBackgroundColour(), dest, flags);
        DEAL_ITEM_LIST_ADAPTER.writeToParcel(value.getItems(), dest, flags);
    }

    /**
     * A parcelable creator for type {@link DealChannel}.
     */
    @NonNull
    static final Parcelable.Creator<DealChannel>
        CREATOR = new Parcelable.Creator<DealChannel>() {
        @Override
        public DealChannel createFromParcel(Parcel source) {
            String backgroundColour = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String backgroundImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String foregroundImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String centerImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String collapsedTitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String bottomBarText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String bottomBarTextColour = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            String bottomBarBackgroundColour = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            List<DealItem> item = DEAL_ITEM_LIST_ADAPTER.readFromParcel(source);
            return new DealChannel(
                backgroundColour,
                backgroundImageUrl,
                foregroundImageUrl,
                centerImageUrl,
                title,
                subtitle,
                collapsedTitle,
                bottomBarText,
                bottomBarTextColour,
                bottomBarBackgroundColour,
                item
            );
        }

        @Override
        public DealChannel[] newArray(int size) {
            return new DealChannel[size];
        }
    };

}

package nz.co.fenrevel.feature.search.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * This class assists in tracking a set of boolean selections from a lists of data.
 * <p>
 * When your {@link RecyclerView.Adapter} binds items you can use {@link #isItemChecked(int)} to identify if a the
 * position should be selected state or not.
 * <p>
 * You are responsible for calling and handling {@link #isSelectable()} and {@link #setSelectable(boolean)} to indicate
 * if the list is currently in an selectable state.
 * <p>
 * When the state changes you can use {@link #setItemChecked(int, boolean)} to indicate if a position should be
 * selected or not.
 * <p>
 * The selection can be persisted through a {@link Parcel}, e.g. to save state across rotation.
 * <p>
 * Example use at adapter level
 * <p/>
 * <pre><code>
 *     List&lt;Listing&gt; list = new ArrayList&lt;&gt;()
 *     ...
 *     MultiSelector selector = new MultiSelector(); // Initialise at some point before creating your adapter
 * ...
 *      public void onBindViewHolder(ListingViewHolder holder, int position) {
 *          Listing listing = list.get(position);
 *          holder.allowSelection(selector.isSelectable());
 *          holder.setSelected(selector.isItemChecked(position));
 *          holder.bind(listing);
 *      }
 * ...
 *      // When you change the state of your selectable list e.g. onLongClick or selectAll
 *      selector.setSelectable(true);
 *      selector.setItemChecked(5, true);
 *      adapter.notifyDataSetChanged();
 * </code></pre>
 */
@Instrumented
public class MultiSelector implements Parcelable {

    /**
     * Only checked positions are stored. Unchecking deletes the entry, so the array's size equals
     * the number of checked items.
     */
    private final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    /**
     * Represents if any items are selectable.
     */
    private boolean isSelectable = false;

    /**
     * Identifies if a position is checked
     *
     * @param position the position of the item.
     * @return true if checked false otherwise.
     */
    public boolean isItemChecked(int position) {
        // A position that was never set, or was unchecked, reads as false.
        return selectedPositions.get(position, false);
    }

    /**
     * Indicates if current state should be in "selectable" mode.
     *
     * @return true if an item is selectable false otherwise.
     */
    public boolean isSelectable() {
        return isSelectable;
    }

    /**
     * Indicates if current state should be in "selectable" mode.
     *
     * @param selectable true if selectable false otherwise
     */
    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
    }

    /**
     * Set if an item in a particular position is checked or not.
     *
     * @param position the position of the item.
     * @param checked  true if selected false otherwise
     */
    public void setItemChecked(int position, boolean checked) {
        // Deleting instead of storing false keeps every stored value true, and both parcel writing
        // and reading rely on that.
        if (!checked) {
            selectedPositions.delete(position);
        } else {
            selectedPositions.put(position, true);
        }
    }

    /**
     * The {@link Creator} object for instantiating the {@link MultiSelector} class.
     */
    public static final Creator<MultiSelector> CREATOR = new Creator<MultiSelector>() {
        @NonNull
        @Override
        public MultiSelector createFromParcel(@NonNull Parcel parcel) {
            // The read order must match writeToParcel: first the selectable byte, then the array.
            byte selectableByte = parcel.readByte();
            // Any nonzero byte counts as selectable. The writer only ever writes 1 or 0.
            boolean isSelectable = selectableByte != 0;
            SparseBooleanArray array = parcel.readSparseBooleanArray();
            MultiSelector multiSelector = new MultiSelector();
            multiSelector.setSelectable(isSelectable);

            // Every written value is true, so only the keys are copied. For example, the keys {2,
            // 5} restore positions 2 and 5 as checked.
            for (int i = 0; i < array.size(); i++) {
                multiSelector.setItemChecked(array.keyAt(i), true);
            }

            return multiSelector;
        }

        @NonNull
        @Override
        public MultiSelector[] newArray(int size) {
            return new MultiSelector[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Pack values into the given Parcel
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The flag is written as one byte, 1 or 0, and must come before the array to match
        // createFromParcel.
        dest.writeByte((byte) (isSelectable ? 1 : 0));
        dest.writeSparseBooleanArray(selectedPositions);
    }
}

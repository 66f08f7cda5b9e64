/*
 * Feeds a debug spinner eight fixed search page sizes, each labelled "N results per page". newView
 * and newDropDownView inflate the platform spinner layouts, and bindView writes the label.
 * getPositionForValue maps a stored page size back to a list index. The class and constructor are
 * package-private, so only code in this package can create it.
 */
package nz.co.fenrevel.property.feature.app.ui.debug;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import nz.co.fenrevel.feature.debug.ui.component.BindableAdapter;

class SearchPageSizeAdapter extends BindableAdapter<Integer> {

    /**
     * Ascending order is not required by the lookup, but it fixes the spinner positions, for
     * example 24 sits at position 3.
     */
    private static final int[] VALUES = new int[]{3, 5, 10, 24, 50, 60, 75, 100};

    /**
     * Gets the position of a search page size.
     *
     * @param value the value
     * @return position of the given page size, or 0 if it is not listed
     */
    public static int getPositionForValue(int value) {
        // Returns the first matching index. An unlisted size falls back to position 0, the size-3
        // entry: 100 gives 7, while 20 gives 0.
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i] == value)
                return i;
        }
        return 0;
    }

    SearchPageSizeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return VALUES.length;
    }

    @Override
    public Integer getItem(int position) {
        // The position indexes the array directly, so any value outside 0..7 throws.
        return VALUES[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_item, container, false);
    }

    /**
     * Builds the label by string concatenation, so 10 shows as "10 results per page" in text1.
     */
    @Override
    public void bindView(Integer item, int position, View view) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(item + " results per page");
    }

    @Override
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup parent) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
    }
}

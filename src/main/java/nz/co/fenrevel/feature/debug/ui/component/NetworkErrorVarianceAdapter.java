/*
 * Feeds a spinner a fixed list of four percentage values, shown as "±N%" labels. newView and
 * newDropDownView inflate the platform spinner layouts, and bindView writes the label into their
 * text1 view. The static getPositionForValue maps a stored value back to its list index so a
 * caller can preselect the matching entry.
 */
package nz.co.fenrevel.feature.debug.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NetworkErrorVarianceAdapter extends BindableAdapter<Integer> {

    /**
     * The array order sets both the spinner positions and the item ids, so reordering it moves
     * which value a given position means.
     */
    private static final int[] VALUES = new int[]{0, 50, 80, 100};

    /**
     * Scans the array linearly and returns the first matching index. An unlisted value falls back
     * to position 0, the 0% entry: 80 gives 2, while 75 gives 0.
     */
    public static int getPositionForValue(int value) {
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i] == value) {
                return i;
            }
        }
        return 0;
    }

    public NetworkErrorVarianceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return VALUES.length;
    }

    @Override
    public Integer getItem(int position) {
        // The position is not range-checked, so an index outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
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
     * The Integer is concatenated into the text, so 50 shows as ±50%. The view must hold a
     * TextView with id text1, as the platform spinner layouts do.
     */
    @Override
    public void bindView(Integer item, int position, View view) {
        ((TextView) view.findViewById(android.R.id.text1)).setText("\u00B1" + item + "%");
    }

    @Override
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup parent) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
    }
}

/*
 * Feeds a spinner three fixed variance percentages (20, 40, 60), shown as "±N%" labels. newView
 * and newDropDownView inflate the platform spinner layouts, and bindView fills their text1 view.
 * getPositionForValue turns a stored value back into a list index for preselection.
 */
package nz.co.fenrevel.feature.debug.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NetworkVarianceAdapter extends BindableAdapter<Integer> {

    /**
     * Positions and item ids follow this array order, so position 1 is the 40 entry.
     */
    private static final int[] VALUES = new int[]{20, 40, 60};

    /**
     * Gets the position of a network variance value.
     *
     * @param value the value
     * @return position of the given variance value, or 1 if it is not listed
     */
    public static int getPositionForValue(int value) {
        // Unlike the other adapters the fallback is position 1, so an unlisted value selects the
        // middle entry: 30 gives 1 (±40%), while 60 gives 2.
        for (int i = 0; i < VALUES.length; i++) {
            if (VALUES[i] == value)
                return i;
        }
        return 1;
    }

    public NetworkVarianceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return VALUES.length;
    }

    @Override
    public Integer getItem(int position) {
        // An out-of-range position throws ArrayIndexOutOfBoundsException, because the array is
        // indexed directly.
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
     * Writes the value between "±" and "%", for example 20 becomes ±20%, into the view's text1
     * TextView.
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

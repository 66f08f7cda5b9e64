/*
 * Supplies a fixed list of network delays, in milliseconds, to a spinner and shows each one as the
 * number followed by "ms" in the platform's stock spinner layouts. getPositionForValue maps a
 * stored delay back to its row, so a spinner's selection can be restored from a saved value.
 */
package nz.co.fenrevel.feature.debug.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NetworkDelayAdapter extends BindableAdapter<Long> {

    private static final long[] VALUES = new long[] {
        0,
        250,
        500,
        1000,
        2000,
        3000,
        5000,
    };

    /**
     * Linear search over VALUES. A value that is not in the table falls back to position 0, the 0
     * ms row, so 1000 gives 3 but 750 gives 0.
     */
    public static int getPositionForValue(long value) {
        for (int position = 0; position < VALUES.length; ++position) {
            if (VALUES[position] == value) {
                return position;
            }
        }
        return 0;
    }

    public NetworkDelayAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return VALUES.length;
    }

    @Override
    public Long getItem(int position) {
        return VALUES[position];
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, which stays stable because nothing here writes to
        // VALUES.
        return position;
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_item, container, false);
    }

    @Override
    public void bindView(Long item, int position, View view) {
        TextView text1 = (TextView) view.findViewById(android.R.id.text1);
        // Both platform layouts inflated above provide android.R.id.text1, so this lookup works
        // for the closed spinner and for its dropdown rows.
        text1.setText(item + "ms");
    }

    @Override
    public View newDropDownView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(android.R.layout.simple_spinner_dropdown_item, container, false);
    }
}

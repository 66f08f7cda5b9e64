/*
 * Dialog fragment that shows a single-choice list of map layers, with the current map type
 * preselected. When the user picks a layer, it posts a MapTypeChangedEvent on the default
 * EventBus. The map type and search type travel in the fragment arguments, so they survive
 * recreation, and onCreateDialog reads them; that means instances must come from newInstance. List
 * positions 0, 1 and 2 are taken to be the normal, satellite and hybrid Google Maps types, so
 * map_layers entries are expected in that order.
 */
package nz.co.fenrevel.property.feature.maps.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.GoogleMap;

import nz.co.fenrevel.property.feature.base.R;
import nz.co.fenrevel.property.feature.base.data.SearchType;
import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.base.ui.event.MapTypeChangedEvent;

import org.greenrobot.eventbus.EventBus;

public final class MapLayerDialog extends AbstractDialogFragment {

    private static final String KEY_MAP_TYPE = "map_type";
    private static final String KEY_SEARCH_TYPE = "search_type";

    public static DialogFragment newInstance(int mapType, SearchType searchType) {
        final Bundle args = new Bundle();
        args.putInt(KEY_MAP_TYPE, mapType);
        args.putParcelable(KEY_SEARCH_TYPE, searchType);

        final MapLayerDialog fragment = new MapLayerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int mapType = getArguments().getInt(KEY_MAP_TYPE);
        // Carried unchanged into the posted event so that receivers know which search the change
        // belongs to.
        final SearchType searchType = getArguments().getParcelable(KEY_SEARCH_TYPE);

        // A map type other than the three listed gives -1 as the preselected index.
        int selectedIndex = getPositionFromMapType(mapType);

        return new MaterialDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AppTheme_NoOverscroll))
                .title(getString(R.string.map_options))
                .items(R.array.map_layers)
                .negativeText(android.R.string.cancel)
                .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> {
                    // which is the tapped list position; returning true lets the choice be
                    // accepted.
                    EventBus.getDefault().post(new MapTypeChangedEvent(getMapTypeFromPosition(which), searchType));
                    return true;
                }).build();
    }

    /**
     * Inverse of getPositionFromMapType; any position other than 0 to 2 gives -1.
     */
    private int getMapTypeFromPosition(int position) {
        switch (position) {
            case 0:
                return GoogleMap.MAP_TYPE_NORMAL;
            case 1:
                return GoogleMap.MAP_TYPE_SATELLITE;
            case 2:
                return GoogleMap.MAP_TYPE_HYBRID;
        }
        return -1;
    }

    private int getPositionFromMapType(int type) {
        switch (type) {
            case GoogleMap.MAP_TYPE_NORMAL:
                return 0;
            case GoogleMap.MAP_TYPE_SATELLITE:
                return 1;
            case GoogleMap.MAP_TYPE_HYBRID:
                return 2;
        }
        return -1;
    }
}

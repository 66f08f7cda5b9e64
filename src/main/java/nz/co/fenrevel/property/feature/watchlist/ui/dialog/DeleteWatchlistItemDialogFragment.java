/*
 * Asks the user to confirm before watchlist entries are deleted. newInstance stores the item list
 * in the argument bundle and records the calling fragment as the target. onCreateDialog reads the
 * list back into a field, builds a pluralised count message and attaches the button callback. OK
 * dismisses the dialog and passes that same list to the target's deleteSelectedWatchlistItems,
 * while Cancel only dismisses.
 */
package nz.co.fenrevel.property.feature.watchlist.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.property.feature.base.ui.dialog.AbstractDialogFragment;
import nz.co.fenrevel.property.feature.watchlist.R;

public final class DeleteWatchlistItemDialogFragment extends AbstractDialogFragment {

    /**
     * Set only in onCreateDialog, and onPositive reads it, so it stays null until the dialog has
     * been built.
     */
    ArrayList<String> watchlistItems;

    private final MaterialDialog.ButtonCallback mButtonCallback = new MaterialDialog.ButtonCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
            dialog.dismiss();
            ((WatchlistDeleteCallback) getTargetFragment()).deleteSelectedWatchlistItems(watchlistItems);
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
            dialog.dismiss();
        }
    };

    /**
     * The generic bound forces callers to pass a Fragment that also implements
     * WatchlistDeleteCallback, which the cast in onPositive relies on.
     */
    public static <T extends Fragment & WatchlistDeleteCallback> DeleteWatchlistItemDialogFragment newInstance(T targetFragment,
                                                                                                               ArrayList<String> watchlistItems) {
        DeleteWatchlistItemDialogFragment fragment = new DeleteWatchlistItemDialogFragment();
        fragment.setTargetFragment(targetFragment, 0);

        Bundle args = new Bundle();
        args.putSerializable("watchlist_items", watchlistItems);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        watchlistItems = (ArrayList<String>) getArguments().getSerializable("watchlist_items");
        // The item count picks the quantity string, so a count of 1 and a count of 3 can get
        // different nouns; the count and noun then fill the message.
        String watchlistTypeName = getResources().getQuantityString(R.plurals.watchlist_items, watchlistItems.size());
        String message = getString(R.string.delete_watchlist_items, watchlistItems.size(), watchlistTypeName);

        return new MaterialDialog.Builder(getActivity())
                .negativeText(android.R.string.cancel)
                .positiveText(android.R.string.ok)
                .content(message)
                .callback(mButtonCallback)
                .build();
    }

    public interface WatchlistDeleteCallback {
        void deleteSelectedWatchlistItems(List<String> watchlistItems);
    }
}

/*
 * Base for thumbnail list rows that share a selection marker and a loading indicator, both found
 * by id once in the constructor. showSelection toggles the marker, bind shows the indicator when a
 * row is bound to media, and hideLoadingIndicator removes it once loading ends.
 */
package nz.co.fenrevel.common.mediaviewer.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mediaviewer.R;
import nz.co.fenrevel.common.mediaviewer.data.ListingMedia;
import nz.co.fenrevel.common.mediaviewer.data.vimeo.VimeoAPIWrapper;

@Instrumented
public abstract class BaseMediaThumbnailViewHolder extends RecyclerView.ViewHolder {

    private final View thumbnailSelectorView;
    private final View progressBarView;

    BaseMediaThumbnailViewHolder(@NonNull View itemView) {
        super(itemView);
        this.thumbnailSelectorView = itemView.findViewById(R.id.photo_selector);
        this.progressBarView = itemView.findViewById(R.id.thumbnail_progressBar);
    }

    void showSelection(boolean isItemSelected) {
        // INVISIBLE rather than GONE keeps the marker's space, so selecting a thumbnail does not
        // shift the row's layout.
        thumbnailSelectorView.setVisibility(isItemSelected ? View.VISIBLE : View.INVISIBLE);
    }

    void bind(@NonNull ListingMedia media, @NonNull VimeoAPIWrapper vimeoAPIWrapper) {
        progressBarView.setVisibility(View.VISIBLE);
    }

    void hideLoadingIndicator() {
        // GONE removes the indicator from layout entirely, unlike the selection marker, which is
        // only hidden.
        progressBarView.setVisibility(View.GONE);
    }
}

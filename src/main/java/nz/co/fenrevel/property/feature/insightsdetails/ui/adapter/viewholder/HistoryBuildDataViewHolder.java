/*
 * Binds the build-date history row using only the icon, text and connector views that
 * HistoryDataViewHolder looks up, and adds no views of its own.
 */
package nz.co.fenrevel.property.feature.insightsdetails.ui.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The history row that tells when the property was built, or that there is no history.
 */
public final class HistoryBuildDataViewHolder extends HistoryDataViewHolder {

    public HistoryBuildDataViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

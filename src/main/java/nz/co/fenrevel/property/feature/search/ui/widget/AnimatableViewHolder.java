/*
 * Abstract RecyclerView view holder that only passes its item view to the base holder.
 */
package nz.co.fenrevel.property.feature.search.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

abstract public class AnimatableViewHolder extends RecyclerView.ViewHolder {
    public AnimatableViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * RecyclerView view holder base whose shouldAnimate flag defaults to true; subclasses can override
 * it to return false.
 */
package nz.co.fenrevel.property.feature.base.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimatableViewHolder extends RecyclerView.ViewHolder {

    public AnimatableViewHolder(View itemView) {
        super(itemView);
    }

    public boolean shouldAnimate() {
        return true;
    }
}

/*
 * Animates RecyclerView items into place by starting them displaced downward at 0.9 alpha and
 * moving them back to rest at full opacity. animateAdd runs this appear animation and then hands
 * the holder to DefaultItemAnimator's own add handling. animateAppear is public and static, so
 * other code can start it with its own offset.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.property.feature.base.R;
import nz.co.fenrevel.property.feature.base.ui.widget.AnimatableViewHolder;

public class ViewHolderAnimator extends DefaultItemAnimator {

    /**
     * Default <code>offset</code> of 1 should be good for most use cases.
     */
    public static void animateAppear(AnimatableViewHolder holder, int offset) {
        // The holder can opt out, in which case its view keeps its current translation and alpha.
        if (!holder.shouldAnimate()) {
            return;
        }

        // Start offset = base + offset × step, both read from integer resources; with a base of
        // 100, a step of 20 and offset 1, the item starts 120 pixels below its resting place.
        int initialTranslationY = holder.itemView.getResources().getInteger(R.integer.viewholder_transition_item_translation_y)
                + (offset * holder.itemView.getResources().getInteger(R.integer.viewholder_transition_item_translation_y_offset));

        // The start state is set before the animators are built, so the first frame already shows
        // the displaced, faded item.
        holder.itemView.setTranslationY(initialTranslationY);
        holder.itemView.setAlpha(0.9f);

        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

        AnimatorSet appearSet = new AnimatorSet();
        appearSet.setInterpolator(decelerateInterpolator);
        appearSet.setDuration(holder.itemView.getResources().getInteger(
            android.R.integer.config_mediumAnimTime));

        ObjectAnimator translationY = ObjectAnimator.ofFloat(holder.itemView, View.TRANSLATION_Y,
            0f);
        ObjectAnimator animateIn = ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 1f);
        // Both animators share the set's medium system duration and the decelerate curve.
        appearSet.playTogether(translationY, animateIn);

        appearSet.start();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // The cast requires every holder in the attached adapter to be an AnimatableViewHolder;
        // any other type throws ClassCastException.
        animateAppear((AnimatableViewHolder) holder, 1);
        return super.animateAdd(holder);
    }
}

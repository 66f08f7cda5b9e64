/*
 * Creates animators that slide an overlay up or back and fade it out or in while switching its
 * visibility. It also builds a layout transition that fades views as they are added or removed.
 * The animators are returned unstarted, so callers start them.
 */
package nz.co.fenrevel.property.feature.maps.util;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import nz.co.fenrevel.property.feature.base.util.SimpleAnimatorListener;

public final class ViewAnimationUtil {

    /**
     * With a single value, the animator runs from the current translation to minus slidePixels, so
     * 100 ends 100 pixels above the laid-out position.
     */
    public static ValueAnimator createOverlayUpAnimation(ViewGroup target, int slidePixels) {

        return ObjectAnimator.ofFloat(
                target,
                View.TRANSLATION_Y,
                -slidePixels
        );
    }

    /**
     * Brings the overlay back to zero translation, which undoes any slide made by the up
     * animation.
     */
    public static ValueAnimator createOverlayDownAnimation(ViewGroup target) {
        return ObjectAnimator.ofFloat(
                target,
                View.TRANSLATION_Y,
                0f
        );
    }

    public static ValueAnimator createOverlayGoneAnimation(final ViewGroup overlayContainer) {

        ObjectAnimator animator = ObjectAnimator.ofFloat(
                overlayContainer,
                View.ALPHA,
                0f
        );

        // The view becomes GONE only after the fade ends, so it stops taking layout space once it
        // is invisible. A cancelled animation also reaches onAnimationEnd.
        animator.addListener(new SimpleAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                overlayContainer.setVisibility(View.GONE);
            }
        });

        return animator;
    }

    public static ValueAnimator createOverlayVisibleAnimation(final ViewGroup overlayContainer) {

        ObjectAnimator animator = ObjectAnimator.ofFloat(
                overlayContainer,
                View.ALPHA,
                1f
        );

        // Visibility is restored at the start so the fade to 1 can be seen. Alpha is not reset, so
        // a view left at 0 fades in from 0.
        animator.addListener(new SimpleAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

                overlayContainer.setVisibility(View.VISIBLE);
            }
        });

        return animator;
    }

    public static LayoutTransition createDimTransition(View target) {

        LayoutTransition lt = new LayoutTransition();

        // Appearing views fade from 0 to 1 over 500 ms.
        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f);
        appearingAnim.setTarget(target);
        appearingAnim.setDuration(500);
        // Disappearing views fade from their current alpha to 0 over 500 ms, easing at both ends.
        ObjectAnimator disappearingAnim = ObjectAnimator.ofFloat(target, View.ALPHA, 0f);
        disappearingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        disappearingAnim.setTarget(target);
        disappearingAnim.setDuration(500);

        // Zero start delays let both fades begin as soon as the layout change starts, instead of
        // one waiting on the other.
        lt.setAnimator(LayoutTransition.DISAPPEARING, disappearingAnim);
        lt.setStartDelay(LayoutTransition.DISAPPEARING, 0);

        lt.setAnimator(LayoutTransition.APPEARING, appearingAnim);
        lt.setStartDelay(LayoutTransition.APPEARING, 0);

        return lt;
    }
}

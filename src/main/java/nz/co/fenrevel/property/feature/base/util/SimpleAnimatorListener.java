/*
 * Base for anonymous animator listeners: all four callbacks have empty bodies and keep no state,
 * so a subclass that overrides only onAnimationEnd ignores start, cancel and repeat.
 */
package nz.co.fenrevel.property.feature.base.util;

import android.animation.Animator;

/**
 * An animator listener that does nothing, so callers override only the callbacks they need.
 */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

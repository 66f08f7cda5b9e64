/*
 * Fades a view in or out with a view property animation and switches its visibility at the ends,
 * so a fade-in starts from a shown view and a fade-out leaves the view removed from layout.
 * Callers can use the 250 ms default or pass their own duration.
 */
package nz.co.fenrevel.fenrevel.ui.animation;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class AnimationUtil {

    public static void animateViewVisibility(@NonNull View view, boolean visible) {
        animateViewVisibility(view, visible, 250);
    }

    public static void animateViewVisibility(@NonNull View view, boolean visible, int duration) {
        // Alpha animates from the view's current alpha to 1 or 0. The listener set here takes the
        // place of any earlier listener on the view's animator.
        view.animate()
                .alpha( visible ? 1 : 0)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        // The view is set VISIBLE at start so the fade-in can be seen; a GONE view
                        // would change alpha without ever showing.
                        if (visible) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        if (!visible) {
                            view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                        // A cancelled fade-out is handled like a finished one and still sets the
                        // view GONE.
                        if (!visible) {
                            view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {
                        // We don't care about repeats.
                    }
                }).start();
    }
}

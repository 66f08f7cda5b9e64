/*
 * Shows a floating card with a title, a description and a close button inside a host ViewGroup,
 * placed next to the host's on-screen position or at an explicit position, with an optional
 * circular reveal on Lollipop and later. make() sets the text from string resources, and the
 * chained setters fill in the rest before show(). show() removes any card already shown, waits for
 * the host to be attached, and inflates the card hidden. It estimates margins with
 * getXPosition/getYPosition and clamps the width to the host. After the first layout it recomputes
 * the top margin from the real height and reveals the card. hide() removes the card at once or
 * after an exit animation.
 */
package nz.co.fenrevel.property.feature.insightsmap.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.common.util.VersionUtil;
import nz.co.fenrevel.property.feature.insightsmap.R;

public final class Popcorn {
    private ViewGroup hostView;
    private View popcornView;
    private final Context context;
    private String title;
    private String description;
    /**
     * CENTER has neither the full LEFT, RIGHT nor TOP bits set, so by default the card is centred
     * horizontally and placed below the host.
     */
    private int gravity = Gravity.CENTER;
    private int animationDuration;
    private Interpolator entryAnimationInterpolator;
    private Interpolator exitAnimationInterpolator;
    /**
     * A colour or drawable field left at 0 means "keep what the layout defines"; setBackground and
     * setText skip zero ids.
     */
    private int titleTextColor;
    private int descriptionTextColor;
    private int backgroundColor;
    private int backgroundDrawable;
    /**
     * A position of exactly 0 counts as unset and falls back to gravity, so an explicit coordinate
     * of 0 cannot be requested.
     */
    private float xPosition;
    private float yPosition;

    private View.OnClickListener layoutClickListener;
    private View.OnClickListener closeClickListener;

    /**
     * Wired onto the inflated card once; forwards only when a user listener is set, so the user
     * listener may stay null or change later.
     */
    private View.OnClickListener internalLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (layoutClickListener != null) {
                layoutClickListener.onClick(v);
            }
        }
    };
    private View.OnClickListener internalCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (closeClickListener != null) {
                closeClickListener.onClick(v);
            }
        }
    };

    /**
     * Enter and exit animations both use the platform's medium animation time.
     */
    private Popcorn(ViewGroup hostView) {
        this.hostView = hostView;
        context = hostView.getContext();
        final Resources resources = context.getResources();
        animationDuration = resources.getInteger(android.R.integer.config_mediumAnimTime);
    }

    /**
     * Resolves both string ids through the host's resources; an unknown id throws
     * Resources.NotFoundException before any view work.
     */
    public static Popcorn make(ViewGroup hostView, @StringRes int title, @StringRes int description) {
        Popcorn popcorn = new Popcorn(hostView);
        popcorn.setTitle(hostView.getResources().getString(title));
        popcorn.setDescription(hostView.getResources().getString(description));
        return popcorn;
    }

    public Popcorn setTitle(String title) {
        this.title = title;
        return this;
    }

    public Popcorn setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * x is used directly as the left margin inside the host. y is a screen coordinate that
     * getYPosition converts to a margin from the host's top.
     */
    public Popcorn setPosition(float x, float y) {
        xPosition = x;
        yPosition = y;
        return this;
    }

    public float getYPosition() {
        return yPosition;
    }

    public float getXPosition() {
        return xPosition;
    }

    public Popcorn setCloseClickListener(View.OnClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
        return this;
    }

    public void show (boolean animate) {
        showInternal(animate);
    }

    public void hide (boolean animate) {
        hideInternal(animate);
    }

    /**
     * When the host is not yet attached, its screen location and width are not valid, so creation
     * waits for the first global layout. The listener removes itself so the card is created only
     * once.
     */
    private void showInternal(final boolean animate) {
        if (popcornView != null) {
            hideInternal(false);
        }
        if (ViewCompat.isAttachedToWindow(hostView)) {
            createView(animate);
        } else {
            hostView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    hostView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    createView(animate);
                }
            });
        }
    }

    /**
     * Animates only on Lollipop and later and only while the card is attached; in every other case
     * the card is removed from the host at once.
     */
    private void hideInternal(final boolean animate) {
        if (animate && VersionUtil.isLollipop() && popcornView != null
                && ViewCompat.isAttachedToWindow(popcornView)) {
            doExitAnimation(popcornView);
        } else {
            hostView.removeView(popcornView);
        }
    }

    private void createView(final boolean animate) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // Inflated with the host as parent for layout params but not attached. It stays invisible
        // until it is positioned, so it never flashes at the estimated spot.
        popcornView = layoutInflater.inflate(R.layout.popcorn_view, hostView, false);
        popcornView.setVisibility(View.INVISIBLE);

        setBackground(context, popcornView, backgroundDrawable, backgroundColor);
        setText(context, popcornView, title, titleTextColor, description, descriptionTextColor);

        int[] location = new int[2];
        hostView.getLocationOnScreen(location);
        final int anchorViewX = location[0];
        final int anchorViewY = location[1];
        // Gives a first estimate of the size. The height can change after the width is clamped
        // below, which is why the top margin is recomputed after layout.
        popcornView.measure(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int width = popcornView.getMeasuredWidth();
        int height = popcornView.getMeasuredHeight();
        // Negative 4dp in pixels, e.g. -12 at density 3. It is passed to the position methods as
        // their "density" argument.
        final float offset = -4 * context.getResources().getDisplayMetrics().density;

        Point margin = new Point();

        // When the card is wider than the host, the host width is used in its place, so a centred
        // card starts at the host's left edge.
        if (width > hostView.getWidth()) {
            margin.x = getXPosition(gravity, hostView.getWidth(), anchorViewX, offset);
        } else {
            margin.x = getXPosition(gravity, width, anchorViewX, offset);
        }
        margin.y = getYPosition(gravity, height, anchorViewY, offset);

        int leftWithMargin = margin.x;

        // The width adjustments below change the params attached here and take effect on the next
        // layout pass.
        hostView.addView(popcornView, layoutParams);

        if (width > hostView.getWidth()) {
            popcornView.getLayoutParams().width = hostView.getWidth();
            width = hostView.getWidth();
        }

        // Pins a card that overhangs the left edge to 0 and shrinks it by the overhang, e.g. left
        // -30 and width 200 give width 170 at left 0.
        if (leftWithMargin < 0) {
            popcornView.getLayoutParams().width = leftWithMargin + width;
            leftWithMargin = 0;
        }

        // Trims a card that overhangs the right edge, e.g. left 250, width 100 and host 300 give
        // width 50.
        if (leftWithMargin + width > hostView.getWidth()) {
            popcornView.getLayoutParams().width = hostView.getWidth() - leftWithMargin;
        }

        popcornView.findViewById(R.id.close).setOnClickListener(internalCloseClickListener);
        popcornView.setOnClickListener(internalLayoutClickListener);
        // Consumes every touch that reaches the card itself, so it does not fall through to views
        // beneath.
        popcornView.setOnTouchListener((view, event) -> true);

        // Runs after the first layout: it keeps the laid-out x and replaces the estimated top with
        // one based on the real height. Only then does it show or animate the card.
        popcornView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                hostView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int finalHeight = popcornView.getHeight();
                int marginTop = getYPosition(gravity, finalHeight, anchorViewY, offset);

                layoutParams.setMargins((int) popcornView.getX(), marginTop, 0, 0);
                popcornView.requestLayout();

                if (animate && VersionUtil.isLollipop()) {
                    doEnterAnimation(popcornView);
                } else {
                    popcornView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Set before the layout pass runs, so the first layout uses the estimated margins.
        layoutParams.setMargins(leftWithMargin, margin.y, 0, 0);
    }

    /**
     * A drawable wins over a colour. Either one replaces the container background and hides the
     * pointer image; with both 0 the layout's own background and pointer stay.
     */
    private static void setBackground(Context context, View popcorn, @DrawableRes int backgroundDrawable, @ColorRes int backgroundColor) {
        if (backgroundDrawable != 0) {
            popcorn.findViewById(R.id.popcorn_container).setBackgroundResource(backgroundDrawable);
            popcorn.findViewById(R.id.pointer_imageview).setVisibility(View.GONE);
        } else if (backgroundColor != 0) {
            final int color = ContextCompat.getColor(context, backgroundColor);
            popcorn.findViewById(R.id.popcorn_container).setBackgroundColor(color);
            popcorn.findViewById(R.id.pointer_imageview).setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty string hides its TextView entirely instead of showing blank space.
     */
    private static void setText(Context context, View popcorn, String title, @ColorRes int titleTextColor, String description, @ColorRes int descriptionTextColor) {
        if (StringUtil.isEmpty(title)) {
            popcorn.findViewById(R.id.title).setVisibility(View.GONE);
        } else {
            final TextView titleTextView = popcorn.findViewById(R.id.title);
            titleTextView.setText(title);
            if (titleTextColor != 0) {
                final int color = ContextCompat.getColor(context, titleTextColor);
                titleTextView.setTextColor(color);
            }
            titleTextView.setVisibility(View.VISIBLE);
        }

        if (StringUtil.isEmpty(description)) {
            popcorn.findViewById(R.id.description).setVisibility(View.GONE);
        } else {
            final TextView descriptionTextView = popcorn.findViewById(R.id.description);
            descriptionTextView.setText(description);
            if (descriptionTextColor != 0) {
                final int color = ContextCompat.getColor(context, descriptionTextColor);
                descriptionTextView.setTextColor(color);
            }
            descriptionTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts fully transparent but VISIBLE, so the fade and the reveal run together. The circle
     * grows from the bottom centre of the pointer image, or from the top-left corner if there is
     * none. Its final radius is the view's diagonal (300x400 gives 500), which covers the whole
     * view from any centre inside it. The interpolator is created on first use and reused.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void doEnterAnimation(final View view) {

        view.setAlpha(0);
        view.setVisibility(View.VISIBLE);

        final int centerX;
        final int centerY;
        final View revealView = view.findViewById(R.id.pointer_imageview);
        if (revealView != null) {
            centerX = (int) revealView.getX() + (revealView.getWidth() / 2);
            centerY = (int) revealView.getY() + (revealView.getHeight());
        } else {
            centerX = 0;
            centerY = 0;
        }

        if (entryAnimationInterpolator == null) {
            entryAnimationInterpolator = new LinearOutSlowInInterpolator();
        }

        final float finalRadius = (float) Math.hypot(view.getWidth(), view.getHeight());
        Animator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 1);
        alphaAnimator.setDuration(animationDuration);
        alphaAnimator.setInterpolator(entryAnimationInterpolator);

        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, finalRadius);
        animator.setDuration(animationDuration);
        animator.setInterpolator(entryAnimationInterpolator);

        AnimatorSet enterAnimatorSet = new AnimatorSet();
        enterAnimatorSet.playTogether(alphaAnimator, animator);
        enterAnimatorSet.start();
    }

    /**
     * Mirrors the enter animation: the circle shrinks to the pointer's bottom centre while the
     * card fades out. Only when the set ends is the card hidden and removed from the host.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void doExitAnimation(final View view) {

        final int centerX;
        final int centerY;
        final View revealView = view.findViewById(R.id.pointer_imageview);
        if (revealView != null) {
            centerX = (int) revealView.getX() + (revealView.getWidth() / 2);
            centerY = (int) revealView.getY() + (revealView.getHeight());
        } else {
            centerX = 0;
            centerY = 0;
        }

        if (exitAnimationInterpolator == null) {
            exitAnimationInterpolator = new FastOutLinearInInterpolator();
        }

        final float finalRadius = (float) Math.hypot(view.getWidth(), view.getHeight());
        final Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, finalRadius, 0);
        animator.setDuration(animationDuration);
        animator.setInterpolator(exitAnimationInterpolator);

        final Animator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0);
        alphaAnimator.setDuration(animationDuration);
        alphaAnimator.setInterpolator(exitAnimationInterpolator);

        final AnimatorSet exitAnimatorSet = new AnimatorSet();
        exitAnimatorSet.playTogether(alphaAnimator, animator);
        exitAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.INVISIBLE);
                hostView.removeView(view);
            }
        });

        exitAnimatorSet.start();
    }

    /**
     * An explicit x wins. Otherwise, with the host's left at 100, host width 300, card width 200
     * and offset -12: LEFT gives 100 - 200 - 12 = -112. RIGHT gives 100 + 300 + 12 = 412. Centre
     * gives 100 + 150 - 100 = 150.
     */
    private int getXPosition(int gravity, int contentWidth, int viewLeftPosition, float density) {
        if (0f != xPosition) {
            return (int) xPosition;
        } else if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return viewLeftPosition - contentWidth + (int) density;
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return viewLeftPosition + hostView.getWidth() - (int) density;
        } else {
            return viewLeftPosition + hostView.getWidth() / 2 - contentWidth / 2;
        }
    }

    /**
     * An explicit y becomes y - (top + offset), e.g. 800 - (500 - 12) = 312. TOP places the card
     * above the host and any other gravity places it below. Side gravities add the offset and
     * centred ones subtract it, e.g. top 500, host height 200, offset -12 gives 688 below-centred.
     */
    private int getYPosition(int gravity, int contentHeight, int viewTopPosition, float density) {
        if (0f != yPosition) {
            return (int) yPosition - (viewTopPosition + (int) density);
        } else if ((gravity & Gravity.TOP) == Gravity.TOP) {
            if ((gravity & Gravity.LEFT) == Gravity.LEFT || (gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                return viewTopPosition - contentHeight + (int) density;
            } else {
                return viewTopPosition - contentHeight - (int) density;
            }
        } else {
            if ((gravity & Gravity.LEFT) == Gravity.LEFT || (gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                return viewTopPosition + hostView.getHeight() - (int) density;
            } else {
                return viewTopPosition + hostView.getHeight() + (int) density;
            }
        }
    }
}

/*
 * A FrameLayout that slides its RecyclerView child up and down between a collapsed and an expanded
 * y position, and off the bottom when dismissed, by setting the child's y directly. Nested-scroll
 * callbacks from the RecyclerView move the child while the list sits at its top, with damped
 * overshoot past either end. When a gesture stops or is flung, an ObjectAnimator moves the child
 * to one of the ends. Each y is containerHeight minus a visible height, and a pre-draw listener on
 * the child derives the state from y and reports it to registered ViewPositionListeners. The first
 * layout fills in unset heights and places the child for the initial state, and several lifecycle
 * hooks re-arm that pass.
 */
package nz.co.fenrevel.property.feature.base.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nz.co.fenrevel.property.feature.base.R;

import timber.log.Timber;

/**
 * Listens for pre-draw on the RecyclerView child's tree observer, not on itself.
 */
public class ExpandCollapseViewHelper extends FrameLayout implements ViewTreeObserver.OnPreDrawListener {

    // Heights defined by library consumer ====================================================== START
    private int expandedHeight = -1;
    /**
     * -1 marks a height as unset; onLayout replaces unset container and expanded heights with the
     * measured height and an unset collapsed height with 0.
     */
    private int containerHeight = -1;
    private int collapsedHeight = -1;
    // Heights defined by library consumer ======================================================== END

    private int viewCollapseThreshold, viewDismissThreshold;

    /**
     * The last RecyclerView child found by setupViews; it is the view that is moved, animated and
     * checked for scroll offset.
     */
    private RecyclerView scrollingView;

    /**
     * Virtual y that follows the finger during one drag direction, even while the real y is
     * clamped or damped; null between gestures and after each direction change.
     */
    private Float actualScrollingYPosition = null;
    private ScrollDirection lastScrollDirection = null;

    /**
     * Minimum absolute fling velocity, as reported by the nested fling, that starts an expand or
     * collapse animation.
     */
    private final float flingThreshold = 8000;

    /**
     * Non-null only while an animation runs; each animation's end callback clears it, and
     * isAnimationInProgress reads it.
     */
    private ObjectAnimator objectAnimator;

    /**
     * Lengths in milliseconds; the fling constant is used by dismiss, while fling-driven expand
     * and collapse compute their own duration.
     */
    private final int EXPAND_COLLAPSE_ANIMATION_DURATION = 350;
    private final int EXPAND_COLLAPSE_FLING_ANIMATION_DURATION = 100;


    private NestedScrollingParentHelper scrollingParentHelper;

    private List<ViewPositionListener> viewPositionListeners = new ArrayList<>();

    /**
     * When false, every animation gets zero duration, so the child jumps straight to its target.
     */
    private boolean animationsEnabled = true;

    /**
     * Applied by the first layout; after that onPreDraw overwrites it with the state derived from
     * y, except DISMISSED, which getCurrentState keeps returning.
     */
    private State state = State.COLLAPSED;

    private boolean scrollWhenCollapsedDismissesView = false;

    private boolean enableDebugLogging = false;

    /**
     * True means the next onLayout must position the child; while true, onPreDraw skips all
     * notifications.
     */
    private boolean firstLayout = true;
    private boolean viewsInitialised = false;

    /**
     * Each constructor routes to init, so the nested-scroll helper and the XML flag are set
     * however the view is created.
     */
    public ExpandCollapseViewHelper(Context context) {
        super(context);
        init(null, 0);
    }

    public ExpandCollapseViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ExpandCollapseViewHelper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Reads only the dismiss-on-scroll flag, falling back to the ExpandCollapseViewHelper style;
     * the TypedArray is recycled right after reading.
     */
    private void init(AttributeSet attrs, int defStyle) {
        scrollingParentHelper = new NestedScrollingParentHelper(this);

        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ExpandCollapseViewHelper, defStyle, R.style.ExpandCollapseViewHelper);

        scrollWhenCollapsedDismissesView = a.getBoolean(R.styleable.ExpandCollapseViewHelper_scrollWhenCollapsedDismissesView, false);

        a.recycle();
    }

    /**
     * Forgets the virtual drag position and direction, so the next scroll step restarts from the
     * child's real y.
     */
    private void resetScrollState() {
        actualScrollingYPosition = null;
        lastScrollDirection = null;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setupViews();
    }

    /**
     * Needs at least one child and at least one RecyclerView among them, otherwise it throws; with
     * several, the last one wins. Registering on the RecyclerView's observer makes onPreDraw run
     * before each frame.
     */
    private void setupViews() {
        if (getChildCount() == 0) {
            throw new IllegalArgumentException("Must contain a child scrollable view");
        }

        // Find the views
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                scrollingView = (RecyclerView) child;
            }
        }

        if (scrollingView == null) {
            throw new IllegalArgumentException("Atleast one child view must implement NestedScrollingChild");
        }

        scrollingView.getViewTreeObserver().addOnPreDrawListener(this);

        viewsInitialised = true;
    }

    // We can initialise our layout but we need a view with valid measurements before we can work out our layout
    // We use state field for the initial layout and use it and whether or not we have set any views to go with it
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Everything below runs only on a first-layout pass.
        if (!firstLayout) {
            return;
        }
        // Views built in code never receive onFinishInflate, so the child lookup happens here
        // instead.
        if (!viewsInitialised) {
            setupViews();
        }
        if (scrollingView == null) {
            return;
        }

        // Example: measured height 1000 with nothing set gives container 1000, expanded 1000 (full
        // height) and collapsed 0, so the collapsed y is 1000 and a collapsed child starts just
        // below the visible area.
        if (containerHeight == -1) {
            containerHeight = getMeasuredHeight();
        }
        if (expandedHeight == -1) {
            expandedHeight = getMeasuredHeight();
        }
        if (collapsedHeight == -1) {
            collapsedHeight = 0;
        }

        // Thresholds depend on the heights just filled in, so they are recomputed before the child
        // is positioned.
        calculateThresholds();

        // position the scrolling view depending on the view state
        if (state == State.EXPANDED) {
            setViewYPosition(calculateExpandedY());
        } else {
            // The collapsed position is measured from containerHeight, as in calculateCollapsedY.
            setViewYPosition(calculateCollapsedY());
        }

        // Listeners receive the initial position and state once per first-layout pass.
        notifyListener();
        // We know we have done our initial layout
        // However, if we later find that we need to do a layout again, we need to reset this to true
        // and call requestLayout
        firstLayout = false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size change is likely to be a layout change
        // So our view positions need to be updated
        if (h != oldh) {
            // Only a height change re-arms the first-layout pass; width changes are ignored.
            firstLayout = true;
        }
    }

    @Override
    public void postInvalidate() {
        // Every invalidate re-arms the first-layout pass, so a later onLayout places the child
        // again at the y for the current state.
        firstLayout = true;
        super.postInvalidate();
    }

    @Override
    public void invalidate() {
        firstLayout = true;
        super.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the pass so the child is placed again after the view is reattached.
        firstLayout = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        firstLayout = true;
        getViewTreeObserver().removeOnPreDrawListener(this);
    }

    // Keeps checking the view position after it has finished scrolling
    @Override
    public boolean onPreDraw() {
        // The state field is refreshed from the actual y before the firstLayout check, so it stays
        // current even when notifications are skipped.
        State previousState = state;
        State actualState = getCurrentState();

        // Update the state
        state = actualState;

        // Need to do a re-layout to update viewYPosition based on the new bounds
        if(firstLayout) {
            return true;
        }

        boolean expandStateChanged = previousState != actualState;

        if (expandStateChanged) {
            notifyExpandStateChanged(actualState);
        }

        // While the child is at neither end, listeners receive a position update on every frame,
        // which is how they follow drags and animations.
        if (!isExpanded() && !isCollapsed()) {
            notifyListener();
            return true;
        }


        // At an end, the position is reported only when the state has just changed, so a resting
        // child does not repeat the same report.
        if (expandStateChanged) {
            notifyListener();
        }


        return true;
    }

    public void setEnableDebugLogging(final boolean enableDebugLogging) {
        this.enableDebugLogging = enableDebugLogging;
    }

    /**
     * Recomputes thresholds but does not move the child; the new expanded y takes effect on the
     * next expand or first-layout pass. A non-positive value is still stored, and is only logged
     * when debug logging is on.
     */
    public void setExpandedHeight(int expandedHeight) {
        this.expandedHeight = expandedHeight;

        calculateThresholds();

        if (this.expandedHeight <= 0) {
            if (enableDebugLogging) {
                Timber.tag("ECVH").w("expandedHeight is %s", this.expandedHeight);
            }
        }
    }

    /**
     * Stores the height every y is derived from; the child is not moved here.
     */
    public void setContainerHeight(int containerHeight) {
        this.containerHeight = containerHeight;

        if (this.containerHeight <= 0) {
            if (enableDebugLogging) {
                Timber.tag("ECVH").w("containerHeight is %s", this.containerHeight);
            }
        }
    }

    public void setCollapsedHeight(int collapsedHeight) {

        // Collapsed-ness is sampled against the old height first, because isCollapsed compares y
        // with the collapsed y the new height would change.
        final boolean isPreviouslyCollapsed = isCollapsed();

        this.collapsedHeight = collapsedHeight;

        calculateThresholds();

        if (this.collapsedHeight <= 0) {
            if (enableDebugLogging) {
                Timber.tag("ECVH").w("collapsedHeight is %s", this.collapsedHeight);
            }
        }

        // If the child rested on the old collapsed line, it animates to the new one; before the
        // first layout, onLayout places it instead.
        if (!firstLayout && isPreviouslyCollapsed && !isCollapsed()) {
            collapse();
        }
    }

    public void setScrollWhenCollapsedDismissesView(boolean scrollWhenCollapsedDismissesView) {
        this.scrollWhenCollapsedDismissesView = scrollWhenCollapsedDismissesView;
    }

    /**
     * Allowed only while a first-layout pass is pending, since that pass is what applies the
     * state; otherwise it throws.
     */
    public void setInitialState(final State initialState) {
        if (!firstLayout) {
            throw new IllegalArgumentException("setInitialState must be called before the initial layout");
        }
        state = initialState;
    }

    /**
     * Example: collapsed 200 and expanded 800 give a snap threshold of 200 + 300 = 500 visible
     * pixels; integer division truncates the half-range.
     */
    private void calculateThresholds() {
        // Threshold for when the view will snap into expanded or collapsed state
        // toCollapsed
        viewCollapseThreshold = collapsedHeight + (((expandedHeight - collapsedHeight) / 2));

        // Dismiss threshold
        if (!isFullHeightView()) {
            // With collapsed 200 this is 140 visible pixels, or 120 in the full-height branch
            // below.
            viewDismissThreshold = (int) (collapsedHeight * 0.7);
        } else {
            // The fullheight view will dismiss even with less scrolling
            viewDismissThreshold = (int) (collapsedHeight * 0.6);
        }
    }

    /**
     * Listeners are notified in insertion order; a null entry is skipped, and a listener added
     * twice is notified twice.
     */
    public void addViewPositionListener(ViewPositionListener viewPositionListener) {
        this.viewPositionListeners.add(viewPositionListener);
    }

    /**
     * When a nested scroll ends, a child that is not exactly expanded, not animating and not
     * dismissed is animated to one of the ends according to its visible height.
     */
    @Override
    public void onStopNestedScroll(View child) {

        resetScrollState();

        scrollingParentHelper.onStopNestedScroll(child);

        // Exact float comparison: the child counts as expanded only when y equals the expanded y.
        boolean isViewExpanded = (getViewYPosition() == calculateExpandedY());

        // Snap to collapsed or expanded view
        if (!isViewExpanded && !isAnimationInProgress() && state != State.DISMISSED) {
            // Visible height of the child. Example: container 1000, collapsed 200, expanded 800; y
            // 600 leaves 400 visible, at most the 500 threshold, so it collapses, while y 450
            // leaves 550 and expands. An already collapsed child is left alone.
            float viewSpaceOnTop = containerHeight - getViewYPosition();

            // Animated the view into collapsed or expanded state
            if (viewSpaceOnTop <= viewCollapseThreshold && !isCollapsed()) {
                collapse();
            } else if (!isCollapsed()) {
                expand();
            }
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        resetScrollState();
        scrollingParentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    @Override
    public int getNestedScrollAxes() {
        return ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts any nested scroll with a vertical component, so vertical drags of the list reach
        // onNestedPreScroll.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // Cant execute fling when an animation is in progress
        if (isAnimationInProgress()) {
            // Returning true consumes the fling, so the list does not fling while the child is
            // animating.
            return true;
        }

        resetScrollState();

        final float absVelocityY = Math.abs(velocityY);
        // A list scrolled away from its top handles the fling itself; otherwise flings slower than
        // the threshold are consumed without moving the child.
        if (scrollViewHasScrollOffset()) {
            return false;
        } else if (absVelocityY < flingThreshold) {
            return true;
        }

        // Positive velocity expands the child unless it is already at or above the expanded y.
        if (velocityY > 0) {
            if (getViewYPosition() <= calculateExpandedY()) {
                return true;
            }

            expandFling(absVelocityY);
        } else {
            if (getViewYPosition() <= calculateExpandedY()) {
                return true;
            }

            // A collapsing fling that starts at or below the collapsed line can only dismiss, and
            // only when that is enabled.
            if (getViewYPosition() >= calculateCollapsedY()) {
                if (scrollWhenCollapsedDismissesView) {
                    dismiss();
                }
                return true;
            }

            collapseFling(absVelocityY);
        }
        return true;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {

    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        if (dy == 0) {
            return;
        }

        // Positive dy, the same sign that expands on a fling, moves the child up.
        ScrollDirection currentScrollDirection = dy > 0 ? ScrollDirection.UP : ScrollDirection.DOWN;

        // A direction change drops the virtual position, so the new direction starts from the real
        // y.
        if (currentScrollDirection != lastScrollDirection) {
            resetScrollState();
        }
        lastScrollDirection = currentScrollDirection;

        switch (currentScrollDirection) {
            case UP:
                // The child only moves while the list is at its top; otherwise the list scrolls
                // normally.
                if (!scrollViewHasScrollOffset()) {
                    if (onScrollUp(dy)) {
                        // Setting consumed[1] tells the list that this view used the whole
                        // vertical delta, so the list does not scroll by it too.
                        consumed[1] = dy;
                    }
                }
                break;
            case DOWN:
                if (!scrollViewHasScrollOffset()) {
                    if (onScrollDown(dy)) {
                        consumed[1] = dy;
                    }
                }
                break;
        }
    }

    /**
     * Always returns true unless the child is a full-height expanded view, in which case the list
     * keeps the gesture.
     */
    private boolean onScrollUp(int dy) {
        // if the view is expanded and full height
        if (isExpanded() && isFullHeightView()) {
            resetScrollState();
            return false;
        }

        // Mimic scrolling in the actual view in case the view position doesn't move
        if (actualScrollingYPosition == null) {
            // Starts the virtual position from the real y at the first step of a drag.
            actualScrollingYPosition = getViewYPosition();
        }
        actualScrollingYPosition -= dy;

        // Below the expanded line the child follows the finger but stops at the expanded y; at or
        // above it, the overshoot is damped.
        if (getViewYPosition() > calculateExpandedY()) {
            // expand the view
            setViewYPosition(Math.max(actualScrollingYPosition, calculateExpandedY()));
        } else {
            // resist the view
            final float maxDistance = containerHeight - expandedHeight;
            // Example: container 1000 and expanded 800 give maxDistance 200; a virtual y 200 past
            // the expanded y gives 200 * 0.75 * 200 / 400 = 75, so the child sits 75 pixels above
            // the expanded y, never above 0.
            final float distanceToTop = calculateExpandedY() - actualScrollingYPosition;
            float distance = calculatePositionWithResistance(distanceToTop, maxDistance);
            setViewYPosition(Math.max(0, calculateExpandedY() - distance));
        }
        return true;
    }

    /**
     * Always returns true, so downward drags at the list top are fully consumed.
     */
    private boolean onScrollDown(int dy) {
        // Mimic scrolling in the actual view in case the view position doesn't move
        if (actualScrollingYPosition == null) {
            actualScrollingYPosition = getViewYPosition();
        }
        // dy is negative here, so the virtual y grows.
        actualScrollingYPosition -= dy;

        if (getViewYPosition() < calculateCollapsedY()) {
            // Above the collapsed line, the child follows the finger without damping.
            setViewYPosition(actualScrollingYPosition);
        } else {
            final float maxDistance = containerHeight - collapsedHeight;
            // Example: container 1000 and collapsed 200 (collapsed y 800) with virtual y 1000 give
            // -200 * 0.75 * 800 / 1000 = -120, so the child sits at 920 with 80 pixels visible.
            final float distanceToBottom = calculateCollapsedY() - actualScrollingYPosition;
            float distance = calculatePositionWithResistance(distanceToBottom, maxDistance);
            setViewYPosition(Math.max(0, calculateCollapsedY() - distance));

            if (scrollWhenCollapsedDismissesView) {
                // Dismiss this view if it was scrolled far down enough
                int distanceFromTopOfScreen = (int) getViewYPosition();
                // Continuing the example, 80 visible pixels is at or below the 140 threshold, so
                // with dismissal enabled the view is dismissed.
                if ((containerHeight - distanceFromTopOfScreen) <= viewDismissThreshold) {
                    dismiss();
                }
            }
        }
        return true;
    }

    /**
     * A non-zero vertical offset means the list is not at its top; with no list found, this
     * reports false.
     */
    private boolean scrollViewHasScrollOffset() {
        return scrollingView != null && scrollingView.computeVerticalScrollOffset() != 0;
    }

    // Lets us set or get the view y position even if the scrollingView doesn't exist
    // This is because the scrolling view may not be created and we want to get the expected yPosition
    // Will default to 0 if not yet setup
    private void setViewYPosition(float yPosition) {
        // Ignored until a RecyclerView child has been found.
        if(scrollingView == null) {
            return;
        }

        if (enableDebugLogging) {
            Timber.d("viewYPosition: %s", yPosition);
        }

        scrollingView.setY(yPosition);
    }

    public float getViewYPosition() {
        return scrollingView == null ? 0 : scrollingView.getY();
    }

    /**
     * Visible height of the child, measured up from the container's bottom.
     */
    public float getViewYPositionFromBottom() {
        return containerHeight - getViewYPosition();
    }

    public int getExpandedHeight() {
        return expandedHeight;
    }

    public int getContainerHeight() {
        return containerHeight;
    }

    public int getCollapsedHeight() {
        return collapsedHeight;
    }

    /**
     * Top edge of a collapsed child; example: 1000 - 200 = 800.
     */
    private int calculateCollapsedY() {
        return containerHeight - collapsedHeight;
    }

    /**
     * Example: 1000 - 800 = 200; this is 0 for a full-height view.
     */
    private int calculateExpandedY() {
        return containerHeight - expandedHeight;
    }

    private void collapseFling(float speed) {
        int destinationYPosition = calculateCollapsedY();

        // Calculate animation duration from the view position and the fling speed
        float distanceYToAnimate = destinationYPosition - getViewYPosition();
        // Milliseconds from distance over speed; example: 600 pixels at 12000 pixels per second
        // gives 50 ms, and the int cast truncates.
        int animationDuration = (int) ((distanceYToAnimate / speed) * 1000);

        collapse(true, animationDuration);
    }

    private void expandFling(float speed) {
        int destinationYPosition = calculateExpandedY();

        // Calculate animation duration from the view position and the fling speed
        float distanceYToAnimate = getViewYPosition() - destinationYPosition;
        // Same timing rule as collapseFling, with the distance measured upward to the expanded y.
        int animationDuration = (int) ((distanceYToAnimate / speed) * 1000);

        expand(true, animationDuration);
    }

    public void expand() {
        expand(false, null);
    }

    public void collapse() {
        collapse(false, null);
    }

    private void collapse(boolean isFling, Integer duration) {
        if (scrollingView == null) {
            return;
        }

        if (enableDebugLogging) {
            Timber.tag("ECVH").d("collapse, flung: %s", isFling);
            if (duration != null) {
                Timber.tag("ECVH").d("duration %s", duration);
            }
        }

        // Cancelling runs the old animation's end callback, which clears objectAnimator before a
        // new animator is assigned.
        cancelCurrentAnimation();

        // Fraction of the list content scrolled past; a zero range yields NaN, which fails the
        // comparison below and takes the smooth-scroll path. Flings and lists scrolled more than
        // 20% jump to the top instead.
        float currentScrollProgress = (float) scrollingView.computeVerticalScrollOffset() / (float) scrollingView.computeVerticalScrollRange();
        if (isFling || currentScrollProgress > 0.2) {
            scrollingView.scrollToPosition(0);
        } else {
            // Do smoothScroll so we can nicely reset the recylerview and not snap back to the top
            scrollingView.smoothScrollToPosition(0);
        }

        // Animates the child's y property from its current value to the collapsed y.
        objectAnimator = ObjectAnimator.ofFloat(scrollingView, "y", calculateCollapsedY());
        long animationDuration = isFling ? duration : EXPAND_COLLAPSE_ANIMATION_DURATION;
        objectAnimator.setDuration(animationsEnabled ? animationDuration : 0);
        // A null interpolator gives linear timing for flings, matching the constant speed the
        // duration was computed from.
        objectAnimator.setInterpolator(isFling ? null : new DecelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Listeners hear of the collapse when the animation starts, before the child has
                // moved.
                notifyViewWillCollapse();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Leaves the list at its first item even if a smooth scroll was still running.
                scrollingView.scrollToPosition(0);
                objectAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Slides the child to y = containerHeight, its top edge at the container bottom, using the
     * short fling duration; the list is reset the same way as in a non-fling collapse.
     */
    public void dismiss() {
        if (scrollingView == null) {
            return;
        }

        if (enableDebugLogging) {
            Timber.tag("ECVH").d("dismiss");
        }

        cancelCurrentAnimation();

        float currentScrollProgress = (float) scrollingView.computeVerticalScrollOffset() / (float) scrollingView.computeVerticalScrollRange();
        if (currentScrollProgress > 0.2) {
            scrollingView.scrollToPosition(0);
        } else {
            // Do smoothScroll so we can nicely reset the recylerview and not snap back to the top
            scrollingView.smoothScrollToPosition(0);
        }

        objectAnimator = ObjectAnimator.ofFloat(scrollingView, "y", containerHeight);
        objectAnimator.setDuration(animationsEnabled ? EXPAND_COLLAPSE_FLING_ANIMATION_DURATION : 0);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // From here getCurrentState returns DISMISSED without looking at y, so onPreDraw
                // stops deriving the state from position.
                state = State.DISMISSED;
                notifyViewWillDismiss();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimator = null;
                scrollingView.scrollToPosition(0);
                notifyViewDismissed();
                // Registered listeners are dropped after the dismissed callback, so none of them
                // hear anything from this view afterwards.
                viewPositionListeners.clear();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    private void expand(boolean isFling, Integer duration) {
        if (scrollingView == null) {
            return;
        }

        if (enableDebugLogging) {
            Timber.tag("ECVH").d("expand");
        }

        cancelCurrentAnimation();
        // Unlike collapse, the list is smooth-scrolled to its top with no jump, whatever its
        // scroll progress.
        scrollingView.smoothScrollToPosition(0);

        objectAnimator = ObjectAnimator.ofFloat(scrollingView, "y", calculateExpandedY());
        long animationDuration = isFling ? duration : EXPAND_COLLAPSE_ANIMATION_DURATION;
        objectAnimator.setDuration(animationsEnabled ? animationDuration : 0);
        objectAnimator.setInterpolator(isFling ? null : new DecelerateInterpolator());
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Listeners hear of the expand when the animation starts.
                notifyViewWillExpand();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                objectAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    private void cancelCurrentAnimation() {
        // Only an animator still held in the field is cancelled; a finished one has already
        // cleared it.
        if (isAnimationInProgress()) {
            objectAnimator.cancel();
        }
    }

    /**
     * True when the expanded y is 0, meaning an expanded child fills the container.
     */
    public boolean isFullHeightView() {
        return expandedHeight == containerHeight;
    }

    // when expandedHeight == collapsedHeight, there is nowhere else to 'PEEK'
    // So we treat this as a static info card view
    public boolean isExpandable() {
        // Equal heights make isExpanded false, so such a view can only be reported as collapsed or
        // scrolling.
        return expandedHeight != collapsedHeight;
    }

    public boolean isExpanded() {
        return isExpandable() && getViewYPosition() == calculateExpandedY();
    }

    public boolean isCollapsed() {
        // Exact float comparison with the collapsed y, as with expanded.
        return getViewYPosition() == calculateCollapsedY();
    }

    private boolean isAnimationInProgress() {
        return objectAnimator != null;
    }

    public State getCurrentState() {
        // Dismiss state gets set when animations complete
        if (state == State.DISMISSED) {
            // Returned without looking at y, so once dismissed the state stays dismissed until
            // setInitialState or a restore changes it.
            return state;
        }

        // Any y strictly between the ends, including mid-animation, counts as SCROLLING.
        if (isExpanded()) {
            return State.EXPANDED;
        } else if (isCollapsed()) {
            return State.COLLAPSED;
        }
        return State.SCROLLING;
    }


    /**
     * Damping curve: the output keeps the sign of distance, grows with it and stays below 0.75 *
     * maxDistance. Example: with max 200, distance 200 gives 75 and distance 2000 gives about 136.
     */
    private float calculatePositionWithResistance(float distance, float maxDistance) {
        float FRICTION = 0.75f;
        return distance * (FRICTION * maxDistance / (Math.abs(distance) + maxDistance));
    }

    // Events

    private void notifyListener() {
        // Reports the state field rather than a freshly derived one, so callers update state
        // first, as onPreDraw does.
        for (ViewPositionListener viewPositionListener : viewPositionListeners) {
            if (viewPositionListener != null) {
                viewPositionListener.onViewPositionChanged(this, getViewYPosition(), state);
            }
        }
    }

    private void notifyExpandStateChanged(State state) {
        for (ViewPositionListener viewPositionListener : viewPositionListeners) {
            if (viewPositionListener != null) {
                viewPositionListener.onExpandStateChanged(this, state);
            }
        }
    }

    private void notifyViewWillExpand() {
        for (ViewPositionListener viewPositionListener : viewPositionListeners) {
            if (viewPositionListener != null) {
                viewPositionListener.viewWillExpand(this);
            }
        }
    }

    private void notifyViewDismissed() {
        for (ViewPositionListener viewPositionListener : viewPositionListeners) {
            if (viewPositionListener != null) {
                viewPositionListener.viewDismissed(this);
            }
        }
    }

    private void notifyViewWillCollapse() {
        for (ViewPositionListener viewPositionListener : viewPositionListeners) {
            if (viewPositionListener != null) {
                viewPositionListener.viewWillCollapse(this);
            }
        }
    }

    private void notifyViewWillDismiss() {
        for (ViewPositionListener viewPositionListener : viewPositionListeners) {
            if (viewPositionListener != null) {
                viewPositionListener.viewWillDismiss(this);
            }
        }
    }


    /**
     * Applies to animations started afterwards; one already running keeps its duration.
     */
    public void setAnimationsEnabled(final boolean animationsEnabled) {
        this.animationsEnabled = animationsEnabled;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // onLayout positions the child from this value when a first-layout pass runs.
        ss.expandedState = state;

        SparseArray<Parcelable> array = new SparseArray<>();
        // Child states are collected into a separate array carried by the saved state.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(array);
        }
        ss.setHierarchyState(array);

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state object that is not a SavedState goes to FrameLayout unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        this.state = ss.expandedState;

        if(ss.hierarchyState != null) {
            restoreHierarchyState(ss.hierarchyState);
        }
    }

    /**
     * Parcels the enum by ordinal, then the child-state count and key/value pairs, so the read
     * order in the parcel constructor must mirror writeToParcel.
     */
    static class SavedState extends BaseSavedState {
        State expandedState;
        private SparseArray<Parcelable> hierarchyState;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Saved as an ordinal, so reordering the State constants would change what saved
            // values mean.
            expandedState = State.values()[in.readInt()];

            int hierarchySize = in.readInt();
            SparseArray<Parcelable> hierarchyState = new SparseArray<>(hierarchySize);
            for (int i = 0; i < hierarchySize; i++) {
                int key = in.readInt();
                hierarchyState.put(key, in.readParcelable(SavedState.class.getClassLoader()));
            }
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(expandedState.ordinal());

            out.writeInt(hierarchyState.size());
            for (int i = 0; i < hierarchyState.size(); i++) {
                out.writeInt(hierarchyState.keyAt(i));
                out.writeParcelable(hierarchyState.valueAt(i), 0);
            }
        }

        /**
         * Used by the Parcelable machinery to rebuild SavedState objects from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public void setHierarchyState(final SparseArray<Parcelable> hierarchyState) {
            this.hierarchyState = hierarchyState;
        }
    }

    /**
     * No-op implementation of every callback, so a subclass overrides only the ones it needs.
     */
    public static class SimpleViewPositionListener implements ViewPositionListener {

        @Override
        public void viewWillCollapse(ExpandCollapseViewHelper view) {

        }

        @Override
        public void onViewPositionChanged(ExpandCollapseViewHelper view, float yPositionOffset, State state) {

        }

        @Override
        public void viewWillExpand(ExpandCollapseViewHelper view) {

        }

        @Override
        public void viewDismissed(ExpandCollapseViewHelper view) {

        }

        @Override
        public void viewWillDismiss(ExpandCollapseViewHelper view) {

        }

        @Override
        public void onExpandStateChanged(ExpandCollapseViewHelper expandCollapseViewHelper, State newState) {

        }
    }

    /**
     * Inside this class, DISMISSED comes from dismiss and the others from getCurrentState, apart
     * from values set directly by setInitialState or a restore.
     */
    public enum State {
        DISMISSED, COLLAPSED, SCROLLING, EXPANDED
    }

    /**
     * UP for positive dy, DOWN for negative.
     */
    private enum ScrollDirection {
        UP, DOWN
    }

    /**
     * For an animated move: the matching will-callback fires at animation start, position updates
     * follow on frames from onPreDraw, and onExpandStateChanged fires whenever the derived state
     * changes; a dismissal ends with viewDismissed.
     */
    public interface ViewPositionListener {
        void viewWillCollapse(ExpandCollapseViewHelper view);

        /**
         * yPositionOffset is the child's y within the container, not a distance from either end.
         */
        void onViewPositionChanged(ExpandCollapseViewHelper view, float yPositionOffset, State state);

        void viewWillExpand(ExpandCollapseViewHelper view);

        void viewDismissed(ExpandCollapseViewHelper view);

        void viewWillDismiss(ExpandCollapseViewHelper view);

        void onExpandStateChanged(ExpandCollapseViewHelper expandCollapseViewHelper, State newState);
    }

}

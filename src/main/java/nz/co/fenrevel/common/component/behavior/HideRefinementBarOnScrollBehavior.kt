/*
 * Keeps a bar in a CoordinatorLayout directly below the AppBarLayout, pads the first RecyclerView
 * inside the first SwipeRefreshLayout child so content starts beneath the bar, and slides the bar
 * with nested scrolling. onDependentViewChanged records the resting position that onNestedScroll
 * later clamps to. The RecyclerView top padding is carried through state save and restore by a
 * small Parcelable.
 */
package nz.co.fenrevel.common.component.behavior

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Custom behavior to handle refinement bar on scroll.
 *
 * In the scroll up direction, child is animated up from below the [dependency] to out of bounds.
 * In the scroll down direction, it is pulled back down to sit directly below the [dependency].
 */
@Instrumented
internal class HideRefinementBarOnScrollBehavior<V : View>(context: Context?, attrs: AttributeSet?) :
    HideBottomViewOnScrollBehavior<V>(context, attrs) {

    private var initialRefineBarPosition = 0f
    /**
     * Running sum of consumed vertical scroll that is never reset; downward scrolls subtract, so
     * 150 px up then 60 px down leaves 90 and the bar stops moving.
     */
    private var scrolledDistance = 0
    /**
     * When false, scroll distance still accumulates but the bar stays where it is.
     */
    var animationEnabled = true

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable {
        val padding = findRecyclerView(parent)?.paddingTop
        return SaveState(padding)
    }

    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        // A foreign state or a null padding leaves the RecyclerView untouched.
        val paddingTop = (state as? SaveState)?.paddingTop ?: return
        findRecyclerView(parent)?.updatePadding(top = paddingTop)
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, refineBar: V, appbarLayout: View): Boolean {
        if (appbarLayout is AppBarLayout) {
            // Example: an app bar at y 0 with height 56 puts the bar at 56, which also becomes the
            // resting position.
            refineBar.y = appbarLayout.y + appbarLayout.height
            initialRefineBarPosition = refineBar.y
            // Padding by the bar height keeps the first item from sitting under the bar.
            findRecyclerView(parent)?.updatePadding(top = refineBar.height)
        }
        return false
    }

    override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            refineBar: V,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int,
            consumed: IntArray
    ) {
        scrolledDistance += dyConsumed
        if (!animationEnabled || scrolledDistance <= MIN_SCROLL) {
            return
        }

        // Positive dyConsumed means the content moved toward later items.
        val scrollingUp = dyConsumed > 0
        val newTranslation = refineBar.y - dyConsumed
        // Example with rest 56 and height 48: scrolling up 30 moves the bar to 26, and it keeps
        // moving while y is above -48. Scrolling down 40 from 26 gives 66, which is clamped back
        // to 56.
        refineBar.y = when {
            scrollingUp && refineBar.y > -refineBar.height ->
                newTranslation
            !scrollingUp && newTranslation >= initialRefineBarPosition ->
                initialRefineBarPosition
            !scrollingUp && newTranslation < initialRefineBarPosition ->
                newTranslation
            else ->
                refineBar.y
        }
    }

    /**
     * Finds recyclerview inside a [SwipeRefreshLayout] child.
     */
    private fun findRecyclerView(parent: CoordinatorLayout): RecyclerView? {
        // Returns null when there is no SwipeRefreshLayout child or it has no direct RecyclerView
        // child, so callers skip the padding.
        return parent.children
            .filterIsInstance<SwipeRefreshLayout>()
            .firstOrNull()
            ?.children
            ?.filterIsInstance<RecyclerView>()
            ?.firstOrNull()
    }

    @Instrumented
    private class SaveState(val paddingTop: Int?) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0 or 1 flag marks whether a value follows, since Parcel has no nullable
            // Int.
            if (paddingTop == null) {
                dest.writeInt(0)
                return
            }

            dest.writeInt(1)
            dest.writeInt(paddingTop)
        }

        @Instrumented
        class Creator : Parcelable.Creator<SaveState> {
            override fun createFromParcel(parcel: Parcel): SaveState {
                // Reads the flag first, then the value only when the flag is nonzero, matching the
                // write order.
                val padding = if (parcel.readInt() == 0) null else parcel.readInt()
                return SaveState(padding)
            }

            override fun newArray(size: Int): Array<SaveState?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable unmarshalling
             * requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SaveState> = Creator()
        }
    }

    private companion object {
        // Number of pixels that has to be scrolled before the bar starts moving.
        const val MIN_SCROLL = 100
    }
}

/*
 * Attaches a snap helper to a RecyclerView, chosen by the useSnapping boolean resource so
 * configurations can differ.
 */
package nz.co.fenrevel.common.stripe

import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

fun RecyclerView.enableHorizontalSnapping() {
    val longLayout = context.resources.getBoolean(R.bool.useSnapping)
    // True gives the edge-aware helper; false snaps items to the start edge.
    val snapHelper = if (longLayout) {
        CustomLinearSnapHelper()
    } else {
        GravitySnapHelper(Gravity.START)
    }

    snapHelper.attachToRecyclerView(this)
}

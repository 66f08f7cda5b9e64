/*
 * Fills an empty-state layout. The image and title are always set. The body and the action are
 * shown only when given a non-zero resource id, and are set to GONE otherwise. A view holder looks
 * up the four child views by id on each call.
 */
package nz.co.fenrevel.emptystate.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.emptystate.R

@Instrumented
object EmptyStateUtil {

    fun configureEmptyState(
        view: View,
        @DrawableRes imageResourceId: Int,
        @StringRes titleResourceId: Int,
        @StringRes bodyResourceId: Int,
        @StringRes actionResourceId: Int,
        clickListener: View.OnClickListener?
    ) {
        with(EmptyStateViewHolder(view)) {

            image.setImageResource(imageResourceId)
            title.setText(titleResourceId)

            // Zero stands for no resource, so passing 0 collapses the body out of the layout.
            if (bodyResourceId == 0) {
                body.visibility = View.GONE
            } else {
                // Visibility is set explicitly because an earlier call on the same view may have
                // hidden it.
                body.visibility = View.VISIBLE
                body.setText(bodyResourceId)
            }

            if (actionResourceId == 0) {
                action.visibility = View.GONE
            } else {
                action.visibility = View.VISIBLE
                action.setText(actionResourceId)
                // A null listener removes any listener set by an earlier call.
                action.setOnClickListener(clickListener)
            }
        }
    }

    @Instrumented
    class EmptyStateViewHolder(view: View) {
        /**
         * Construction throws a null-pointer exception if the view lacks any of these ids, since
         * the fields are non-null.
         */
        val image: ImageView = view.findViewById(R.id.empty_state_image)
        val title: TextView = view.findViewById(R.id.empty_state_title)
        val body: TextView = view.findViewById(R.id.empty_state_body)
        val action: TextView = view.findViewById(R.id.empty_state_action)
    }
}

/*
 * Declares an open RecyclerView view holder that only passes its view on to the base class.
 */
package nz.co.fenrevel.search.listingcard.api

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ListingViewHolder(private val containerView: View) :
    RecyclerView.ViewHolder(containerView) {

}

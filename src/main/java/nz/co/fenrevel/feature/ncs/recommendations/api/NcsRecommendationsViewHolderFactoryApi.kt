/*
 * Creates RecyclerView view holders for recommendations from a parent, a lifecycle owner and a
 * view model that may be null.
 */
package nz.co.fenrevel.feature.ncs.recommendations.api

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

interface NcsRecommendationsViewHolderFactoryApi {
    fun createViewHolder(
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        ncsRecommendationsViewModel: NcsRecommendationsViewModelApi?
    ): RecyclerView.ViewHolder
}

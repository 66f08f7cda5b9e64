/*
 * Wraps a thumbnail item binding and exposes its root card as containerView. It binds no data
 * itself.
 */
package app.collection.ui

import com.google.android.material.card.MaterialCardView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.search.databinding.ThumbnailItemBinding

@Instrumented
internal class ThumbnailItemHolder(val binding: ThumbnailItemBinding) {

    val containerView: MaterialCardView = binding.root
}

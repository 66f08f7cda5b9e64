/*
 * Fills in the image, title, body text and button of a search empty-state view, with every view
 * passed in by the caller.
 */
package nz.co.fenrevel.search.info.api

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SearchEmptyStateConfigurer {
    fun configureEmptyState(emptyStateImage: ImageView, emptyStateTitle: TextView,
            emptyStateBody: TextView, emptyStateButton: MaterialButton)
}

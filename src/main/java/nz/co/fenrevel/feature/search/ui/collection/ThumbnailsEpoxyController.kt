/*
 * Builds one ThumbnailModel for each image URL, keyed by that URL. Every thumbnail gets the same
 * click listener, so a tap on any thumbnail runs one shared action whatever the image.
 */
package nz.co.fenrevel.feature.search.ui.collection

import android.view.View
import app.collection.ui.ThumbnailModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ThumbnailsEpoxyController : Typed2EpoxyController<List<String>, View.OnClickListener>() {

    override fun buildModels(data: List<String>, onClickListener: View.OnClickListener) {
        data.forEach { url ->
            ThumbnailModel()
                    .id(url)
                    .url(url)
                    .clickListener(onClickListener)
                    .addTo(this)
        }
    }
}

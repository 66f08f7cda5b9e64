/*
 * Epoxy model for one logged-event row that binds the title and firing time into text views. It
 * also fills a nested EpoxyRecyclerView with one gtmEventSubRow per parameter entry. All three
 * attributes are lateinit, so they must be set before bind runs. Epoxy generates the concrete
 * subclass behind controller.gtmEvent.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import nz.co.fenrevel.property.feature.app.R
import nz.co.fenrevel.property.feature.app.ui.BaseEpoxyHolder

@EpoxyModelClass
abstract class GtmEventModel : EpoxyModelWithHolder<GtmEventModel.Holder>() {

    @EpoxyAttribute
    lateinit var eventName: String

    @EpoxyAttribute
    lateinit var firedOnString: String

    @EpoxyAttribute
    lateinit var parameterMap: Map<String, Any?>

    class Holder : BaseEpoxyHolder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        with (holder) {
            containerView.findViewById<TextView>(R.id.title_textview).text = eventName
            containerView.findViewById<TextView>(R.id.fired_on_textview).text = firedOnString
            // The nested list is rebuilt on each bind, so a recycled holder shows only the current
            // event's parameters.
            containerView.findViewById<EpoxyRecyclerView>(R.id.key_value_container).buildModelsWith { controller ->
                parameterMap.entries.forEachIndexed { index, entry ->
                    controller.gtmEventSubRow {
                        id(index)
                        parameterKey(entry.key)
                        // Rows follow the map's iteration order and use the entry index as id; a
                        // null value shows as an empty string, and any other value uses toString.
                        parameterValue(entry.value?.toString() ?: "")
                    }
                }
            }
        }
    }
}

/*
 * Epoxy model for one key/value line inside an event row. GtmEventModel fills it with the
 * parameter key and its value already turned into a string. Both lateinit attributes must be set
 * before bind writes them into two text views.
 */
package nz.co.fenrevel.property.feature.app.ui.fragment

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.property.feature.app.R
import nz.co.fenrevel.property.feature.app.ui.BaseEpoxyHolder

@EpoxyModelClass
abstract class GtmEventSubRowModel : EpoxyModelWithHolder<GtmEventSubRowModel.Holder>() {

    @EpoxyAttribute
    lateinit var parameterKey: String

    @EpoxyAttribute
    lateinit var parameterValue: String

    class Holder : BaseEpoxyHolder()

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.containerView.findViewById<TextView>(R.id.paramater_keys_textview).text = parameterKey
        holder.containerView.findViewById<TextView>(R.id.paramater_values_textview).text = parameterValue
    }
}

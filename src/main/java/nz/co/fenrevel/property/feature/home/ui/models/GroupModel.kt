/*
 * An Epoxy row that shows an optional section title above a nested list of home items. Every bind
 * builds a new GroupController from the listeners and config, adds a DividerInterceptor, attaches
 * it with a LinearLayoutManager and passes homeItems to it. The controller turns each item into a
 * model and gives the click listeners to the clickable ones. The lateinit fields read in bind must
 * be assigned before it runs.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.arch.HomeItem
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyController
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder
import nz.co.fenrevel.property.feature.home.ui.DividerInterceptor
import nz.co.fenrevel.property.feature.home.ui.models.ClickableEpoxyModel.OnActionClickListener
import nz.co.fenrevel.property.feature.home.ui.models.ClickableEpoxyModel.OnModelClickListener
import nz.co.fenrevel.property.feature.home.util.toModel

internal abstract class GroupModel :
    EpoxyModelWithHolder<GroupModel.GroupHolder>() {
    /**
     * A string resource id, where 0 means no title and hides the title view.
     */
    var title: Int = 0
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeItems: List<HomeItem>
    /**
     * This is replaced by a new controller on every bind.
     */
    lateinit var controller: GroupController
    lateinit var listener: OnModelClickListener
    lateinit var actionListener: OnActionClickListener
    lateinit var applicationConfig: ApplicationConfig
    lateinit var context: Context

    override fun getDefaultLayout(): Int = R.layout.group

    override fun bind(holder: GroupHolder) {
        super.bind(holder)

        holder.containerView.findViewById<TextView>(R.id.sectionTitleTextView).let {
            it.isVisible = if (title != 0) {
                it.setText(title)
                true
            } else {
                false
            }
        }
        holder.containerView.findViewById<EpoxyRecyclerView>(R.id.sectionRecyclerView).apply {
            val epoxyRecyclerView = this

            // The controller gets the recycler view's context, not the context field.
            epoxyRecyclerView.context.let { context ->
                controller = GroupController(context, listener, actionListener, applicationConfig)
                // The interceptor is added before setData, so it is already in place when the
                // items are first built.
                controller.addInterceptor(DividerInterceptor())

                setController(controller)
                layoutManager = LinearLayoutManager(context)

                controller.setData(homeItems)
            }
        }
    }

    /**
     * EpoxyController for updating the group of items.
     */
    class GroupController(
        val context: Context,
        val listener: OnModelClickListener,
        private val actionListener: OnActionClickListener,
        private val applicationConfig: ApplicationConfig
    ) : BaseEpoxyController<List<HomeItem>>() {

        override fun buildModels(data: List<HomeItem>) {
            super.buildModels(data)
            // For an empty list the range 0..-1 is empty and no models are added. Each model's id
            // is its index as text ("0", "1", …), so ids follow position rather than item
            // identity.
            for (i: Int in 0..(data.size - 1)) {
                val item = data[i]
                val model = item.toModel(i.toString(), applicationConfig, context)
                // Only clickable models get the listeners; all other models are added unchanged.
                if (model is ClickableEpoxyModel<*, *>) {
                    model.clickListener = listener
                    model.actionClickListener = actionListener
                }
                model.addTo(this)
            }
        }
    }

    class GroupHolder : BaseEpoxyHolder()
}

/*
 * Epoxy interceptor that walks the built model list and sets divider visibility on each divider
 * and section title from its position.
 */
package nz.co.fenrevel.property.feature.home.ui

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import nz.co.fenrevel.property.feature.home.ui.models.DividerModel
import nz.co.fenrevel.property.feature.home.ui.models.SectionTitleModel

class DividerInterceptor : EpoxyController.Interceptor {
    override fun intercept(models: MutableList<EpoxyModel<*>>) {
        models.forEachIndexed { index, model ->
            if (model is DividerModel) {
                // A divider shows only when the next model is also a divider or when it is last.
                // For example, in [Divider, Title, Divider] the first is hidden and the last is
                // shown.
                when {
                    models.size > index + 1 && models[index + 1] is DividerModel -> {
                        model.dividerShown = true
                    }
                    models.size == index + 1 -> {
                        model.dividerShown = true
                    }
                    else -> {
                        model.dividerShown = false
                    }
                }
            }
            if (model is SectionTitleModel) {
                // A section title gets a divider unless it is the very first model.
                model.setDividerShown(index > 0)
            }
        }
    }
}

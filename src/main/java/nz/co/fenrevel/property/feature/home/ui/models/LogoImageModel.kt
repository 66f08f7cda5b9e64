/*
 * A static Epoxy row that only supplies the logo_image layout; with no bind override, nothing
 * about it changes from item to item.
 */
package nz.co.fenrevel.property.feature.home.ui.models

import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.property.feature.home.R
import nz.co.fenrevel.property.feature.home.ui.BaseEpoxyHolder

internal abstract class LogoImageModel : EpoxyModelWithHolder<LogoImageModel.LogoImageHolder>() {

    override fun getDefaultLayout(): Int = R.layout.logo_image

    class LogoImageHolder : BaseEpoxyHolder()
}

/*
 * Holder base that stores the bound item view, letting subclasses create view bindings from it.
 */
package nz.co.fenrevel.feature.account.sellingoptions.donation

import android.view.View

import com.airbnb.epoxy.EpoxyHolder

abstract class BaseEpoxyHolder : EpoxyHolder() {
    lateinit var itemView: View
    override fun bindView(itemView: View) {
        this.itemView = itemView
    }
}

package nz.co.fenrevel.property.feature.app.ui

import android.view.View

import com.airbnb.epoxy.EpoxyHolder

import kotlinx.android.extensions.LayoutContainer

abstract class BaseEpoxyHolder : EpoxyHolder(), LayoutContainer {
	lateinit var itemView: View

	/**
	 * Epoxy calls this before the holder is used, so itemView is set before containerView is read.
	 */
	override fun bindView(itemView: View) {
		this.itemView = itemView
	}

	/**
	 * Exposes the bound item view as the [LayoutContainer] view.
	 */
	override val containerView: View? get() = itemView
}

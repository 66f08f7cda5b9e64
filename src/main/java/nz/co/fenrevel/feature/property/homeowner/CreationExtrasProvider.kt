/*
 * Provides the extras used when a view model is created, with fallbacks when none are given.
 */
package nz.co.fenrevel.feature.property.homeowner

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class CreationExtrasProvider(
		private val extrasProducer: (() -> CreationExtras?)?,
		private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		// A non-null producer result comes first; next come the lazy owner's default extras if it
		// has a default factory; otherwise Empty.
		return extrasProducer?.invoke()
						?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
						?: CreationExtras.Empty
	}
}

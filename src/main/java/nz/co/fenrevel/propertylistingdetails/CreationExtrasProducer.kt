/*
 * Supplies CreationExtras for a ViewModel lookup: a given producer wins, otherwise the owner's
 * default extras, otherwise empty extras.
 */
package nz.co.fenrevel.propertylistingdetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.Lazy

@Instrumented
@PublishedApi
internal class CreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The owner Lazy is resolved only when no producer was passed, so a supplied producer never
    // forces the owner.
    return extrasProducer?.invoke()
      ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
          owner.defaultViewModelCreationExtras
        } else {
          CreationExtras.Empty
        }
      }
  }
}

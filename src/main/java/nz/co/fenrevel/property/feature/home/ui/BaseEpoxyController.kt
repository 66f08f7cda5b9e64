/*
 * Typed Epoxy controller that logs the exceptions Epoxy swallows. It builds no models unless a
 * subclass overrides buildModels.
 */
package nz.co.fenrevel.property.feature.home.ui

import com.airbnb.epoxy.TypedEpoxyController
import timber.log.Timber

open class BaseEpoxyController<T> : TypedEpoxyController<T>() {

    override fun onExceptionSwallowed(exception: RuntimeException) {
        super.onExceptionSwallowed(exception)
        Timber.e(exception, "swallowed exception on Home Epoxy")
    }

    override fun buildModels(data: T) = Unit
}

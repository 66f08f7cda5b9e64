/*
 * Creates view models from an injected map of view model classes to providers, so each requested
 * class needs a registered provider.
 */
package nz.co.fenrevel.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Provider

class ForgotPasswordViewModelFactory(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, so a missing key and a provider returning another type both end in
     * the RuntimeException below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) =
            creators[modelClass]?.get() as? T
                    ?: throw RuntimeException("Unknown class ${modelClass.simpleName}. Please register this in ForgotPasswordViewModelModule")
}

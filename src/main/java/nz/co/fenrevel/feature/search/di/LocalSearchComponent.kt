/*
 * Dagger subcomponent that injects LocationDialog. Its factory binds a weakly held
 * LocalSearchInfoProvider and a boolean named supports_local_search, which the dialog's
 * dependencies and LocalSearchModule can then request.
 */
package nz.co.fenrevel.feature.search.di

import dagger.BindsInstance
import dagger.Subcomponent
import java.lang.ref.WeakReference
import javax.inject.Named
import nz.co.fenrevel.feature.search.ui.dialog.location.LocationDialog
import nz.co.fenrevel.search.info.api.LocalSearchInfoProvider

@Subcomponent(modules = [LocalSearchModule::class])
interface LocalSearchComponent {

    fun inject(dialog: LocationDialog)

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance searchInfoProvider: WeakReference<LocalSearchInfoProvider>,
            @BindsInstance @Named(value = "supports_local_search") supportsLocalSearch: Boolean,
        ): LocalSearchComponent
    }
}

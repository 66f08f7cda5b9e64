/*
 * Points the listing notes API at the current app environment by passing the wrapper's environment
 * url as the hostname.
 */
package nz.co.fenrevel.property.feature.app.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nz.co.fenrevel.listing.notes.api.network.ListingNotesApiEnvironment
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
@InstallIn(SingletonComponent::class)
class ListingNotesFeatureModule {

    @Provides
    @JvmName("providesAPIEnvironmentUrl\$property_release")
    internal fun providesAPIEnvironmentUrl(wrapper: FenreVelWrapper): ListingNotesApiEnvironment {
        // This binding is unscoped, so the environment is read again each time this value is
        // injected.
        return ListingNotesApiEnvironment(hostname = wrapper.getEnvironment().url)
    }
}

/*
 * Contributes the analytics TypeMapper instances that need no dependencies to a Dagger multibound
 * set. The @Provides method sits in a companion object because the module class is abstract.
 */
package nz.co.fenrevel.property.feature.app.di.module

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannelMapper
import nz.co.fenrevel.common.analytics.mapper.SocialActionOriginMapper
import nz.co.fenrevel.common.analytics.mapper.WatchlistActionMapper
import nz.co.fenrevel.common.analytics.mapper.WatchlistOriginMapper

@Module
internal abstract class MapperModule {

    @Module
    companion object {

        @Provides
        @IntoSet
        fun provideNonDependentTypeMappers(): Set<TypeMapper> {
            return setOf(
                WatchlistActionMapper(),
                WatchlistOriginMapper(),
                ListingEnquiryChannelMapper(),
                SocialActionOriginMapper()
            )
        }
    }
}

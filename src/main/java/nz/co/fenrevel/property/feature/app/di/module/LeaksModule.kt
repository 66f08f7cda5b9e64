/*
 * Binds leak detection to the NoOpLeaks object, so every injection gets that same instance.
 */
package nz.co.fenrevel.property.feature.app.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.property.feature.app.feature.leakdetection.NoOpLeaks

@Module
@InstallIn(SingletonComponent::class)
class LeaksModule {

    @Provides
    fun provideLeaks(): Leaks {
        return NoOpLeaks
    }
}

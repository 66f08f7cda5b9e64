/*
 * Supplies factory methods that wire the notes feature together. An environment and an OkHttp
 * client become a RetrofitService, and a PropertyNotesRepository becomes the
 * PropertyNotesViewModel.
 */
package nz.co.fenrevel.property.notes.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.notes.api.network.PropertyNotesApiEnvironment
import nz.co.fenrevel.property.notes.data.PropertyNotesRepository
import nz.co.fenrevel.property.notes.network.RetrofitService
import nz.co.fenrevel.property.notes.ui.PropertyNotesViewModel
import okhttp3.OkHttpClient

@Instrumented
public class PropertyNotesModule {

    /**
     * Each call builds a new RetrofitService, and the class keeps no state, so sharing one
     * instance is up to the caller.
     */
    public fun provideRetrofitService(
        environment: PropertyNotesApiEnvironment,
        okHttpClient: OkHttpClient,
    ): RetrofitService = RetrofitService(environment, okHttpClient)

    public fun providePropertyNotesViewModel(
        propertyNotesRepository: PropertyNotesRepository,
    ): PropertyNotesViewModel = PropertyNotesViewModel(propertyNotesRepository)
}

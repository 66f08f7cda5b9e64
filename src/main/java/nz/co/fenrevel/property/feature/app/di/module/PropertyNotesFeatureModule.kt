/*
 * Supplies the property notes feature's collaborators: a note repository built over a Retrofit
 * service and a coroutine dispatcher, the notes navigator, and an API environment taken from the
 * wrapper's current environment URL. Each method builds or returns its value on its own, so they
 * can be called in any order.
 */
package nz.co.fenrevel.property.feature.app.di.module

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.property.notes.api.data.NoteRepository
import nz.co.fenrevel.property.notes.api.navigation.PropertyNotesNavigator
import nz.co.fenrevel.property.notes.api.network.PropertyNotesApiEnvironment
import nz.co.fenrevel.property.notes.data.PropertyNotesRepository
import nz.co.fenrevel.property.notes.network.RetrofitService
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class PropertyNotesFeatureModule {

    fun providePropertyNotesRepository(
        retrofitService: RetrofitService,
        dispatcher: CoroutineDispatcher
    ): NoteRepository {
        // A new PropertyNotesRepository is built on every call, over whichever service and
        // dispatcher are passed in.
        return PropertyNotesRepository(retrofitService, dispatcher)
    }

    @JvmName("provideNotesNavigation\$property_release")
    internal fun provideNotesNavigation(): PropertyNotesNavigator {
        // Returns NotesNavigationProvider directly; nothing is constructed in this method.
        return NotesNavigationProvider
    }

    @JvmName("providesAPIEnvironmentUrl\$property_release")
    internal fun providesAPIEnvironmentUrl(wrapper: FenreVelWrapper): PropertyNotesApiEnvironment {
        // The URL is read from the wrapper at call time, so the result follows whichever
        // environment is active then.
        return PropertyNotesApiEnvironment(wrapper.environment.url)
    }
}

/*
 * Reports the notes feature as switched on: isNotesEnabled returns true on every read.
 */
package nz.co.fenrevel.property.feature.app.feature.listing

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.notes.api.config.NotesConfig

@Instrumented
class PropertyNotesConfig : NotesConfig {
    override val isNotesEnabled: Boolean
        get() =
            true
}

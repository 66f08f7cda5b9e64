/*
 * Exposes one flag that says whether the notes feature is turned on.
 */
package nz.co.fenrevel.property.notes.api.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface NotesConfig {

    val isNotesEnabled: Boolean
}

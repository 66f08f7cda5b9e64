/*
 * One downloadable file: an optional display title and a required URL.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class PropertyFile(
    val title: String?,
    val fileUrl: String
)

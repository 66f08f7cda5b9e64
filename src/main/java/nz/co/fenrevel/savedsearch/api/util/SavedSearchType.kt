/*
 * Maps each saved-search kind to the value string the data store sends to the API, plus the
 * category identifiers it covers.
 */
package nz.co.fenrevel.savedsearch.api.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SavedSearchType(val value: String, vararg val categoryId: String) {
    MOTORS(value = "Motor", categoryId = *arrayOf("0001")),
    /**
     * PROPERTY is the only kind that lists two category identifiers.
     */
    PROPERTY(value = "Property", categoryId = *arrayOf("0350", "2975")),
    GENERAL(value = "General", categoryId = *arrayOf("0")),
    JOB(value = "Job", categoryId = *arrayOf("5000"))
}

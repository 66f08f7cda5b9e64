/*
 * Declares the suspending conversion of a JobProfile and a Summary, together with a localities
 * manager, into the jobs-home JobsHomeJobProfile.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.api

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobsHomeJobProfile
import nz.co.fenrevel.wrapper.model.JobProfile
import nz.co.fenrevel.wrapper.model.Summary

@Instrumented
interface JobsProfileMapperApi {
    /**
     * Either input may be null and so may the result; loading is false unless passed.
     */
    suspend fun map(
        jobProfile: JobProfile?,
        localitiesManager: JobsProfileLocalitiesManagerApi,
        summary: Summary?,
        loading: Boolean = false
    ): JobsHomeJobProfile?
}

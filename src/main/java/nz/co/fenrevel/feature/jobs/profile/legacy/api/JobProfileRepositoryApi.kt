package nz.co.fenrevel.feature.jobs.profile.legacy.api

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * The member's job profile; a failed read comes back as a failed [Result].
 */
@Instrumented
interface JobProfileRepositoryApi {

    suspend fun getJobProfile(): Result<JobProfile>
}

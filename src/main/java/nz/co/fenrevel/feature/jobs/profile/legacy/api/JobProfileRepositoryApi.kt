package nz.co.fenrevel.feature.jobs.profile.legacy.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Marker interface with no members; only its type is used, and it names the repository as an API.
 */
@Instrumented
interface JobProfileRepositoryApi

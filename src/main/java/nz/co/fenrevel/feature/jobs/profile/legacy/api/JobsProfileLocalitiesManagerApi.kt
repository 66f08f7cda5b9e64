/*
 * Declares no members; JobsProfileMapperApi.map takes an instance as a parameter.
 */
package nz.co.fenrevel.feature.jobs.profile.legacy.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface JobsProfileLocalitiesManagerApi

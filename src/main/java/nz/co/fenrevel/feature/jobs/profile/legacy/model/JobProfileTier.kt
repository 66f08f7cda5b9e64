package nz.co.fenrevel.feature.jobs.profile.legacy.model

import android.os.Parcelable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Represents each possible level tier of a job profile.
 */
@Instrumented
interface JobProfileTier : Parcelable

/*
 * Pairs a numeric service id with its token string, read from JSON and carried through Android
 * intents or bundles as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

@Parcelize
@Instrumented
data class MemberToken @JsonCreator
/**
 * Both arguments are non-null, and Service is read as a plain int.
 */
constructor(
    @JsonProperty("Service")
    val service: Int,
    @JsonProperty("Token")
    val token: String
) : Parcelable

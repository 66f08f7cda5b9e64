/*
 * Pairs a dealership setting code with its string value, read from JSON and passed between Android
 * components as a Parcelable.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A null Value in JSON becomes an empty string.
 */
@Instrumented
@Parcelize
data class DealershipSetting @JsonCreator constructor(
    @JsonProperty("Code")
    val code: DealershipSettingCode,
    @JsonProperty("Value")
    @JsonSetter(nulls = Nulls.AS_EMPTY)
    val value: String
) : Parcelable

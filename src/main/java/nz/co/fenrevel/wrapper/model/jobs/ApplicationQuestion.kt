/*
 * Describes one screening question: an id, its text, optional sub-text that may be null, and an
 * answer type string. It is filled from JSON and copied through a Parcel field by field.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ApplicationQuestion @JsonCreator constructor(
        @JsonProperty("QuestionId") val questionId: String,
        @JsonProperty("QuestionText") val questionText: String,
        @JsonProperty("SubQuestionText") val subQuestionText: String?,
        @JsonProperty("AnswerType") val answerType: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with createFromParcel, which reads four strings by position.
     * Swapping two writes would swap the values on the other side without any error. writeString
     * accepts null, so subQuestionText may be absent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(questionId)
        writeString(questionText)
        writeString(subQuestionText)
        writeString(answerType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationQuestion> = Creator()
    }

    class Creator : Parcelable.Creator<ApplicationQuestion> {
        override fun createFromParcel(parcel: Parcel): ApplicationQuestion {
            return parcel.run {
                ApplicationQuestion(readString(), readString(), readString(), readString())
            }
        }

        override fun newArray(size: Int): Array<ApplicationQuestion?> {
            return arrayOfNulls(size)
        }
    }
}

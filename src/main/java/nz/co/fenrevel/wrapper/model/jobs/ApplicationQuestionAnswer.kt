/*
 * Pairs a question id with a yes or no answer, built from JSON and carried in a Parcel as a string
 * followed by an int.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ApplicationQuestionAnswer @JsonCreator constructor(
        @JsonProperty("QuestionId") val questionId: String,
        @JsonProperty("SelectedAnswerYn") val selectedAnswerYn: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(questionId)
        // The flag is stored as an int, 1 for true and 0 for false. createFromParcel maps any
        // non-zero value back to true.
        writeInt(if (selectedAnswerYn) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationQuestionAnswer> = Creator()
    }

    class Creator : Parcelable.Creator<ApplicationQuestionAnswer> {
        override fun createFromParcel(parcel: Parcel): ApplicationQuestionAnswer {
            return parcel.run {
                ApplicationQuestionAnswer(
                        questionId = readString(),
                        selectedAnswerYn = readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ApplicationQuestionAnswer?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps the list of screening questions for a job application, read from JSON and carried across
 * Android components as a Parcel. The parcel layout is a question count followed by each
 * question's fields, written by writeToParcel and read back in the same order by Creator.
 */
package nz.co.fenrevel.wrapper.model.jobs

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ApplicationDetails @JsonCreator constructor(
        @JsonProperty("ScreeningQuestionsDetails") val screeningQuestionsDetails: List<ApplicationQuestion>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(screeningQuestionsDetails.size)
        for (question in screeningQuestionsDetails) {
            question.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApplicationDetails> = Creator()
    }

    class Creator : Parcelable.Creator<ApplicationDetails> {
        override fun createFromParcel(parcel: Parcel): ApplicationDetails {
            return parcel.run {
                val questions = mutableListOf<ApplicationQuestion>()
                // The leading count drives the loop. For example, a count of 3 reads three
                // ApplicationQuestion records in sequence, and a count of 0 gives an empty list.
                repeat(readInt()) {
                    questions.add(ApplicationQuestion.CREATOR.createFromParcel(parcel))
                }
                ApplicationDetails(questions)
            }
        }

        override fun newArray(size: Int): Array<ApplicationDetails?> {
            return arrayOfNulls(size)
        }
    }
}

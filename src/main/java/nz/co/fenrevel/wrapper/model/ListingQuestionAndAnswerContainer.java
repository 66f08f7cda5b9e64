/*
 * Holds a collection of questions and answers through the generic CollectionContainer base, adding
 * only a typed Parcelable CREATOR and the two constructors it needs.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListingQuestionAndAnswerContainer extends CollectionContainer<ListingQuestionAndAnswer> {

    /**
     * Written by hand instead of taken from a PaperParcel helper; createFromParcel goes through
     * the Parcel constructor so the base class reads the contents.
     */
    public static final Parcelable.Creator<ListingQuestionAndAnswerContainer> CREATOR = new Parcelable.Creator<ListingQuestionAndAnswerContainer>() {

        @Override
        @NonNull
        public ListingQuestionAndAnswerContainer createFromParcel(@NonNull Parcel in) {
            return new ListingQuestionAndAnswerContainer(in);
        }

        @Override
        @NonNull
        public ListingQuestionAndAnswerContainer[] newArray(int size) {
            // Returns an array of the given length filled with nulls.
            return new ListingQuestionAndAnswerContainer[size];
        }
    };

    /**
     * Constructor
     */
    public ListingQuestionAndAnswerContainer() {
    }

    /**
     * Constructor
     *
     * @param source Source parcel
     */
    public ListingQuestionAndAnswerContainer(@NonNull Parcel source) {
        super(source);
    }
}

/*
 * Represents a collection of no recognised kind: it keeps only the title and insertion index in
 * Collection, always reports no items and always reports layout type 0. Neither JSON field is
 * marked required, and parceling through PaperParcelUnknownCollection carries just those two
 * values.
 */
package nz.co.fenrevel.wrapper.model.response.collections;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Collection;
import nz.co.fenrevel.wrapper.model.response.CollectionItem;

@Instrumented
public class UnknownCollection extends Collection<CollectionItem> {

    public static final Parcelable.Creator<UnknownCollection> CREATOR = PaperParcelUnknownCollection.CREATOR;

    @JsonCreator
    public UnknownCollection(@JsonProperty(value = "Title") @NonNull String title,
                             @JsonProperty(value = "InsertionIndex") int insertionIndex) {
        super(title, insertionIndex);
    }

    @Override
    @NonNull
    public List<CollectionItem> getItems() {
        // Collections.emptyList returns a shared immutable list, so callers that try to add items
        // get an UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelUnknownCollection.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

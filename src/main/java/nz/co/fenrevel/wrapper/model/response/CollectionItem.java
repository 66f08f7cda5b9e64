/*
 * Abstract base for a collection tile whose title and destination are fixed once in the
 * constructor and never change. Subclasses supply describeContents, writeToParcel and a CREATOR.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One tile of a search results collection: its title and the link it opens.
 */
@Instrumented
public abstract class CollectionItem implements Parcelable {
    @NonNull
    private final String title;
    @NonNull
    private final String destination;

    /**
     * Protected, so only subclasses build items; the NonNull annotations state the contract, but
     * nothing here checks for null at runtime.
     */
    protected CollectionItem(@NonNull String title, @NonNull String destination) {
        this.title = title;
        this.destination = destination;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getDestination() {
        return destination;
    }
}

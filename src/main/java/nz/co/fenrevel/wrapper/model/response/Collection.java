/*
 * Abstract base for search-result collections that Jackson deserializes polymorphically: the JSON
 * property LayoutType is passed to CollectionTypeIdResolver, which picks the concrete subclass.
 * Each instance carries an immutable title and insertion index, while subclasses supply the layout
 * type and the item list.
 */
package nz.co.fenrevel.wrapper.model.response;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import nz.co.fenrevel.wrapper.model.SearchResultInterface;
import nz.co.fenrevel.wrapper.model.response.collections.CollectionTypeIdResolver;

/**
 * Takes the type id from the LayoutType property inside the same JSON object, not from a wrapper
 * object around it.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "LayoutType")
@JsonTypeIdResolver(CollectionTypeIdResolver.class)
@Instrumented
public abstract class Collection<T extends CollectionItem> implements SearchResultInterface {

    @NonNull
    private final String title;
    private final int insertionIndex;

    public Collection(@NonNull final String title, final int insertionIndex) {
        this.title = title;
        this.insertionIndex = insertionIndex;
    }

    /**
     * Source retention only: the annotation is dropped at compile time and cannot be read through
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Instrumented
    public @interface LayoutType {
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public int getInsertionIndex() {
        return insertionIndex;
    }

    @LayoutType
    public abstract int getLayoutType();

    @NonNull
    public abstract List<T> getItems();

    @Override
    public int getSearchResultType() {
        // Returns the constant 3 for every subclass that does not override it.
        return 3;
    }
}

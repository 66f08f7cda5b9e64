/*
 * Represents a generic page of results: total count, page number, page size, and the item list
 * that Jackson reads from the "List" key. It writes its own parcel layout of three ints, then a
 * size marker where -1 means null and 0 means empty, then the first item's class and the list
 * itself. The protected constructor reads these back in the same order, so the two must change
 * together.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains list and other metadata required for pagination.
 */
@Instrumented
public class CollectionContainer<T> implements Parcelable {

    private int totalCount;
    private int page;
    private int pageSize;

    @JsonProperty("List")
    private List<T> items;

    public CollectionContainer() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    @NonNull
    public String toString() {
        return ""
                + "totalCount='" + getTotalCount() + "', "
                + "page='" + getPage() + "', "
                + "pageSize='" + getPageSize() + "', "
                + "items='" + getItems() + "'"
                ;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.totalCount);
        dest.writeInt(this.page);
        dest.writeInt(this.pageSize);
        if (items == null) {
            dest.writeInt(-1);
        } else if (items.isEmpty()) {
            dest.writeInt(0);
        } else {
            dest.writeInt(items.size());
            // Only the first item's class is recorded, and its class loader is used to read the
            // whole list back.
            dest.writeSerializable(items.get(0).getClass());
            dest.writeList(this.items);
        }
    }

    /**
     * This uses the raw type, so a restored container loses its type argument and callers must
     * cast the items.
     */
    public static final Creator<CollectionContainer> CREATOR = new Creator<CollectionContainer>() {
        @Override
        public CollectionContainer createFromParcel(android.os.Parcel source) {
            return new CollectionContainer<>(source);
        }

        @Override
        public CollectionContainer[] newArray(int size) {
            return new CollectionContainer[size];
        }
    };

    protected CollectionContainer(android.os.Parcel in) {
        this.totalCount = in.readInt();
        this.page = in.readInt();
        this.pageSize = in.readInt();

        // The size only selects the branch, because readList takes its element count from the
        // parcel's own list data.
        int size = in.readInt();
        if (size == -1) {
            items = null;
        } else if (size == 0) {
            this.items = new ArrayList<>();
        } else {
            // We need to get the class for the list that we previously serialised, first.
            // This is required so the class loader can be retrieved below, to populate items.
            Class clazz = (Class) in.readSerializable();
            this.items = new ArrayList<>(size);
            in.readList(this.items, clazz.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

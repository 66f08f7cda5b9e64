/*
 * Represents a suggested category with an mcat value, a name, leaf and restricted flags, a numeric
 * id, a canonical path and a count, and exposes mcat through SuggestedCategoryInterface. An
 * instance is built either by the no-argument constructor plus setters, or by the two-argument
 * constructor, which fixes mcat and name. Parceling goes through PaperParcelSuggestedCategory.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

@SuppressWarnings({ "unused" })
@Instrumented
public class SuggestedCategory implements SuggestedCategoryInterface, Parcelable {
    // Jackson fills mcat from the JSON key Category, not from a key named after the field.
    @JsonProperty("Category")
    private String mcat;
    private String name;
    private boolean isLeaf;
    private int categoryId;
    private boolean isRestricted;
    private String canonicalPath;
    private int count;

    public SuggestedCategory() {}

    // This class has no setters for name and mcat, so this constructor is the only code here that
    // assigns them. It sets count to 0 explicitly, although count already defaults to 0.
    public SuggestedCategory(final String mcat, final String name) {
        count = 0;
        this.mcat = mcat;
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String getMcat() {
        return mcat;
    }

    public String getName() {
        return name;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(final boolean isLeaf) {
        this.isLeaf = isLeaf;
    }

    public boolean isRestricted() {
        return isRestricted;
    }

    public void setRestricted(final boolean isRestricted) {
        this.isRestricted = isRestricted;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(final int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCanonicalPath() {
        return canonicalPath;
    }

    public void setCanonicalPath(final String canonicalPath) {
        this.canonicalPath = canonicalPath;
    }

    public static final Creator<SuggestedCategory> CREATOR = PaperParcelSuggestedCategory.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelSuggestedCategory.writeToParcel(this, dest, flags);
    }
}

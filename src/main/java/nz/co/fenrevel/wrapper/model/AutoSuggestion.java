/*
 * Pairs a search term with a category id. Both fields take part in equals and hashCode, so two
 * instances with the same term and id are equal and hash alike. Parcelling goes through the
 * PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class AutoSuggestion implements Parcelable {
    private int categoryId;
    private String searchTerm;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AutoSuggestion that = (AutoSuggestion) o;

        if (categoryId != that.categoryId) {
            return false;
        }
        // A null term equals only another null term; otherwise String.equals decides, so terms
        // that differ only in letter case count as different.
        return (searchTerm != null ? searchTerm.equals(that.searchTerm) : that.searchTerm == null);

    }

    @Override
    public int hashCode() {
        // A null term hashes as 0, so for example a null term with id 5 gives 31 * 0 + 5 = 5.
        int result = searchTerm != null ? searchTerm.hashCode() : 0;
        result = 31 * result + categoryId;
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "AutoSuggestion{" + "searchTerm='" + searchTerm + '\''
                + ", categoryId=" + categoryId + '}';
    }

    public static final Creator<AutoSuggestion> CREATOR = PaperParcelAutoSuggestion.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelAutoSuggestion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

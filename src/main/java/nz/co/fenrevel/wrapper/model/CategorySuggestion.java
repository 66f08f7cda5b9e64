/*
 * Represents a suggested category identified by id, along with its name and the names of its
 * ancestors. getPath joins the ancestor names into a display path, equality and hashing use the id
 * alone, and parcelling goes through the PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * Used for category suggestion.
 */
@Instrumented
@PaperParcel
public class CategorySuggestion implements Parcelable {

    int id;
    String name;
    List<String> ancestorsNames;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @NonNull
    public String getPath () {
        StringBuilder path = new StringBuilder();

        // Each ancestor is appended followed by " > ". For example, ["A", "B"] gives "A > B > ". A
        // null list makes this loop throw.
        for (String pathElement : ancestorsNames) {
            path.append(pathElement).append(" > ")
            ;
        }

        // if string ends with " > " then delete
        if (path.lastIndexOf(">") == path.length() - 2) {
            // In the example, the length is 8 and the last ">" is at index 6, so characters 5 to 8
            // are removed, leaving "A > B". With no ancestors, -1 is compared against -2, nothing
            // is removed, and the path is empty.
            path.delete(path.length() - 3, path.length());
        }

        return path.toString();
    }

    @Override
    @NonNull
    public String toString() {
        return ""
             + "CategorySuggestion{"
             + "id=" + id
             + ", name='" + name + '\''
             + ", ancestorsNames=" + ancestorsNames
             + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CategorySuggestion that = (CategorySuggestion) o;

        // The name and ancestors are ignored, so suggestions with the same id are equal even if
        // their names differ.
        return id == that.id;

    }

    @Override
    public int hashCode() {
        return id;
    }

    public static final Creator<CategorySuggestion> CREATOR = PaperParcelCategorySuggestion.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelCategorySuggestion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * An immutable breadcrumb entry that Jackson builds from JSON through its annotated constructor.
 * It holds five non-null strings: a display name, a canonical path, a path fragment, a name and a
 * value. It is parcelable through the PaperParcel companion class.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import paperparcel.PaperParcel;

@Instrumented
@PaperParcel
public class Breadcrumb implements Parcelable {

    @NonNull
    private final String canonicalPath;
    @NonNull
    private final String displayName;
    @NonNull
    private final String canonicalPathFragment;
    @NonNull
    private final String name;
    @NonNull
    private final String value;

    /**
     * Jackson binds each parameter by its capitalised JsonProperty key, so the parameter order
     * here need not match the field order or the JSON order. The non-null markers are annotations
     * only and are not checked at run time. The constructor is package-private, so code outside
     * this package cannot call it directly.
     */
    @JsonCreator
    Breadcrumb(
            @JsonProperty("DisplayName") @NonNull String displayName,
            @JsonProperty("CanonicalPath") @NonNull String canonicalPath,
            @JsonProperty("CanonicalPathFragment") @NonNull String canonicalPathFragment,
            @JsonProperty("Name") @NonNull String name,
            @JsonProperty("Value") @NonNull String value
    ) {
        this.canonicalPath = canonicalPath;
        this.displayName = displayName;
        this.canonicalPathFragment = canonicalPathFragment;
        this.name = name;
        this.value = value;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    public String getCanonicalPath() {
        return canonicalPath;
    }

    @NonNull
    public String getCanonicalPathFragment() {
        return canonicalPathFragment;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public String getValue() {
        return value;
    }

    public static final Creator<Breadcrumb> CREATOR = PaperParcelBreadcrumb.CREATOR;

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelBreadcrumb.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

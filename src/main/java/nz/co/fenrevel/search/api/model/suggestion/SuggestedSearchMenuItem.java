/*
 * Models one entry in a suggested-search menu as a Parcelable value. Each entry has a title and an
 * int type, plus an optional subtitle, icon id, category id, tag, logo URI and store path. Each
 * constructor fills a different subset of these fields and leaves the rest at -1, null or 0.
 * writeToParcel and the Parcel constructor must use the same field order, because CREATOR relies
 * on it to rebuild items. equals and hashCode both cover all eight fields, so equal items always
 * hash alike.
 */
package nz.co.fenrevel.search.api.model.suggestion;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SuggestedSearchMenuItem implements SearchSuggestionItem {
    /**
     * Rebuilds items through the package-private Parcel constructor. newArray returns a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator<SuggestedSearchMenuItem> CREATOR = new Parcelable.Creator<SuggestedSearchMenuItem>() {
        @Override
        @NonNull
        public SuggestedSearchMenuItem createFromParcel(Parcel in) {
            return new SuggestedSearchMenuItem(in);
        }

        @Override
        @NonNull
        public SuggestedSearchMenuItem[] newArray(int size) {
            return new SuggestedSearchMenuItem[size];
        }
    };
    /**
     * categoryId and subtitle are not final because some constructors never assign them. When
     * unassigned, categoryId stays 0 and subtitle stays null.
     */
    private int categoryId;
    private final int iconId;
    private final String logoImageUri;
    private final String storePath;
    private String subtitle;
    private final String tag;
    private final String title;
    private final int type;

    /**
     * Builds a separator entry with an empty title and type 5. It goes through the chained
     * constructors, so iconId is -1, tag is null and every other field keeps its default.
     */
    @NonNull
    public static SuggestedSearchMenuItem divider() {
        return new SuggestedSearchMenuItem("", 5);
    }

    /**
     * Chains with iconId -1, so no icon is set, and the tag ends up null.
     */
    public SuggestedSearchMenuItem(@NonNull String title, int type) {
        this(title, -1, type);
    }

    /**
     * Chains to the four-argument constructor with a null tag.
     */
    public SuggestedSearchMenuItem(@NonNull String title, int iconId, int type) {
        this(title, iconId, type, null);
    }

    /**
     * Constructor for icon entries. subtitle stays null and categoryId stays 0, since neither is
     * assigned here.
     */
    public SuggestedSearchMenuItem(@NonNull String title, int iconId, int type, String tag) {
        this.title = title;
        this.iconId = iconId;
        this.type = type;
        this.tag = tag;
        this.logoImageUri = null;
        this.storePath = null;
    }

    /**
     * Constructor for category entries. It records a subtitle and a categoryId, sets iconId to -1,
     * and leaves tag, logo and store path null.
     */
    public SuggestedSearchMenuItem(@NonNull String title, String subtitle, int type, int categoryId) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = -1;
        this.type = type;
        this.categoryId = categoryId;
        this.tag = null;
        this.logoImageUri = null;
        this.storePath = null;
    }

    /**
     * Constructor that carries a logo URI and store path alongside a subtitle. categoryId is not
     * assigned here, so it stays 0.
     */
    public SuggestedSearchMenuItem(@NonNull String title, String subtitle, int type, String logoImageUri, String storePath) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconId = -1;
        this.type = type;
        this.tag = null;
        this.logoImageUri = logoImageUri;
        this.storePath = storePath;
    }

    public int getType() {
        return this.type;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public String getLogoImageUri() {
        return this.logoImageUri;
    }

    public String getStorePath() {
        return this.storePath;
    }

    @Override
    @NonNull
    public String getBody() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order: title, subtitle, type, categoryId, iconId, tag,
     * logoImageUri, storePath. The Parcel constructor reads them back in exactly this order.
     * Adding or reordering a field therefore means changing both methods, or values land in the
     * wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeInt(this.type);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.iconId);
        dest.writeString(this.tag);
        dest.writeString(this.logoImageUri);
        dest.writeString(this.storePath);
    }

    /**
     * Reverses writeToParcel field by field. A string that was written as null is read back as
     * null.
     */
    SuggestedSearchMenuItem(@NonNull Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.type = in.readInt();
        this.categoryId = in.readInt();
        this.iconId = in.readInt();
        this.tag = in.readString();
        this.logoImageUri = in.readString();
        this.storePath = in.readString();
    }

    /**
     * Equal only when both objects are the same class and all eight fields match. The three ints
     * are compared first as a cheap early exit. Then each string is compared, and a null is
     * treated as equal only to another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SuggestedSearchMenuItem that = (SuggestedSearchMenuItem) o;
        if (this.iconId != that.iconId || this.type != that.type || this.categoryId != that.categoryId) {
            return false;
        }
        String title = this.title;
        if (title != null) {
            if (!title.equals(that.title)) {
                return false;
            }
        } else if (that.title != null) {
            return false;
        }
        String tag = this.tag;
        if (tag != null) {
            if (!tag.equals(that.tag)) {
                return false;
            }
        } else if (that.tag != null) {
            return false;
        }
        String logoImageUri = this.logoImageUri;
        if (logoImageUri != null) {
            if (!logoImageUri.equals(that.logoImageUri)) {
                return false;
            }
        } else if (that.logoImageUri != null) {
            return false;
        }
        String storePath = this.storePath;
        if (storePath != null) {
            if (!storePath.equals(that.storePath)) {
                return false;
            }
        } else if (that.storePath != null) {
            return false;
        }
        String subtitle = this.subtitle;
        String otherSubtitle = that.subtitle;
        // subtitle is compared last. For example, two dividers are equal: each has title "",
        // iconId -1, type 5, categoryId 0 and null for every other string.
        return subtitle != null ? subtitle.equals(otherSubtitle) : otherSubtitle == null;
    }

    /**
     * Folds the fields in with the usual 31-multiplier pattern, and a null string contributes 0.
     * Int overflow simply wraps around. Worked example for a divider: "" hashes to 0, then ((0*31
     * - 1)*31 + 5)*31 = -806. Multiplying by 31 three more times for the null strings gives
     * -24011546. The final step, *31 + 0, returns -744357926.
     */
    @Override
    public int hashCode() {
        String title = this.title;
        int result = title != null ? title.hashCode() : 0;
        int result2 = ((((result * 31) + this.iconId) * 31) + this.type) * 31;
        String tag = this.tag;
        int result3 = (result2 + (tag != null ? tag.hashCode() : 0)) * 31;
        String logoImageUri = this.logoImageUri;
        int result4 = (result3 + (logoImageUri != null ? logoImageUri.hashCode() : 0)) * 31;
        String storePath = this.storePath;
        int result5 = (result4 + (storePath != null ? storePath.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        return ((result5 + (subtitle != null ? subtitle.hashCode() : 0)) * 31) + this.categoryId;
    }
}

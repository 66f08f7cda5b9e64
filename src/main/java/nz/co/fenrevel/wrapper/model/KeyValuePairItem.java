/*
 * Holds one key paired with a list of string values, as read from JSON and passed between
 * components as a Parcelable through the matching PaperParcel helper.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class KeyValuePairItem implements Parcelable {

    public static final Parcelable.Creator<KeyValuePairItem> CREATOR = PaperParcelKeyValuePairItem.CREATOR;

    private final String key;
    private final List<String> value;

    /**
     * Jackson binds the JSON properties Key and Value to these parameters; with final fields and
     * no setters, this constructor is the only way to set them.
     */
    @JsonCreator
    public KeyValuePairItem(@JsonProperty("Key") String key, @JsonProperty("Value") List<String> value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelKeyValuePairItem.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

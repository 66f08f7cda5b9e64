/*
 * Holds only the "__type" tag, so the deserializer can pick a concrete class before binding the
 * rest of the object.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class BackgroundCheckType {

    @JsonProperty("__type")
    @NonNull
    private Type type;

}

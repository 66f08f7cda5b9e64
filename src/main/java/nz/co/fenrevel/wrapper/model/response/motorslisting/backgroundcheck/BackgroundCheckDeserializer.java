/*
 * Turns a JSON background check into the matching concrete class. It reads the JSON once into a
 * tree, binds that tree to BackgroundCheckType to get the type tag, then binds the same tree again
 * to the class the tag selects.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class BackgroundCheckDeserializer extends JsonDeserializer<BackgroundCheck> {

    @Override
    public BackgroundCheck deserialize(@NonNull final JsonParser p,
                                       @NonNull final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {
        final ObjectCodec codec = p.getCodec();
        // The tree is read once because it must be bound twice, first for the tag and then for the
        // chosen class, and the parser itself is consumed by reading.
        final JsonNode tree = codec.readTree(p);
        // A JSON null gives a null check rather than an object.
        if (tree.isNull()) return null;
        final BackgroundCheckType type = codec.treeToValue(tree, BackgroundCheckType.class);
        switch (type.getType()) {
            case FULL:
                return codec.treeToValue(tree, FullCheck.class);
            case PARTIAL:
                return codec.treeToValue(tree, PartialCheck.class);
            // Type.create turns unrecognised tags into UNKNOWN, so they land here and are bound as
            // NoCheck.
            case NO_CHECK:
            case UNKNOWN:
            default:
                return codec.treeToValue(tree, NoCheck.class);
        }
    }

}

package nz.co.fenrevel.property.feature.base.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides convenience methods when working with maps.
 */
public final class MapUtil {

    /**
     * Gets a map for the given keys. The keys an values should alternate, meaning the method should be called in the
     * following order: (key,value,key,value...). Keys must be strings, and should be non-null.
     *
     * @param keysAndValues The items to create a map for
     * @return A map where the keys are the strings passed via {@code keysAndValues}, and the values are the values,
     * passed via {@code keysAndValues}. It will be a new, modifiable object.
     */
    public static Map<String, Object> mapOf(final Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // An odd count leaves a key with no value, so it is rejected before any entry is added.
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Odd number of arguments");
        }
        String key = null;
        Integer i = -1;
        for (Object keyOrValue : keysAndValues) {
            // Even positions are keys and odd positions values, e.g. ("a", 1, "b", 2) gives {a=1,
            // b=2}; a repeated key keeps its last value, and values may be null.
            switch (++i % 2) {
                case 0:
                    if (keyOrValue == null) {
                        throw new IllegalArgumentException("Null key value");
                    }
                    if (!(keyOrValue instanceof String)) {
                        throw new IllegalArgumentException("Map Keys must be a String");
                    }
                    key = (String) keyOrValue;
                    break;
                case 1:
                    map.put(key, keyOrValue);
                    break;
                default:
                    break;
            }
        }
        return map;
    }
}

package nz.co.fenrevel.search.info;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

@Instrumented
public final class SearchManager {
    /**
     * Returns a copy of the params for a home screen search, without the return_* flags
     * and marked as not user initiated.
     */
    @NonNull
    public static Map<String, Object> prepareHomeScreenSearch(@NonNull Map<String, Object> params) {
        // This builds a new map, so the caller's params are never changed.
        Map<String, Object> homeScreenSearchParams = new HashMap<>();

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Keys are compared case-insensitively, so a key like "RETURN_METADATA" is dropped as
            // well.
            if (!entry.getKey().equalsIgnoreCase("return_metadata") &&
                    !entry.getKey().equalsIgnoreCase("return_variants") &&
                    !entry.getKey().equalsIgnoreCase("return_collections") &&
                    !entry.getKey().equalsIgnoreCase("return_super_features")) {
                homeScreenSearchParams.put(entry.getKey(), entry.getValue());
            }
        }

        // This is put after the copy, so it overrides any user_initiated value that was in params.
        homeScreenSearchParams.put("user_initiated", "false");

        return homeScreenSearchParams;
    }
}

/*
 * Stores an activity's component and any other retained objects in one string-keyed map. The map
 * outlives a configuration change by being handed over as the activity's custom non-configuration
 * instance. Fragment delegates add their components to the same map through the activity.
 */
package nz.co.fenrevel.common.dagger.activity;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import nz.co.fenrevel.common.dagger.DaggerCallback;
import nz.co.fenrevel.common.dagger.DaggerComponent;

/**
 * Keeps an activity's non-configuration objects, its component among them, across configuration
 * changes: the map the activity retains is read back when the delegate is built, before the
 * activity's onCreate. The component kept under the tag is reused; otherwise the callback builds
 * one. A component is injected when there is one.
 */
public class DaggerActivityDelegate<C extends DaggerComponent> {
    /**
     * The activity's tag and every fragment tag share these keys, so two users of one key
     * overwrite each other.
     */
    @NonNull
    private final ArrayMap<String, Object> nonConfigurationObjects;
    @Nullable
    private final C component;

    @SuppressWarnings({"unchecked", "deprecation"})
    public DaggerActivityDelegate(@NonNull String tag, @NonNull ComponentActivity activity, @NonNull DaggerCallback<C> callback) {
        // This is null on a first creation, and anything that is not an ArrayMap is ignored, so
        // both cases start with an empty map.
        Object retained = activity.getLastCustomNonConfigurationInstance();
        nonConfigurationObjects = retained instanceof ArrayMap ? (ArrayMap<String, Object>) retained : new ArrayMap<>();
        C kept = (C) nonConfigurationObjects.get(tag);
        // A component kept under the tag is reused without calling the callback, so it lives as
        // long as the retained map does.
        component = kept != null ? kept : callback.createComponent();
        // When the callback returns null, nothing is stored and nothing is injected, and
        // getComponent returns null.
        if (component != null) {
            nonConfigurationObjects.put(tag, component);
            // Runs on every construction, whether the component is new or kept, because each new
            // activity instance needs its fields injected.
            callback.inject(component);
        }
    }

    @Nullable
    public C getComponent() {
        return component;
    }

    /**
     * What the activity returns from its onRetainCustomNonConfigurationInstance.
     */
    @NonNull
    public Object onRetainCustomNonConfigurationInstance() {
        // Hands over the live map, so entries added or removed later are still included when the
        // activity retains it.
        return nonConfigurationObjects;
    }

    @Nullable
    public Object getNonConfigurationObject(@NonNull String key) {
        return nonConfigurationObjects.get(key);
    }

    public void addNonConfigurationObject(@NonNull String key, @NonNull Object object) {
        nonConfigurationObjects.put(key, object);
    }

    @Nullable
    public Object removeNonConfigurationObject(@NonNull String key) {
        return nonConfigurationObjects.remove(key);
    }
}

// Stand-in for Icepick (not served): a custom way to put a @State value into a Bundle and read it back.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}

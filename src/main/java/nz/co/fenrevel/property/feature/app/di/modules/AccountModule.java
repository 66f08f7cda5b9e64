/*
 * Supplies a new, empty map from string keys to RxJava Single instances.
 */
package nz.co.fenrevel.property.feature.app.di.modules;

import io.reactivex.Single;

import java.util.HashMap;

public abstract class AccountModule {
    static HashMap<String, Single<?>> provideObservableCache() {
        return new HashMap<>();
    }
}

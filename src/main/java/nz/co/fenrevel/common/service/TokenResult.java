/*
 * Holds the result Bundle of a token sharing request so listeners can read it.
 */
package nz.co.fenrevel.common.service;

import android.os.Bundle;

@SuppressWarnings("WeakerAccess")
public class TokenResult {

    private final Bundle bundle;

    public TokenResult(int resultCode, Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}

/*
 * Callbacks for the outcomes of token sharing: an error reason, a result, or no login.
 */
package nz.co.fenrevel.common.fragment;

import nz.co.fenrevel.common.service.TokenResult;

public interface TokenSharingResultListener {
    void onTokenSharingError(String reason);

    void onTokenSharingSuccess(TokenResult result);

    void onTokenSharingNotLoggedIn();
}

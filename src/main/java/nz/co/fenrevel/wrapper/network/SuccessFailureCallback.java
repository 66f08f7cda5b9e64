/*
 * Callback contract for receiving either a success result or a failure value, with serializable
 * implementations.
 */
package nz.co.fenrevel.wrapper.network;

import java.io.Serializable;

public interface SuccessFailureCallback<Success, Failure> extends Serializable {
    void success(Success success);
    void failure(Failure error);
}

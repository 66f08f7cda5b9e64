/*
 * Unchecked exception that carries the ConnectionResult of a failed Google API connection, so
 * callers can inspect or resolve the failure.
 */
package com.patloew.rxlocation;

import com.google.android.gms.common.ConnectionResult;

public class GoogleAPIConnectionException extends RuntimeException {
    private final ConnectionResult connectionResult;

    GoogleAPIConnectionException(String message, ConnectionResult connectionResult){
        super(message);
        this.connectionResult = connectionResult;
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }
}

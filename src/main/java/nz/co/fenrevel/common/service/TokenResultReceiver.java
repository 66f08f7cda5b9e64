/*
 * ResultReceiver whose results are delivered on the given Handler's thread; send passes each
 * result code and Bundle straight to the base class.
 */
package nz.co.fenrevel.common.service;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

@SuppressWarnings("WeakerAccess")
@SuppressLint("ParcelCreator")
public abstract class TokenResultReceiver extends ResultReceiver {

    public TokenResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public void send(int resultCode, Bundle resultData) {
        super.send(resultCode, resultData);
    }
}

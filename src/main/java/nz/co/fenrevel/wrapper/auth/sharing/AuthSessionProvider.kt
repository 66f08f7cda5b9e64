package nz.co.fenrevel.wrapper.auth.sharing

import android.content.ContentProvider
import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public abstract class AuthSessionProvider : ContentProvider() {
    public companion object {
        public fun getSessionContentUri(sessionAuthority: String): Uri =
            Uri.parse("content://$sessionAuthority/session")
    }
}

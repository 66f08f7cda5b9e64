/*
 * Lists access scopes, with each constant carrying its literal string value, so the constant names
 * and casing differ from the strings, for example OfflineAccess maps to offline_access.
 */
package nz.co.fenrevel.wrapper.auth.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class Scope(val value: String) {
    OpenID("openid"),
    Profile("profile"),
    Email("email"),
    OfflineAccess("offline_access"),
    MessagingService("MessagingService"),
    MyFenreVelRead("FenreVel.MyFenreVelRead"),
    MyFenreVelWrite("FenreVel.MyFenreVelWrite"),
    BiddingAndBuying("FenreVel.BiddingAndBuying"),
    KoruApiRead("KoruApi.Read"),
    KoruApiWrite("KoruApi.Write"),
}

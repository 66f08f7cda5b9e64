/*
 * Maps an API environment to the server domain of its auth service. Cute environments derive their
 * domain from their API URL. Four enum values map to fixed objects, and every other environment,
 * such as INTEGRATE or SANDBOX, falls through to Test.
 */
package nz.co.fenrevel.wrapper.network

sealed class AuthEnvironment(val serverDomain: String) {
    companion object {
        fun forEnvironment(environment: ApiEnvironment): AuthEnvironment =
            when {
                environment is CuteEnvironment -> Cute(environment.url.replace("api", "auth").trimEnd('/'))
                environment == Environment.STAGE -> Stage
                environment == Environment.KORU_TEST1 -> KoruTest1
                environment == Environment.KORU_TEST2 -> KoruTest2
                environment == Environment.PROD -> Production
                else -> Test
            }
    }

    data object Production : AuthEnvironment("https://auth.market.example")
    data object Stage : AuthEnvironment("https://stage.auth.market.example/")
    data object Test : AuthEnvironment("https://test.auth.market.example")
    data object KoruTest1 : AuthEnvironment("https://auth.koru-test1.test.apphost.example")
    data object KoruTest2 : AuthEnvironment("https://auth.koru-test2.test.apphost.example")
    class Cute(serverDomain: String) : AuthEnvironment(serverDomain)
}

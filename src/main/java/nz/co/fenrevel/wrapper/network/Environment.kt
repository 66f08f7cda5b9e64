/*
 * Lists the fixed API environments, each built from a domain suffix. `toString` returns the API
 * URL, and `ApiEnvironment.fromString` matches saved strings against `url`.
 */
package nz.co.fenrevel.wrapper.network

enum class Environment(private val domainSuffix: String) : ApiEnvironment {
    PROD("market.example"),
    STAGE("stage.market.example"),
    INTEGRATE("integrate.test.workhost.example"),
    STAGEBACKUP("stagebackup.test.workhost.example"),
    INTEGRATEBACKUP("integratebackup.test.workhost.example"),
    SANDBOX("playground.example"),
    TEST2H("test2h.market.example"),
    KORU_TEST1("koru-test1.test.apphost.example"),
    KORU_TEST2("koru-test2.test.apphost.example");

    /**
     * The label is the constant name, for example PROD.
     */
    override val label: String
        get() = name

    override val url: String
        get() = "https://api.$domainSuffix/"

    override val websiteUrl: String
        get() = "https://www.$domainSuffix/"

    /**
     * This must stay equal to `url`, because saved selections are found again by matching `url`.
     */
    override fun toString(): String = url

    companion object
}

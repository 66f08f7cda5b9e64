package nz.co.fenrevel.wrapper.network

import android.net.Uri

data class CuteEnvironment(val name: String) : ApiEnvironment {

    companion object {
        /**
         * The `!!` throws if the URI has no host.
         */
        fun fromUri(uri: Uri): CuteEnvironment = CuteEnvironment(uri.host!!)
    }

    private val domainSuffix: String
        get() = name

    override val label: String
        get() = name.split(".").first()

    override val url: String
        get() = "https://api.$domainSuffix/"

    override val websiteUrl: String
        get() = "https://www.$domainSuffix/"

    override fun toString(): String =
        "cute://$name"
}

/*
 * Builds office and agent profile URLs by appending the given id to fixed paths. @JvmStatic lets
 * Java call them without INSTANCE.
 */
package nz.co.fenrevel.property.feature.listingdetails.util

object UrlUtil {
    @JvmStatic
    fun getOfficeUrlForMember(memberId: String): String {
        return "https://www.listings.example/a/property/office/$memberId"
    }

    @JvmStatic
    fun getAgentUrlForMember(agentId: String): String {
        return "https://www.listings.example/a/property/agent/$agentId"
    }
}

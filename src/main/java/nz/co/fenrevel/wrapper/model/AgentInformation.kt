/*
 * Describes an agent's trading name, kind, links, member level, description and optional branding,
 * bound by Jackson from capitalised JSON keys and written to Android parcels field by field.
 * createFromParcel must read back exactly what writeToParcel wrote, in the same sequence. The
 * nullable list and the nullable branding are each written with a 0 or 1 presence flag, and their
 * parts are written by ActionLink and AgentBranding themselves.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class AgentInformation @JsonCreator constructor(
        @param:JsonProperty("TradingName")
        @field:JsonProperty("TradingName")
        val tradingName: String?,

        @param:JsonProperty("AgentType")
        @field:JsonProperty("AgentType")
        val agentType: AgentType,

        @param:JsonProperty("Links")
        @field:JsonProperty("Links")
        val links: List<ActionLink>?,

        @param:JsonProperty("MemberLevel")
        @field:JsonProperty("MemberLevel")
        val memberLevel: String?,

        @param:JsonProperty("Description")
        @field:JsonProperty("Description")
        val description: String?,

        @param:JsonProperty("AgentBranding")
        @field:JsonProperty("AgentBranding")
        val agentBranding: AgentBranding?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tradingName)
        // The enum is stored by its constant name, not by its intValue, so the name written here
        // must match a constant when valueOf reads it back.
        dest.writeString(agentType.name)
        // Same scheme as the branding photos: 0 for null, otherwise 1, then the count, then each
        // link.
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(links.size)
            for (part in links) {
                part.writeToParcel(dest, flags)
            }
        }
        dest.writeString(memberLevel)
        dest.writeString(description)
        if (agentBranding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            agentBranding.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AgentInformation> {
        override fun createFromParcel(parcel: Parcel): AgentInformation {
            val tradingName = parcel.readString()
            // The !! relies on writeToParcel always writing a name for agentType; valueOf throws
            // IllegalArgumentException if the name matches no AgentType constant.
            val agentType = AgentType.valueOf(parcel.readString()!!)
            val links = if (parcel.readInt() == 0) null else Array<ActionLink?>(parcel.readInt()) { ActionLink.CREATOR.createFromParcel(parcel) }.filterNotNull()
            val memberLevel = parcel.readString()
            val description = parcel.readString()
            // This reads the flag written by the final if in writeToParcel; a 1 means the
            // AgentBranding fields follow in that class's own order.
            val agentBranding = if (parcel.readInt() == 0) null else AgentBranding.CREATOR.createFromParcel(parcel)
            return AgentInformation(tradingName, agentType, links, memberLevel, description, agentBranding)
        }

        override fun newArray(size: Int): Array<AgentInformation?> {
            return arrayOfNulls(size)
        }
    }
}

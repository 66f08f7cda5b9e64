package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange

/**
 * A null id counts as disabled; a non-numeric id throws from toLong.
 */
fun PropertySearchSubConfig.locationSelectionEnabled(memberId: String?): Boolean {
    if (memberId == null) return false
    // A missing or unparseable range gives null, which is not "control", so the flow is enabled.
    return locationSelectionFlowJson.jsonToMultiVariantMemberIdRange()
        ?.getVariantForMember(memberId.toLong()) != "control"
}

/**
 * Enabled for all wins; otherwise any variant, even "control", enables it, and a null, non-numeric
 * or unmatched id gives false.
 */
fun PropertySearchSubConfig.locationMultiSelectionEnabled(memberId: String?): Boolean = multiLocationSelectionEnabledForAll ||
    memberId?.toLongOrNull()
        ?.let { multiLocationSelectionFlowJson.jsonToMultiVariantMemberIdRange()?.getVariantForMember(it) }
        ?.let { true }
        ?: false

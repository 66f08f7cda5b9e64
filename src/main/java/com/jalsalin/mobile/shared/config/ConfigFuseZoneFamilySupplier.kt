/*
 * Groups the zone codes of each new config into families and answers lookups by code. On every
 * config change the map is cleared and rebuilt. Each code is split on underscores and inserted
 * into a Trie. Each group returned by findGroups(2) becomes one FuseZoneFamily named by the group
 * key, and every code in that group maps to that shared family.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseZoneFamilySupplier
import com.jalsalin.mobile.shared.utils.Trie
import com.jalsalin.mobile.shared.utils.splitWithDelimiters

internal class ConfigFuseZoneFamilySupplier : ConfigListener,
    FuseZoneFamilySupplier {
    private val families: MutableMap<String, FuseZoneFamily> = mutableMapOf()

    /**
     * Returns null for codes that fall in no group, and for every code before the first config
     * arrives.
     */
    override fun getFamily(code: String): FuseZoneFamily? = families[code]

    override fun onConfigChanged(config: FuseConfig) {
        processConfig(config)
    }

    internal fun splitByUnderscore(string: String): List<String> {
        val delimiter = "_"
        return string.splitWithDelimiters(delimiter)
    }

    private fun processConfig(config: FuseConfig) {
        families.clear()
        val trie = Trie(::splitByUnderscore)
        config.zones.forEach { trie.insert(it.code) }
        trie.findGroups(2)
            .forEach { group ->
                val family = FuseZoneFamily(
                    name = group.key,
                    zones =
                        group.value.mapNotNull { config.findZone(it) },
                )
                // A code listed in more than one group ends up mapped to the family of the last
                // such group.
                families.putAll(group.value.map { it to family })
            }
    }
}

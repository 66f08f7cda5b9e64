package com.jalsalin.mobile.shared.config.models

// When applyTargeting is set, each zone gets the given targeting entries it doesn't already have.
internal fun List<FuseZone>.addTargeting(
    targeting: List<FuseTargeting>,
    applyTargeting: Boolean,
): List<FuseZone> =
    map { zone ->
        if (applyTargeting) {
            val existing = zone.targeting ?: emptyList()
            // Uses data-class equality, so a new entry with an existing key but different values
            // is still appended alongside the old one.
            val newTargeting = targeting.filter { t -> t !in existing }
            zone.copy(targeting = existing + newTargeting)
        } else {
            // Zones are returned unchanged, including a null targeting list.
            zone
        }
    }

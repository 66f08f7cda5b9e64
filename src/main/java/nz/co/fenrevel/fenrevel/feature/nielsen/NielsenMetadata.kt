package nz.co.fenrevel.fenrevel.feature.nielsen

/**
 * Bundles together a listing id and any associated property into
 * metadata understood by Nielsen on Android.
 */
internal data class NielsenMetadata(val assetId: String,
                                    val section: String = "Trade Me Property - App",
                                    val type: String = "static") {
    /**
     * Keys are lowercase names expected by Nielsen; "assetid" differs from the property name.
     */
    fun toMap(): Map<String, String?> =
            mapOf(
                "assetid" to assetId,
                "section" to section,
                "type" to type
            )
}

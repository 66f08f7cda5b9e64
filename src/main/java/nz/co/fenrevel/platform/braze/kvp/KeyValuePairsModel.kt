package nz.co.fenrevel.platform.braze.kvp

/**
 * @property platform platform specifier of a Braze CC as defined in Braze dashboard
 * @property viewId view ID specifier of a Braze CC as defined in Braze dashboard
 * @property positionOverride override specifier of a Braze CC as defined in Braze dashboard
 * @property positionPriority priority specifier of a Braze CC as defined in Braze dashboard
 */
public data class KeyValuePairsModel(
    public val platform: Platform?,
    public val viewId: String,
    public val positionOverride: Int?,
    public val positionPriority: Double
)

package nz.co.fenrevel.platform.braze.api

/**
 *  Enum class that contains the different Braze platform screen IDs
 *  for key-value pair content card specifiers.
 *
 *  @property value defined Braze view ID
 *
 */
public enum class BrazeViewId(public val value: String) {
	/**
	 * Each value must equal the key-value view ID set on the Braze card, so changing one stops
	 * existing cards from matching.
	 */
	MOTORS_FOR_YOU("motors_home_for_you"),
	DISCOVER_FOR_YOU("discover_for_you"),
	HOMEOWNER_LDP("homeowner_ldp"),
	PROPERTY_LANDING_PAGE("property_landing_page"),

	/**
	 * Discover General Stripes Support:
	 * 1. Publish a Braze Content Card (CC) containing the given key-value pair ID.
	 * 2. Publish a Braze Campaign maintaining the same key-value pair ID.
	 */
	DISCOVER_GENERAL_STRIPE("discover_general_stripe")
}

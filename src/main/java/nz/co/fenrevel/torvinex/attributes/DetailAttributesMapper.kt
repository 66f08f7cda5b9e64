/*
 * Turns a listing's raw attributes into display rows. getAttributeDisplayList runs each attribute
 * through getAttributeDisplayText and keeps only the non-null results, in source order. For
 * non-classified listings, it then adds a Condition row at the front when none exists. Filtering
 * uses a fixed set of hidden names plus category-specific rules. Layout values become one item per
 * line, and some short job codes are expanded.
 */
package nz.co.fenrevel.torvinex.attributes

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute

@Instrumented
class DetailAttributesMapper {

	/**
	 * Compared against attribute names case-sensitively, unlike the case-insensitive contact type
	 * check below.
	 */
	private val hiddenAttributes = mutableSetOf(
		"rooms", "apply_online", "application_instructions", "web_contact",
		"contact_name", "contact_phone_number", "autobase_customer_id", "autobase_id", "motors_price_type",
		"motorweb_vin"
	)

	fun getAttributeDisplayList(listing: Listing): List<DetailsAttribute> {
		val attributeList = mutableListOf<DetailsAttribute>()

		listing.attributes.forEach { listingAttribute ->
			getAttributeDisplayText(listingAttribute, listing.category)?.let { detailsAttribute ->
				attributeList.add(detailsAttribute)
			}
		}

		attributeList.apply {
			if (listing.isClassified) {
				return@apply
			}

			// Non-classified listings without a condition attribute get one derived from isNew
			if (listing.attributes.find { it.name.equals("condition", true) } == null) {
				// Inserted at index 0 so it shows first; the lookup ignores case, so an existing
				// "CONDITION" attribute also suppresses it.
				add(0, DetailsAttribute("Condition", "Condition", if (listing.isNew) "New" else "Used"))
			}
		}

		return attributeList
	}

	fun getAttributeDisplayText(attribute: ListingAttribute, category: String?): DetailsAttribute? {
		if (attribute.name.isNullOrBlank() ||
			attribute.displayName.isNullOrBlank() ||
			hiddenAttributes.contains(attribute.name) ||
			attribute.displayName.equals("contact type", true)
		) {
			return null
		}

		if (!category.isNullOrBlank()) {
			// Category 2975-: district and suburb attributes are not shown
			if (category == "2975-" && (attribute.name == "district" || attribute.name == "suburb")) {
				return null
			}

			// Categories under 0350-: the location attribute is not shown
			if (category.startsWith("0350-") && attribute.name == "location") {
				return null
			}
		}

		val displayName = attribute.displayName.orEmpty()
		val value = attribute.value

		// Layout values are split on commas and trimmed, so "2 bed, 1 bath" becomes "2 bed\n1
		// bath"; a blank layout is dropped entirely.
		return when {
			displayName.equals("layout", true) -> {
				if (value.isNullOrBlank()) {
					null
				} else {
					DetailsAttribute(
						attribute.name.orEmpty(),
						displayName,
						value.split(",").joinToString("\n") { it.trim() }
					)
				}
			}
			else -> {
				// Known short codes are replaced with readable text
				val valueOverride = listOf(
					"type" to listOf("pt" to "Part Time", "ft" to "Full Time"),
					"duration" to listOf("per" to "Permanent", "ct" to "Contract/temp")
				)
					.firstOrNull { displayName.equals(it.first, true) }
					?.let { it.second.firstOrNull { pair -> value.equals(pair.first, true) }?.second }

				// For example, display name "Type" with value "FT" gives "Full Time"; unmatched
				// names or values keep the raw value, with null becoming empty.
				DetailsAttribute(attribute.name.orEmpty(), displayName, valueOverride ?: attribute.value.orEmpty())
			}
		}
	}
}

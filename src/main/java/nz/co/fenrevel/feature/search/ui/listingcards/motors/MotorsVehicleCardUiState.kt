/*
 * Holds the immutable display state for one vehicle listing card: title lines, key date, pricing,
 * photo pages, attributes, badges, branding, tags and a layout tier. Every class here hand-writes
 * equals, hashCode and toString over all of its constructor properties, so states built from equal
 * values compare equal. The outer class's equality delegates to each nested type's equals, and the
 * photo list, attribute list and tag set compare element by element through those same methods.
 * Page, Branding and Tag are small hierarchies of value types and singletons; Branding and Tag are
 * sealed, but Page is not.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.motors

import kotlin.Triple
import nz.co.fenrevel.feature.search.ui.view.Badges

/**
 * Tags is a Set, so equal tags collapse to one entry and their order does not affect equality,
 * while photos and attributes are lists where order counts.
 */
class MotorsVehicleCardUiState(
	val title: String,
	val subtitle: String?,
	val model: String,
	val date: KeyDate?,
	val pricing: Pricing,
	val photos: List<Page>,
	val attributes: List<Attribute>,
	val badges: Badges?,
	val branding: Branding,
	val tags: Set<Tag>,
	val layout: Layout
) {

	/**
	 * Compares properties in declaration order and returns at the first mismatch; nullable
	 * properties match when both are null. Adding a property means updating equals, hashCode and
	 * toString together.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MotorsVehicleCardUiState) return false

		if (title != other.title) return false
		if (subtitle != other.subtitle) return false
		if (model != other.model) return false
		if (date != other.date) return false
		if (pricing != other.pricing) return false
		if (photos != other.photos) return false
		if (attributes != other.attributes) return false
		if (badges != other.badges) return false
		if (branding != other.branding) return false
		if (tags != other.tags) return false
		if (layout != other.layout) return false

		return true
	}

	/**
	 * Folds each property in with a multiplier of 31, with null contributing 0. Int arithmetic
	 * wraps on overflow, which is harmless because the result only needs to agree with equals.
	 */
	override fun hashCode(): Int {
		var result = title.hashCode()
		result = 31 * result + (subtitle?.hashCode() ?: 0)
		result = 31 * result + model.hashCode()
		result = 31 * result + (date?.hashCode() ?: 0)
		result = 31 * result + pricing.hashCode()
		result = 31 * result + photos.hashCode()
		result = 31 * result + attributes.hashCode()
		result = 31 * result + (badges?.hashCode() ?: 0)
		result = 31 * result + branding.hashCode()
		result = 31 * result + tags.hashCode()
		result = 31 * result + layout.hashCode()
		return result
	}

	override fun toString(): String {
		return "MotorsVehicleCardUiState(" +
			"title=$title, " +
			"subtitle=$subtitle, " +
			"model=$model, " +
			"date=$date, " +
			"pricing=$pricing, " +
			"photos=$photos, " +
			"attributes=$attributes, " +
			"badges=$badges, " +
			"branding=$branding, " +
			"tags=$tags, " +
			"layout=$layout" +
			")"
	}

	/**
	 * Pairs the date text shown on the card with a Type that classifies it.
	 */
	class KeyDate(val text: String, val type: Type) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is MotorsVehicleCardUiState.KeyDate) return false

			if (text != other.text) return false
			if (type != other.type) return false

			return true
		}

		override fun hashCode(): Int {
			var result = text.hashCode()
			// For text hash h and type hash t, the result is 31 * h + t. An enum's hashCode is
			// identity based, so this value can differ between runs and must not be persisted.
			result = 31 * result + type.hashCode()
			return result
		}

		override fun toString(): String {
			return "KeyDate(text=$text, type=$type)"
		}

		enum class Type {
			New,
			Recent,
			Expiring
		}
	}

	/**
	 * Only price is required; wasPrice and note default to null.
	 */
	class Pricing(
		val price: String,
		val wasPrice: String? = null,
		val note: String? = null,
		val onRoadCostsCaption: String = "",
	) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is MotorsVehicleCardUiState.Pricing) return false

			if (price != other.price) return false
			if (wasPrice != other.wasPrice) return false
			if (note != other.note) return false
			if (onRoadCostsCaption != other.onRoadCostsCaption) return false

			return true
		}

		override fun hashCode(): Int {
			var result = price.hashCode()
			result = 31 * result + (wasPrice?.hashCode() ?: 0)
			result = 31 * result + (note?.hashCode() ?: 0)
			result = 31 * result + onRoadCostsCaption.hashCode()
			return result
		}

		override fun toString(): String {
			return "Pricing(" +
				"price=$price, " +
				"wasPrice=$wasPrice, " +
				"note=$note, " +
				"onRoadCostsCaption=$onRoadCostsCaption" +
				")"
		}
	}

	/**
	 * Page is not sealed, so a when over it needs an else branch.
	 */
	interface Page {
		object NoPhoto : Page {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				return other is NoPhoto
			}

			/**
			 * NoPhoto is a singleton, so its equals reduces to a type check, and a fixed constant
			 * keeps its hash consistent with that.
			 */
			override fun hashCode(): Int = -438140702

			override fun toString(): String = "NoPhoto"
		}

		class SinglePhoto(val uri: String) : Page {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is SinglePhoto) return false
				return uri == other.uri
			}

			override fun hashCode(): Int = uri.hashCode()

			override fun toString(): String = "SinglePhoto(uri=$uri)"
		}

		/**
		 * Triple compares its components in order, so the same three URIs in a different order
		 * make two collages unequal.
		 */
		class Collage(val uris: Triple<String, String, String>) : Page {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is Collage) return false
				return uris == other.uris
			}

			override fun hashCode(): Int = uris.hashCode()

			override fun toString(): String = "Collage(uris=$uris)"
		}
	}

	/**
	 * The icon Int is used directly as the starting hash value.
	 */
	class Attribute(val icon: Int, val value: String, val description: String) {

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is MotorsVehicleCardUiState.Attribute) return false

			if (icon != other.icon) return false
			if (value != other.value) return false
			if (description != other.description) return false

			return true
		}

		override fun hashCode(): Int {
			var result = icon
			result = 31 * result + value.hashCode()
			result = 31 * result + description.hashCode()
			return result
		}

		override fun toString(): String {
			return "Attribute(" +
				"icon=$icon, " +
				"value=$value, " +
				"description=$description" +
				")"
		}
	}

	/**
	 * Because Branding is sealed, a when over it can be exhaustive. WithText and WithTextNarrow
	 * carry the same data, but each equals checks its own concrete class, so they are never equal
	 * to each other.
	 */
	sealed interface Branding {
		class WithText(val text: String) : Branding {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is WithText) return false
				return text == other.text
			}

			override fun hashCode(): Int = text.hashCode()

			override fun toString(): String = "WithText(text=$text)"
		}

		class WithTextNarrow(val text: String) : Branding {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is WithTextNarrow) return false
				return text == other.text
			}

			override fun hashCode(): Int = text.hashCode()

			override fun toString(): String = "WithTextNarrow(text=$text)"
		}

		class WithImage(val imageUri: String, val color: Int) : Branding {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is WithImage) return false
				if (imageUri != other.imageUri) return false
				return color == other.color
			}

			override fun hashCode(): Int {
				var result = imageUri.hashCode()
				// The color Int is added directly, with no further hashing.
				result = 31 * result + color
				return result
			}

			override fun toString(): String = "WithImage(imageUri=$imageUri, color=$color)"
		}
	}

	/**
	 * Sale tags with the same text are equal, so a Set keeps only one of them.
	 */
	sealed interface Tag {
		class Sale(val text: String) : Tag {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				if (other !is Sale) return false
				return text == other.text
			}

			override fun hashCode(): Int = text.hashCode()

			override fun toString(): String = "Sale(text=$text)"
		}

		/**
		 * ThreeSixty follows the same singleton pattern as NoPhoto: equality is a type check and
		 * the hash is a fixed constant.
		 */
		object ThreeSixty : Tag {
			override fun equals(other: Any?): Boolean {
				if (this === other) return true
				return other is ThreeSixty
			}

			override fun hashCode(): Int = 1531778893

			override fun toString(): String = "ThreeSixty"
		}
	}

	/**
	 * Entries are declared from Tier1 to Tier4, which fixes their ordinal order.
	 */
	enum class Layout {
		Tier1,
		Tier2,
		Tier3,
		Tier4
	}
}

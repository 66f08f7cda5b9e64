package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.util.DateDeserializer
import nz.co.fenrevel.wrapper.util.ListingTagType
import nz.co.fenrevel.wrapper.util.ListingTagTypeDeserializer
import nz.co.fenrevel.wrapper.util.PriceFormattingDeserializer

/**
 * A single listing tag
 *
 *
 * @Tag The type of tag
 *
 * @Date The date associated with the tag (if it is a date)
 *
 * @Label The label to render for the tag
 */
@Parcelize
@Instrumented
data class PropertySearchListingTag @JsonCreator constructor(
        @JsonProperty("Tag") @JsonDeserialize(using = ListingTagTypeDeserializer::class) val tag: ListingTagType?,
        @JsonProperty("Date") @JsonDeserialize(using = DateDeserializer::class) val date: Date?,
        @JsonProperty("Label") @JsonDeserialize(using = PriceFormattingDeserializer::class) val label: String?
) : Parcelable

/*
 * Models the info lines of a suggested item as a closed set of kinds, each pairing a drawable icon
 * with a display string; callers supply only the value, since each kind defaults its icon to its
 * own drawable.
 */
package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils

import androidx.annotation.DrawableRes
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertyhome.R

@Instrumented
sealed class SuggestedForYouInfoType {
  /**
   * Drawable resource id; the subclass default can be replaced by passing another drawable.
   */
  abstract val icon: Int
  abstract val value: String

  data class Bed(
    @DrawableRes override val icon: Int = R.drawable.ic_bedroom,
    override val value: String,
  ) : SuggestedForYouInfoType()

  data class Bath(
    @DrawableRes override val icon: Int = R.drawable.ic_bathroom,
    override val value: String,
  ) : SuggestedForYouInfoType()

  data class Parking(
    @DrawableRes override val icon: Int = R.drawable.ic_parking,
    override val value: String,
  ) : SuggestedForYouInfoType()

  data class Price(
    @DrawableRes override val icon: Int = R.drawable.ic_price_tag,
    override val value: String,
  ) : SuggestedForYouInfoType()
}

/*
 * Decides how search treats a category from its area of business and seven fixed category-number
 * prefixes kept in the companion object, and cuts a member id out of intent data.
 * isClassifiedsCategory and getSearchAreaOfBusiness test the same prefixes, so editing the list in
 * one but not the other makes their answers disagree. No state is kept between calls.
 */
package nz.co.fenrevel.searchutil

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.searchutil.api.SearchUtil
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.AreaOfBusiness.JOBS
import nz.co.fenrevel.wrapper.model.AreaOfBusiness.MARKETPLACE
import nz.co.fenrevel.wrapper.model.AreaOfBusiness.MOTORS
import nz.co.fenrevel.wrapper.model.AreaOfBusiness.PROPERTY

@Instrumented
class FenreVelSearchUtil : SearchUtil {
  override fun isClassifiedsCategory(category: Category?): Boolean {
    if (category == null) return false

    val areaOfBusiness = category.areaOfBusiness
    // A category with no number returns false even when its area is JOBS, PROPERTY or MOTORS,
    // because this return runs before the area test.
    val number = category.number ?: return false

    return areaOfBusiness == JOBS ||
        areaOfBusiness == PROPERTY ||
        areaOfBusiness == MOTORS ||
        number.startsWith(MOTORS_PRIVATE_ID1) ||
        number.startsWith(MOTORS_PRIVATE_ID2) ||
        number.startsWith(MOTORS_PRIVATE_ID3) ||
        number.startsWith(MOTORS_BUSINESS_ID1) ||
        number.startsWith(MOTORS_BUSINESS_ID2) ||
        number.startsWith(MOTORS_BUSINESS_ID3) ||
        number.startsWith(MOTORS_BUSINESS_ID4)
  }

  override fun getSearchAreaOfBusiness(category: Category): AreaOfBusiness? {
    val areaOfBusiness = category.areaOfBusiness
    val categoryNumber = category.number
    // Only a MARKETPLACE category whose number starts with a listed prefix moves to MOTORS, so
    // "0001-0877-1234" gives MOTORS. A null number, or any other area, comes back unchanged.
    return if (categoryNumber != null &&
        areaOfBusiness == MARKETPLACE &&
        (categoryNumber.startsWith(MOTORS_PRIVATE_ID1) ||
            categoryNumber.startsWith(MOTORS_PRIVATE_ID2) ||
            categoryNumber.startsWith(MOTORS_PRIVATE_ID3) ||
            categoryNumber.startsWith(MOTORS_BUSINESS_ID1) ||
            categoryNumber.startsWith(MOTORS_BUSINESS_ID2) ||
            categoryNumber.startsWith(MOTORS_BUSINESS_ID3) ||
            categoryNumber.startsWith(MOTORS_BUSINESS_ID4))
    ) {
      MOTORS
    } else {
      areaOfBusiness
    }
  }

  override fun getMemberId(intentData: String): String {
    // Keeps the text before the first '?', so "abc?x=1" gives "abc". A string with no '?' is
    // returned whole.
    val questionIndex = intentData.indexOf('?')
    return if (questionIndex == -1) intentData else intentData.substring(0, questionIndex)
  }

  companion object {
    private const val MOTORS_PRIVATE_ID1 = "0001-1245-111-6988-"
    private const val MOTORS_PRIVATE_ID2 = "0001-0877-"
    private const val MOTORS_PRIVATE_ID3 = "0001-0026-0135-2505-"
    private const val MOTORS_BUSINESS_ID1 = "0001-0348-3935"
    private const val MOTORS_BUSINESS_ID2 = "0001-0348-2948"
    private const val MOTORS_BUSINESS_ID3 = "0001-0028-2903"
    private const val MOTORS_BUSINESS_ID4 = "0001-1259-3570"
  }
}

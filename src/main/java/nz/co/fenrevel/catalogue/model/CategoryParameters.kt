/*
 * Each value is both a slot index in Category's parameter array and a placeholder position in its
 * INSERT, so all three must stay aligned.
 */
package nz.co.fenrevel.catalogue.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class CategoryParameters(val intValue: Int) {
    ID(0),
    NAME(1),
    MCAT(2),
    PATH(3),
    IS_RESTRICTED(4),
    HAS_CLASSIFIEDS(5),
    PARENT_ID(6),
    ORDER_ID(7),
    IS_LEAF(8),
    AREA_OF_BUSINESS(9),
    CAN_HAVE_SECOND_CATEGORY(10),
    CAN_BE_SECOND_CATEGORY(11),
    RAW_PATH(12),
    EXTENDED_NAME(13),
}

/*
 * Three bottom sheet modes the attributes screen receives from view model state.
 */
package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AttributeBottomSheetType {
    DEFAULT,
    GROUPED,
    NONE,
}

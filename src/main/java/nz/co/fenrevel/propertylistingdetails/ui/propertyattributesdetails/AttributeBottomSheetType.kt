package nz.co.fenrevel.propertylistingdetails.ui.propertyattributesdetails

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal enum class AttributeBottomSheetType {
    DEFAULT,
    GROUPED,
    NONE,
}

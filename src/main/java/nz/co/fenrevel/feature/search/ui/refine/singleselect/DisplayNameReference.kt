/*
 * Singleton function reference from a SingleSelectItem to its singleSelectDisplayName, usable
 * wherever a (SingleSelectItem) -> Any? is expected; the superclass arguments describe the
 * referenced getter by arity one, name and JVM signature.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.search.info.api.parameter.singleselect.SingleSelectItem

@Instrumented
object DisplayNameReference : FunctionReferenceImpl(
    /* arity = */
    1,
    /* owner = */
    SingleSelectItem::class.java,
    /* functionName = */
    "getSingleSelectDisplayName",
    /* signature = */
    "getSingleSelectDisplayName()Ljava/lang/String;",
    /* flags = */
    0
), (SingleSelectItem) -> Any? {
    /**
     * Returns the item's display name, which may be null.
     */
    override fun invoke(item: SingleSelectItem): String? = item.singleSelectDisplayName
}

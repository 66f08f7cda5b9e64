/*
 * Function reference bound to an SrpViewSwitcher receiver, so invoking it calls switchSearchViews
 * on that receiver. The cast happens only at call time, so a wrong receiver fails only when
 * invoked.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.property.feature.search.model.SrpViewSwitcher

internal class SwitchSearchViewsReference (switcher: Any?) :
    FunctionReferenceImpl(0, switcher, SrpViewSwitcher::class.java, "switchSearchViews", "switchSearchViews()V", 0),
    Function0<Any?> {
    override fun invoke(): Unit = invokeSwitchSearchViews()
    fun invokeSwitchSearchViews() = (receiver as SrpViewSwitcher).switchSearchViews()
}

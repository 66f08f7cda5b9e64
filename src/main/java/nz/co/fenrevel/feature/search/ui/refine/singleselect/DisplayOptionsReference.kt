/*
 * Zero-argument function reference that captures a parameter, a fragment, a disabled flag, a
 * message and a click callback, and on invoke passes all five unchanged to
 * setupSingleSelectFragmentDisplayOptions. Its superclass arguments record arity zero, the name
 * displayOptions and a JVM signature listing those five parameter types.
 */
package nz.co.fenrevel.feature.search.ui.refine.singleselect

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import nz.co.fenrevel.search.info.api.parameter.Parameter

@Instrumented
class DisplayOptionsReference(
    private val parameter: Parameter,
    private val fragment: BaseSingleSelectFragment,
    private val disabled: Boolean,
    private val disableClickMessage: String,
    private val onSingleSelectClickListener: (String) -> Unit
) : FunctionReferenceImpl(
    /* arity = */
    0,
    /* owner = */
    Intrinsics.Kotlin::class.java,
    /* functionName = */
    "displayOptions",
    /* signature = */
    "setupSingleSelectFragment\$displayOptions(Lnz/co/fenrevel/search/info/api/parameter/Parameter;Lnz/co/fenrevel/feature/search/ui/refine/singleselect/BaseSingleSelectFragment;ZLjava/lang/String;Lkotlin/jvm/functions/Function1;)V",
    /* flags = */
    0
), (() -> Any?) {
    /**
     * The captured values are fixed at construction, so each call repeats the same setup with the
     * same inputs.
     */
    override fun invoke() {
        setupSingleSelectFragmentDisplayOptions(
            parameter,
            fragment,
            disabled,
            disableClickMessage,
            onSingleSelectClickListener
        )
    }
}

/*
 * Wraps a receiver as a one-argument function of ConfigRecyclerView.State, forwarding each state
 * to the receiver's onConfigStateChanged.
 */
package nz.co.fenrevel.configuration.ui

import kotlin.jvm.internal.FunctionReferenceImpl

private class ConfigActivityOnPostCreate2(receiver: Any) :
      FunctionReferenceImpl(1, receiver, ConfigActivity::class.java, "onConfigStateChanged", "onConfigStateChanged(Lnz/co/fenrevel/configuration/ui/ConfigRecyclerView\$State;)V", 0),
      Function1<ConfigRecyclerView.State, Any?> {
   /**
    * A receiver that isn't a ConfigActivity fails here with ClassCastException.
    */
   override operator fun invoke(state: ConfigRecyclerView.State) = (receiver as nz.co.fenrevel.configuration.ui.ConfigActivity).onConfigStateChanged(state)
}

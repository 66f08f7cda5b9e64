/*
 * An Observable whose notifications can be muted by a counter, so each ignore() must be paired
 * with a stopIgnoring() before notifications resume.
 */
package nz.co.fenrevel.search.info.api.parameter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Observable;

@Instrumented
class Informer extends Observable {
    /**
     * The number of unmatched ignore calls; notifications are sent only when it is zero, so nested
     * mutes stack.
     */
    private int ignoreCount = 0;

    public void ignore() {
        ignoreCount++;
    }

    void stopIgnoring() {
        ignoreCount--;
    }

    private boolean isIgnoring() {
        return ignoreCount != 0;
    }

    @Override
    public void notifyObservers(Object arg) {
        if (!isIgnoring()) {
            // setChanged is needed because java.util.Observable.notifyObservers sends nothing
            // unless the changed flag is set.
            setChanged();
            super.notifyObservers(arg);
        }
    }
}

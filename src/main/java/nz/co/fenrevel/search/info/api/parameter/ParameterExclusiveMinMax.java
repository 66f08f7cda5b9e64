/*
 * Groups several ParameterMinMax ranges so that only one is active at a time, with the group's own
 * value holding the name of the current range. The constructor activates the first range and
 * registers the group as every range's parent observer. When a min or max inside a range changes,
 * update finds the range that owns it and calls setValue with that range's name, which moves the
 * active flag across. Query output, display state and customisation checks use only the current
 * range. Clear, state saving and the ignore toggles go to every range first and then to the group
 * itself.
 */
package nz.co.fenrevel.search.info.api.parameter;

import android.util.Log;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.logging.api.LogUtil;

@SuppressWarnings("UnusedDeclaration")
@Instrumented
public class ParameterExclusiveMinMax extends Parameter implements Observer {
    private final ParameterList parameters = new ParameterList();
    private static final String TAG = ParameterExclusiveMinMax.class.getName();

    /**
     * The first range starts active and every later one inactive; passing no ranges leaves the
     * list empty.
     */
    ParameterExclusiveMinMax(String key, String name, boolean customise, ParameterMinMax... items) {
        super(key, name, ParameterType.EXCLUSIVE_MIN_MAX, customise);
        for (int i = 0; i < items.length; ++i) {
            ParameterMinMax pmm = items[i];
            if (i == 0)
                pmm.setActive(true);
            else
                pmm.setActive(false);
            // Each range keeps a single parent observer, so adding a range to a second group would
            // send its updates there instead.
            pmm.addParentObserver(this);
            parameters.add(pmm);
        }
    }

    @NonNull
    public ParameterList getParameters() {
        return parameters;
    }
    @Override
    public Parameter getParameter(String key) {
        // A key equal to the group's own name, ignoring case, returns the group; any other key is
        // looked up among the ranges.
        if (getName().equalsIgnoreCase(key))
            return this;
        else
            return parameters.get(key);
    }
    public Parameter getCurrentParameter() {
        // The group's value is used as the key into the range list, so it must be a range name for
        // this to find anything.
        return parameters.get(getValue());
    }

    @Override
    @NonNull
    public String getQueryString(boolean trimEmpty) {
        // An inactive group contributes an empty string whatever its ranges hold.
        if (isActive())
            return getCurrentParameter().getQueryString(trimEmpty);
        return "";
    }
    @Override
    public void addValueToQueryMap(@NonNull HashMap<String, Object> queryMap) {
        // The entry goes under the group's name with trimEmpty false, so the range's full query
        // string is stored.
        if (isActive())
            queryMap.put(getName(), getCurrentParameter().getQueryString(false));
    }
    @Override
    public void clear() {
        for (Parameter param : parameters)
            param.clear();
        super.clear();
    }
    @Override
    public void addState(HashMap<String, String> result) {
        for (Parameter param : parameters)
            param.addState(result);
        super.addState(result);
    }

    @Override
    public void addDisplayState(HashMap<String, String> result) {
        Parameter param = parameters.get(getValue());
        param.addDisplayState(result);
    }
    @Override
    public boolean hasValueBeenCustomised() {
        // Only the children of the current range are checked, cast to ParameterMinMax; edits in
        // the other ranges don't count.
        for (Parameter param : ((ParameterMinMax)parameters.get(getValue())).getParameters())
            if (param.hasValueBeenCustomised())
                return true;
        return false;
    }
    @Override
    public void ignoreValue() {
        for (Parameter param : parameters)
            param.ignoreValue();
        super.ignoreValue();
    }
    @Override
    public void stopIgnoringValue() {
        for (Parameter param : parameters)
            param.stopIgnoringValue();
        super.stopIgnoringValue();
    }
    @Override
    public void ignoreActive() {
        for (Parameter param : parameters)
            param.ignoreActive();
        super.ignoreActive();
    }
    @Override
    public void stopIgnoringActive() {
        for (Parameter param : parameters)
            param.stopIgnoringActive();
        super.stopIgnoringActive();
    }

    /**
     * Returns the first range whose getParameter resolves the changed parameter's name, that is,
     * the range holding the min or max that fired; null when no range claims it.
     */
    private Parameter getUpdatedParameter(Parameter updatedParam) {
        for (Parameter param : parameters)
            if (param.getParameter(updatedParam.getName()) != null)
                return param;
        return null;
    }
    @Override
    public void update(@NonNull Observable observable, Object data) {
        LogUtil logger = LogUtil.INSTANCE;
        int priority = Log.DEBUG;
        logger.log(priority, TAG, TAG + ".update" + " called");

        if (observable != null) {
            // The observable is cast to InformerWithParameter, so any other Observable type throws
            // here.
            Parameter changedParam = ((InformerWithParameter)observable).getParameter();
            if (changedParam != null) {
                Parameter updatedParam = getUpdatedParameter(changedParam);
                // For example, editing the max of the second range sets the group's value to that
                // range's name and makes it current.
                if (updatedParam != null)
                    setValue(updatedParam.getName());
            }
        }

    }
    @Override
    public void setValue(String value, boolean force) {
        // The old range is deactivated before the value changes and the newly named range
        // activated afterwards, so the two swap activity; the null checks cover a value that names
        // no range.
        if (getCurrentParameter() != null)
            getCurrentParameter().setActive(false, force);
        super.setValue(value, force);
        if (getCurrentParameter() != null)
            getCurrentParameter().setActive(true, force);
    }
}

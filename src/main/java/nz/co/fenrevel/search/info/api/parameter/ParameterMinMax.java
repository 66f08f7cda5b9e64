/*
 * Pairs a min and a max parameter that share one item list and keeps them in order. It observes
 * both ends, and when both hold customised values with min greater than max, it swaps them. It
 * then passes every change on to an optional parent observer, which ParameterExclusiveMinMax sets
 * to itself. Activity set on the pair is applied to the pair and to both ends.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Observable;
import java.util.Observer;

import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormat;
import nz.co.fenrevel.search.info.api.parameter.format.ParameterFormatManager;

@SuppressWarnings("UnusedDeclaration")
@Instrumented
public class ParameterMinMax extends ParameterComposite implements Observer {

    private final Parameter minParameter;
    private final Parameter maxParameter;
    /**
     * Guards against re-entry: the swap calls setValue on both ends, which notify this observer
     * again, and the flag stops a nested swap.
     */
    private boolean isChanging = false;
    private Observer parentObserver;

    public ParameterMinMax(String key, String name, boolean customise, Parameter min, Parameter max, ParameterItem... parameterItems) {
        super(key, name, customise, min, max);
        setItems(parameterItems);
        this.minParameter = min;
        this.maxParameter = max;
        // The pair and both ends all get the same items.
        min.setItems(parameterItems);
        max.setItems(parameterItems);
        // Registration comes after both fields are set, because update reads them.
        addObservers();
    }

    private void addObservers() {
        minParameter.getValueObservable().addObserver(this);
        maxParameter.getValueObservable().addObserver(this);
    }

    /**
     * Only one parent is kept; a later call replaces the earlier one.
     */
    void addParentObserver(Observer parent) {
        parentObserver = parent;
    }

    @NonNull
    @Override
    public ParameterFormat getDefaultFormat() {
        return ParameterFormatManager.DefaultParameterFormatMinMax;
    }

    public Parameter getMinParameter() {
        return minParameter;
    }
    public Parameter getMaxParameter() {
        return maxParameter;
    }

    @Override
    public void update(@NonNull Observable observable, Object data) {
        Parameter changedParameter;
        Parameter otherParameter;
        boolean changedIsMin;
        boolean otherIsMin;
        if (!isChanging) {
            isChanging = true;
            // Values are compared as floats, and only when both ends are customised, so a
            // non-numeric value throws NumberFormatException here.
            if (minParameter.hasValueBeenCustomised() && maxParameter.hasValueBeenCustomised()) {
                float min = Float.valueOf(minParameter.getValue()).floatValue();
                float max = Float.valueOf(maxParameter.getValue()).floatValue();
                // For example, if the user sets min to "500" while max is "200", min becomes "200"
                // and max "500". The end that fired the change is set with force true and the
                // other with false.
                if (min > max) {
                    changedParameter = ((InformerWithParameter) observable).getParameter();
                    otherParameter = minParameter == changedParameter ? maxParameter : minParameter;
                    changedIsMin = minParameter == changedParameter;
                    otherIsMin = minParameter == otherParameter;
                    String value = minParameter.getValue();
                    minParameter.setValue(maxParameter.getValue(), changedIsMin);
                    maxParameter.setValue(value, otherIsMin);
                }
            }
            isChanging = false;
        }
        // The parent is told of every change, including the nested notifications raised during a
        // swap.
        if (parentObserver != null)
            parentObserver.update(observable, data);
    }

    @Override
    public void setActive(boolean active, boolean force) {
        super.setActive(active, force);
        minParameter.setActive(active, force);
        maxParameter.setActive(active, force);
    }

    /**
     * Tests to find out if supplied Parameter string supports a Price slider
     * @param param Parameter string to test
     * @return True if the Parameter string supports a Price slider
     */
    public static boolean supportsPriceSlider(String param) {
        // Returns false for any parameter string starting with either prefix; a null string
        // throws.
        return (!param.startsWith("0001-")) && (!param.startsWith("0350-"));
    }
}

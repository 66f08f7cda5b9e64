/*
 * A parameter that groups child parameters under one name and delegates to them. The children
 * supply query strings, query-map entries, saved state and the customised check, while the
 * composite's own active flag decides whether any of them contribute. Its value is built from the
 * children's values rather than stored. Clear, ignore and stop-ignoring calls go to every child
 * first, then to the composite itself.
 */
package nz.co.fenrevel.search.info.api.parameter;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;
import java.util.HashMap;

/**
 * A {@link Parameter} which contains one or more other {@link Parameter}s.
 */
@Instrumented
class ParameterComposite extends Parameter {
    private final ParameterList parameters = new ParameterList();

    ParameterComposite(String name, String displayName, boolean displaySuggested, Parameter... parameters) {
        // The composite's own stored value starts empty and is also its default.
        super(name, displayName, ParameterType.COMPOSITE, "", displaySuggested);

        Collections.addAll(this.parameters, parameters);
    }

    @NonNull
    @Override
    public String getQueryString(boolean ampersand) {
        if (isActive()) {
            String queryString = parameters.getQueryString();
            // The ampersand is added only to a non-empty string, so a group with nothing
            // customised yields "" rather than a lone "&".
            return (queryString != null && !queryString.isEmpty() && ampersand) ? "&" + queryString : queryString;
        } else return "";
    }

    @Override
    public void addValueToQueryMap(@NonNull HashMap<String, Object> queryMap){
        if (isActive()) {
            for (Parameter parameter: parameters){
                parameter.addValueToQueryMap(queryMap);
            }
        }
    }

    /**
     * Joins the non-empty values of the contained parameters with commas.
     */
    @Override
    @NonNull
    public String getValue() {
        // For example, children holding "2", "" and "5" give "2,5"; empty children are skipped, so
        // no doubled commas appear.
        StringBuilder b = new StringBuilder();
        for (Parameter p : parameters) {
            if (p.getValue() != null && !p.getValue().isEmpty()) {
                if (b.length() > 0) {
                    b.append(",");
                }
                b.append(p.getValue());
            }
        }

        return b.toString();
    }

    @Override
    public void clear() {
        for (Parameter p : parameters) {
            p.clear();
        }
        // super.clear resets the composite's own stored value, which this class's getValue does
        // not read.
        super.clear();
    }

    @Override
    public Parameter getParameter(String name) {
        if (getName().equalsIgnoreCase(name)) {
            return this;
        } else {
            // If the name is not the composite's own, the lookup falls back to the children by
            // name.
            return parameters.get(name);
        }
    }

    @Override
    public void addState(HashMap<String, String> outMap) {
        // Only children save state; the composite adds no entry, since its value is derived.
        for (Parameter parameter : parameters) {
            parameter.addState(outMap);
        }
    }

    @Override
    public boolean hasValueBeenCustomised() {
        // True if any child is customised, whatever the composite's own stored value is.
        for (Parameter parameter : parameters) {
            if (parameter.hasValueBeenCustomised()) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public ParameterList getParameters() {
        return parameters;
    }

    @Override
    public void ignoreValue() {
        // Each child's mute counter is raised, so every ignoreValue must be matched by
        // stopIgnoringValue to unmute the children and the composite alike.
        for(Parameter parameter : parameters){
            parameter.ignoreValue();
        }
        super.ignoreValue();
    }

    @Override
    public void stopIgnoringValue() {
        for(Parameter parameter : parameters){
            parameter.stopIgnoringValue();
        }
        super.stopIgnoringValue();
    }


    @Override
    public void ignoreActive() {
        for(Parameter parameter : parameters){
            parameter.ignoreActive();
        }
        super.ignoreActive();
    }

    @Override
    public void stopIgnoringActive() {
        for(Parameter parameter : parameters){
            parameter.stopIgnoringActive();
        }
        super.stopIgnoringActive();
    }
}

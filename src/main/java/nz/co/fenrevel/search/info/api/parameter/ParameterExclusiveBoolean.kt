/*
 * Groups child parameters and treats the first child whose value parses as true as the selection.
 * Only that child feeds the query string or query map, and only while this parameter is active.
 * Clear, state saving and the ignore toggles reach every child before the base class handles this
 * parameter. As an Observer it takes the parameter from an InformerWithParameter and stores the
 * name of the child that contains it as its own value.
 */
package nz.co.fenrevel.search.info.api.parameter

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Observable
import java.util.Observer
import nz.co.fenrevel.logging.api.LogUtil

@Instrumented
class ParameterExclusiveBoolean(
    name: String,
    displayName: String,
    params: List<Parameter>,
    displaySuggested: Boolean
) : Parameter(name, displayName, ParameterType.EXCLUSIVE_BOOLEAN, displaySuggested), Observer {
    val parameters: ParameterList = ParameterList()

    /**
     * Scans in list order, so if several children parse as true the first one wins; null means no
     * child parses as true.
     */
    private val currentParameter: Parameter?
        get() {
            for (param in parameters) {
                if (java.lang.Boolean.parseBoolean(param.value)) {
                    return param
                }
            }
            return null
        }

    override fun getParameter(paramName: String): Parameter? {
        if (name.equals(paramName, ignoreCase = true)) {
            return this
        }
        return parameters[paramName]
    }

    /**
     * Gives an empty string when this parameter is inactive, when no child is on, or when that
     * child's query string is null.
     */
    override fun getQueryString(addAmpersand: Boolean): String {
        if (isActive) {
            val parameter = currentParameter
            if (parameter != null) {
                val query = parameter.getQueryString(addAmpersand)
                if (query != null) {
                    return query
                }
            }
        }
        return ""
    }

    override fun addValueToQueryMap(queryMap: HashMap<String, Any>) {
        if (isActive) {
            val parameter = currentParameter
            if (parameter != null) {
                // The key is the selected child's name, not this parameter's name.
                queryMap[parameter.name] = parameter.value
            }
        }
    }

    override fun clear() {
        for (param in parameters) {
            param.clear()
        }
        super.clear()
    }

    override fun addState(state: HashMap<String, String>) {
        for (param in parameters) {
            param.addState(state)
        }
        super.addState(state)
    }

    override fun addDisplayState(state: HashMap<String, String>) {
        // Looks up the child named by this parameter's value, which is the name that update()
        // stores.
        val parameter = parameters[value]
        parameter?.addDisplayState(state)
    }

    override fun hasValueBeenCustomised(): Boolean {
        if (parameters.isEmpty()) {
            return false
        }
        for (param in parameters) {
            if (param.hasValueBeenCustomised()) {
                return true
            }
        }
        return false
    }

    override fun ignoreValue() {
        for (param in parameters) {
            param.ignoreValue()
        }
        super.ignoreValue()
    }

    override fun stopIgnoringValue() {
        for (param in parameters) {
            param.stopIgnoringValue()
        }
        super.stopIgnoringValue()
    }

    override fun ignoreActive() {
        for (param in parameters) {
            param.ignoreActive()
        }
        super.ignoreActive()
    }

    override fun stopIgnoringActive() {
        for (param in parameters) {
            param.stopIgnoringActive()
        }
        super.stopIgnoringActive()
    }

    /**
     * Runs after the parameters initializer above, so the list exists when params are copied in.
     */
    init {
        parameters.addAll(params)
    }

    /**
     * Returns the top-level child, not the nested match it found.
     */
    private fun getUpdatedParameter(parameter: Parameter): Parameter? {
        for (param in parameters) {
            val updatedParam = param.getParameter(parameter.name)
            if (updatedParam != null) {
                return param
            }
        }

        return null
    }

    override fun update(observable: Observable, data: Any?) {
        LogUtil.log(Log.DEBUG, TAG, "update called")
        // Any other Observable type makes this cast throw ClassCastException.
        val parameter = (observable as InformerWithParameter<*>).parameter
        val updatedParameter: Parameter? = if (parameter != null) {
            getUpdatedParameter(parameter)
        } else {
            null
        }
        if (updatedParameter != null) {
            // A null or unmatched parameter leaves the value unchanged.
            value = updatedParameter.name
        }
    }

    /**
     * Setting turns on and activates only the child whose name matches newValue, and switches all
     * other children off; null switches every child off.
     */
    var activeBooleanParameter: Parameter?
        get() = currentParameter
        set(newValue) {
            for (param in parameters) {
                val on = param.name == newValue?.name
                param.isActive = on
                param.value = on.toString()
            }
        }

    companion object {
        private val TAG = ParameterExclusiveBoolean::class.java.name
    }
}

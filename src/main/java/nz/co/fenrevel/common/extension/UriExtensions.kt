/*
 * Collects a Uri's query parameters into a map with snake_case keys, taking the first value of
 * each name.
 */
package nz.co.fenrevel.common.extension

import android.net.Uri

fun Uri.extractQueryParametersAsSnakeCase(): HashMap<String, String> {
    val params = HashMap<String, String>()
    this.queryParameterNames.forEach { key ->
        this.getQueryParameter(key)?.let {
            // "pageSize" and "page_size" map to the same key, and the later one overwrites the
            // earlier.
            params[key.toLowerCasePlusUnderscore()] = it
        }
    }
    return params
}

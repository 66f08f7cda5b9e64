/*
 * Turns a JSON category tree into one batched INSERT for the category table. fromJsonStream resets
 * the shared order counter, reads the whole stream and builds a Category for each node. Each
 * constructor fills a positional parameter array and only then builds its Subcategories, so a
 * parent's values exist before its children read them. getSqlQuery then pairs the statement with
 * one parameter row per node, in pre-order.
 */
package nz.co.fenrevel.catalogue.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicInteger

import nz.co.fenrevel.catalogue.sql.SqlQuery

import org.apache.commons.io.IOUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

@Instrumented
internal class Category(json: JSONObject, private val parent: Category? = null) {
    private val sqlParameters: Array<Any?>
    private var subcategories: List<Category>? = null

    init {
        // This must run before the subcategories are built, because each child reads parent.id,
        // parent.name and parent.path from this array.
        sqlParameters = parseJSON(json)
        subcategories =
            json.optJSONArray("Subcategories")
                ?.let { this.mapToCategories(it, this) }
    }

    /**
     * The cast is unchecked, so the requested type must match what parseJSON stored in that slot.
     */
    private fun <T> getField(parameter: CategoryParameters): T = sqlParameters[parameter.intValue] as T

    private val id: Int?
        get() = getField(CategoryParameters.ID)

    private val name: String
        get() = getField(CategoryParameters.NAME)

    private val path: String
        get() = getField(CategoryParameters.PATH)

    private fun parseJSON(
        json: JSONObject,
    ): Array<Any?> {
        // Drops everything up to and including the first occurrence of the fixed prefix; a name
        // without the prefix is kept whole.
        val name = json.getString("Name").substringAfter("Trade Me ")
        val mcat = json.getString("Number")
        val areaOfBusiness = json.getInt("AreaOfBusiness")
        val rawPath = json.getString("Path") ?: ""
        val extendedName = json.optString("ExtendedName")

        return arrayOf<Any?>(
            mcat.removeSuffix("-").substringAfterLast('-').toIntOrNull() ?: 0,
            name,
            mcat,
            getNicePath(name),
            json.optBoolean("IsRestricted").toSQLValue(),
            json.optBoolean("HasClassifieds").toSQLValue(),
            parent?.id,
            orderId.getAndIncrement(),
            json.optBoolean("IsLeaf").toSQLValue(),
            areaOfBusiness,
            json.optBoolean("CanHaveSecondCategory").toSQLValue(),
            json.optBoolean("CanBeSecondCategory").toSQLValue(),
            rawPath,
            extendedName,
        )
    }

    private fun mapToCategories(
        array: JSONArray?,
        parent: Category,
    ): List<Category>? {
        if (array == null) return null
        val length = array.length()
        val arrayList: MutableList<Category> = ArrayList<Category>(length)
        var i = 0
        while (i < length) {
            val jsonObject = array.getJSONObject(i)
            arrayList.add(Category(jsonObject, parent))
            i++
        }
        return arrayList
    }

    /**
     * Extends the parent's already built path, e.g. "Computers" and "Laptops" give "Computers ›
     * Laptops"; a child of "Root", of a blank-named parent or of no parent starts with its own
     * name.
     */
    private fun getNicePath(name: String): String =
        if (parent != null && !parent.name.isBlank() && parent.name != "Root") {
            "${parent.path} › $name"
        } else {
            name
        }

    private val allSqlQueryParameters: List<Array<Any?>>
        get() {
            val parametersList = arrayListOf(sqlParameters)
            subcategories?.let {
                parametersList +=
                    it.flatMap { subcategory ->
                        subcategory.allSqlQueryParameters
                    }
            }
            return parametersList
        }

    /**
     * The column and placeholder order must match the array order from parseJSON and the indices
     * in CategoryParameters.
     */
    fun getSqlQuery(): SqlQuery =
        SqlQuery(
            "INSERT INTO category (id, name," +
                " mcat, path, restricted, hasClassifieds," +
                " parentId, orderId, isLeaf, areaOfBusiness," +
                " canHaveSecondCategory, canBeSecondCategory," +
                " rawPath, extendedName)" +
                " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            allSqlQueryParameters,
        )

    private fun Boolean.toSQLValue(): Int = if (this) 1 else 0

    companion object {
        /**
         * Shared by every Category; resetting it per stream numbers each tree's nodes 0, 1, 2 and
         * onward in pre-order.
         */
        private val orderId = AtomicInteger(0)

        @Throws(IOException::class)
        internal fun fromJsonStream(
            jsonStream: InputStream,
        ): Category {
            orderId.set(0)
            val content: String = IOUtils.toString(jsonStream, StandardCharsets.UTF_8)
            var json = JSONTokener(content).nextValue()
            if (json is JSONObject) {
                return Category(json)
            } else if (json is JSONArray) {
                // A top-level array is wrapped in a root named "Root" that carries the keys
                // parseJSON requires, so children's paths carry no root prefix.
                val tempRootObject = JSONObject()
                tempRootObject.put("Name", "Root")
                tempRootObject.put("Number", "")
                tempRootObject.put("Path", "")
                tempRootObject.put("AreaOfBusiness", 0)
                tempRootObject.put("Subcategories", json)
                json = tempRootObject
            } else {
                // Reached when the first JSON value is a string, number, boolean or null.
                throw JSONException("The provided stream did not contain a valid JSON object or array.")
            }
            return Category(json, parent = null)
        }
    }
}

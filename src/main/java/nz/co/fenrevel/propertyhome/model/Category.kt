/*
 * Plain model, not serializable, holding mCat, a title and an Int icon.
 */
package nz.co.fenrevel.propertyhome.model

data class Category(val mCat: String, val title: String, val icon: Int)

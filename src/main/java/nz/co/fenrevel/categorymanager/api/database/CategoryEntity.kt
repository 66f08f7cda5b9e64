/*
 * Maps one row of the Room category table, which holds the whole category tree in a single table
 * linked by parentId.
 */
package nz.co.fenrevel.categorymanager.api.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row of the category table. Top-level categories have parentId 0, the root (id 0) has none.
 * areaOfBusiness holds the AreaOfBusiness number.
 */
@Entity(
    tableName = "category",
    foreignKeys = [ForeignKey(entity = CategoryEntity::class, parentColumns = ["id"], childColumns = ["parentId"])],
    indices = [Index(value = ["id"], unique = true), Index(value = ["mcat"], unique = true), Index(value = ["parentId"])]
)
/**
 * parentId is a foreign key to id in the same table. mcat has a unique index, so at most one row
 * can hold a given mcat, and the parentId index serves the child queries.
 */
data class CategoryEntity(
    @PrimaryKey val id: Int?,
    val mcat: String,
    val name: String,
    val path: String,
    val restricted: Boolean,
    val hasClassifieds: Boolean,
    val canHaveSecondCategory: Boolean,
    val canBeSecondCategory: Boolean,
    val parentId: Int?,
    val orderId: Int,
    val isLeaf: Boolean,
    val areaOfBusiness: Int,
    val rawPath: String,
    val extendedName: String,
)

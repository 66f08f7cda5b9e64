package nz.co.fenrevel.viewedlistingmanager.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity representing a viewed listing with timestamp.
 */
@Entity(tableName = "viewed_listings")
data class ViewedListingEntity(
    @PrimaryKey val listingId: String,
    val timestamp: Long
)

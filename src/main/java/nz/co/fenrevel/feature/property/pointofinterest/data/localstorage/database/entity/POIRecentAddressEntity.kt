package nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.POIDbContracts

/**
 * The table has no unique constraint on fullAddress; the DAO deletes any match before inserting.
 */
@Entity(tableName = POIDbContracts.TABLE_RECENT_ADDRESS)
@Instrumented
data class POIRecentAddressEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
)

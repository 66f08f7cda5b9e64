package nz.co.fenrevel.engagement.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.engagement.EngagementType

/**
 * Null id on insert means "let the database assign one".
 */
@Instrumented
@Entity(tableName = "engagementLog")
data class EngagementLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val type: EngagementType,
    val timeStamp: Long
)

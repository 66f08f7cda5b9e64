/*
 * Declares the Room queries over the engagementLog table: insert one log row, count the rows of
 * one engagement type, and prune rows older than a cutoff timestamp.
 */
package nz.co.fenrevel.engagement.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.engagement.EngagementType
import nz.co.fenrevel.engagement.database.entity.EngagementLogEntity

@Instrumented
@Dao
public interface EngagementDao {
  /**
   * ABORT makes inserting a row whose id already exists fail rather than replace it. The returned
   * Long is the row id.
   */
  @Insert(onConflict = OnConflictStrategy.ABORT)
  public suspend fun insert(element: EngagementLogEntity): Long

  @Query(value = "SELECT COUNT(id) FROM engagementLog WHERE type = :type")
  public suspend fun getTableCount(type: EngagementType): Int

  /**
   * The comparison is strict, so a row whose timeStamp equals minTime is kept.
   */
  @Query(value = "DELETE FROM engagementLog WHERE timeStamp < :minTime")
  public suspend fun deleteBeforeTimeStamp(minTime: Long)
}

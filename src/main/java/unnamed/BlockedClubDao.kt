package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.obvario.clupy.dto.BlockedClub

/**
 * The clubs a club has blocked, kept on the device (table BlockedClub). ClupyDatabase gives it;
 * ClupyBlockManager reads and writes it.
 */
@Dao
interface BlockedClubDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(blockedClub: BlockedClub)

    /**
     * Removes the block of [blockedClubId] made by [clubId].
     */
    @Query("DELETE FROM BlockedClub WHERE id = :blockedClubId AND clubId = :clubId")
    suspend fun delete(blockedClubId: Int, clubId: Int)

    /**
     * The ids of the clubs [clubId] has blocked.
     */
    @Query("SELECT id FROM BlockedClub WHERE clubId = :clubId")
    suspend fun getBlockedClubIds(clubId: Int): List<Int>
}

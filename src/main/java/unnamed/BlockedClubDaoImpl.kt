/*
 * Runs the three BlockedClub statements on the database's connections: each method prepares its
 * SQL, binds its arguments by position, steps the statement and lets use close it. The two writes
 * run read-write inside a transaction (performSuspending's false, true), while the read runs
 * read-only without one (true, false).
 */
package unnamed

import androidx.room.util.performSuspending
import net.obvario.clupy.ClupyDatabase_Impl
import net.obvario.clupy.dto.BlockedClub

/**
 * The [BlockedClubDao] of [ClupyDatabase_Impl], as Room generates it: each call runs on a
 * connection of the database.
 */
class BlockedClubDaoImpl(private val __db: ClupyDatabase_Impl) : BlockedClubDao {
    override suspend fun insert(blockedClub: BlockedClub) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("INSERT OR REPLACE INTO `BlockedClub` (`id`,`clubId`,`timestamp`) VALUES (?,?,?)")
            _stmt.use {
                it.bindLong(1, blockedClub.id.toLong())
                it.bindLong(2, blockedClub.clubId.toLong())
                it.bindLong(3, blockedClub.timestamp)
                it.step()
            }
        }
    }

    /**
     * Deleting a pair that has no row changes nothing and raises no error.
     */
    override suspend fun delete(blockedClubId: Int, clubId: Int) {
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM BlockedClub WHERE id = ? AND clubId = ?")
            _stmt.use {
                it.bindLong(1, blockedClubId.toLong())
                it.bindLong(2, clubId.toLong())
                it.step()
            }
        }
    }

    override suspend fun getBlockedClubIds(clubId: Int): List<Int> =
        performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare("SELECT id FROM BlockedClub WHERE clubId = ?")
            _stmt.use {
                it.bindLong(1, clubId.toLong())
                val _result = mutableListOf<Int>()
                // step is true once per result row, so an empty result returns an empty list;
                // column 0 is id, read as a Long and narrowed to Int.
                while (it.step()) {
                    _result.add(it.getLong(0).toInt())
                }
                _result
            }
        }
}

/*
 * Room database that declares one DAO accessor, for blocked-club records.
 */
package net.obvario.clupy;

import androidx.room.RoomDatabase;

import unnamed.BlockedClubDao;

public abstract class ClupyDatabase extends RoomDatabase {
    public abstract BlockedClubDao getBlockedClubDao();
}

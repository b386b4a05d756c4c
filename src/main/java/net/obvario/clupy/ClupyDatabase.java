package net.obvario.clupy;

import androidx.room.d;

import unnamed.BlockedClubDao;

/**
 * getBlockedClubDao is implemented in ClupyDatabase_Impl.
 */
public abstract class ClupyDatabase extends d {
    public abstract BlockedClubDao getBlockedClubDao();
}

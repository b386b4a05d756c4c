package net.obvario.clupy;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import unnamed.BlockedClubDao;
import unnamed.ClassReferences;
import unnamed.ClupyOpenHelper;
import unnamed.ClupyThunk;
import unnamed.Lazy;
import unnamed.OrientationHelper2;
import kotlin.LazyKt;

public final class ClupyDatabase_Impl extends ClupyDatabase {

    /**
     * Resolved on the first getBlockedClubDao call and reused for every later call.
     */
    public final Lazy blockedClubDaoLazy = LazyKt.lazy(new ClupyThunk(this, 24));

    @Override
    public final List d(LinkedHashMap autoMigrationSpecs) {
        // No auto migrations; a new empty list is returned each time.
        return new ArrayList<>();
    }

    @Override
    public final androidx.room.InvalidationTracker e() {
        LinkedHashMap insertAdapterMap = new LinkedHashMap<>();
        LinkedHashMap updateAdapterMap = new LinkedHashMap<>();
        // BlockedClub is the only table name passed, with empty adapter maps.
        return new androidx.room.InvalidationTracker(this, insertAdapterMap, updateAdapterMap, "BlockedClub");
    }

    @Override
    public final OrientationHelper2 f() {
        final OrientationHelper2 _openHelper = new ClupyOpenHelper(this);
        return _openHelper;
    }

    @Override
    public final Set l() {
        final Set _typeConvertersSet = new LinkedHashSet<>();
        return _typeConvertersSet;
    }

    @Override
    public final LinkedHashMap n() {
        final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
        // BlockedClubDao is mapped to an empty list, so it declares no type converters.
        _typeConvertersMap.put(ClassReferences.of(BlockedClubDao.class), EmptyList.INSTANCE);
        return _typeConvertersMap;
    }

    @Override
    public final BlockedClubDao getBlockedClubDao() {
        return (BlockedClubDao) blockedClubDaoLazy.getValue();
    }
}

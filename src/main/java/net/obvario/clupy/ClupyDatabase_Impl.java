/*
 * Concrete Room database. The lazy field builds a BlockedClubDaoImpl on first access, and
 * ClupyOpenHelper serves as the open delegate. The invalidation tracker and clearAllTables both
 * act only on the BlockedClub table. No auto-migrations, auto-migration specs or type converters
 * are required.
 */
package net.obvario.clupy;

import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.BlockedClubDao;
import unnamed.BlockedClubDaoImpl;
import unnamed.ClupyOpenHelper;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClupyDatabase_Impl extends ClupyDatabase {

    /**
     * Built on the first getBlockedClubDao call and then reused. Kotlin's lazy defaults to
     * synchronized initialization, so concurrent first calls still share one instance.
     */
    public final Lazy blockedClubDaoLazy = LazyKt.lazy(() -> new BlockedClubDaoImpl(this));

    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        LinkedHashMap insertAdapterMap = new LinkedHashMap<>();
        LinkedHashMap updateAdapterMap = new LinkedHashMap<>();
        // The tracker watches only BlockedClub, and both adapter maps stay empty.
        return new androidx.room.InvalidationTracker(this, insertAdapterMap, updateAdapterMap, "BlockedClub");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openHelper = new ClupyOpenHelper(this);
        return _openHelper;
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // This is an empty set, so no auto-migration spec classes are needed.
        final Set _typeConvertersSet = new LinkedHashSet<>();
        return _typeConvertersSet;
    }

    @Override
    public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
        // BlockedClubDao is mapped to an empty list, so it requires no type converters.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(BlockedClubDao.class), EmptyList.INSTANCE);
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Clears BlockedClub, the only table this database registers.
        performClear(false, "BlockedClub");
    }

    /**
     * Lets the open delegate start the invalidation tracker on a newly opened connection.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final BlockedClubDao getBlockedClubDao() {
        // The cast is needed because the Lazy field is raw-typed. The value is the
        // BlockedClubDaoImpl created above.
        return (BlockedClubDao) blockedClubDaoLazy.getValue();
    }
}

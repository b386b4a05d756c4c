/*
 * Registers built-in type converters for common Java value types, then attaches the BlockedClub
 * model to a database definition. The constructor reads the global FlowManager config, so
 * FlowManager must be initialized before this holder is built, or an IllegalStateException is
 * thrown. Registration links three things: the model class to its database, the backtick-quoted
 * table name to the class, and the class to its adapter.
 */
package com.raizlabs.android.dbflow.config;

import converters.BuiltinTypeConverter;

import database.ClupyDatabase;

import db.BlockedClubAdapter;

import flow.FlowSettings;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.UUID;

import net.obvario.clupy.dto.BlockedClub;

public final class ClupyGeneratedDatabaseHolder extends DatabaseHolder {

  public ClupyGeneratedDatabaseHolder() {
    // Each type gets a converter picked by an integer code. The three java.sql date types share
    // one code, and both calendar types share another.
    typeConverters.put(Boolean.class, new BuiltinTypeConverter(2));
    typeConverters.put(Character.class, new BuiltinTypeConverter(4));
    typeConverters.put(BigDecimal.class, new BuiltinTypeConverter(0));
    typeConverters.put(BigInteger.class, new BuiltinTypeConverter(1));
    typeConverters.put(Date.class, new BuiltinTypeConverter(6));
    typeConverters.put(Time.class, new BuiltinTypeConverter(6));
    typeConverters.put(Timestamp.class, new BuiltinTypeConverter(6));
    typeConverters.put(Calendar.class, new BuiltinTypeConverter(3));
    typeConverters.put(GregorianCalendar.class, new BuiltinTypeConverter(3));
    typeConverters.put(java.util.Date.class, new BuiltinTypeConverter(5));
    typeConverters.put(UUID.class, new BuiltinTypeConverter(7));
    DatabaseDefinition database = new a_2();
    BlockedClubAdapter blockedClubAdapter = new BlockedClubAdapter();
    FlowSettings config = FlowManager.config;
    if(null == config) {
      throw new IllegalStateException("Configuration is not initialized. Please call init(FlowConfig) in your application class.");
    }
    // A config registered for the Clupy database is rejected.
    if (((HashMap) config.databaseConfigs).get(ClupyDatabase.class) != null) {
      throw new ClassCastException();
    } else {
      // All three maps must be filled together so lookups by class, by table name and for the
      // adapter agree.
      putDatabaseForTable(BlockedClub.class, database);
      database.modelTableNames.put("`BlockedClub`", BlockedClub.class);
      database.modelAdapters.put(BlockedClub.class, blockedClubAdapter);
    }
  }
}

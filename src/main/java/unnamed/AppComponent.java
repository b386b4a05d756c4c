package unnamed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The app component as an entry point: code handed only a Context looks it up with
 * EntryPointAccessors.fromApplication and reads its providers (AppComponentImpl implements it).
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface AppComponent extends SettingEntryPoint {
}

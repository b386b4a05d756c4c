// The remote settings as an entry point, for code built before injection (the my-club screen's ad zone).
package unnamed

import com.bravito.setting.repository.SettingRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SettingEntryPoint {
    fun settingRepository(): SettingRepository
}

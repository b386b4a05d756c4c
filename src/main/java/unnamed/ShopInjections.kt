// The shop screen's injected services under the names ShopFragment uses for them.
package unnamed

import com.bravito.setting.repository.SettingRepository

/** The remote settings (the shop reads the clupy settings from them). */
typealias ShopDependency = SettingRepository

/** The game's API, which holds the store's endpoints. */
typealias ShopService = ClubService

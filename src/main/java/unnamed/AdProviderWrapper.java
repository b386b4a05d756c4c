/*
 * Turns an AdProviderSetting into an ad, according to kind. Kind 0 builds a ZoneAd of the
 * setting's ad type and returns null when there is none. Every other kind builds a banner
 * WebViewAd, but only when ads are initialized and allowed, web-view ads are enabled in settings,
 * and the network is connected; otherwise it returns null.
 */
package unnamed;

import android.content.Context;

import com.bravito.setting.model.ads.AdProviderSetting;
import com.bravito.setting.model.ads.AdSettings;
import com.bravito.setting.model.ads.AdType;
import com.bravito.setting.repository.SettingRepository;

import dagger.hilt.android.EntryPointAccessors;

public final class AdProviderWrapper implements AdProviderSource {
	public final int kind;

	public final AdProviderSetting setting;


	public AdProviderWrapper(AdProviderSetting adProviderSetting, int kind) {
		this.kind = kind;
		this.setting = adProviderSetting;
	}

	@Override
	public final AdProviderSetting getSetting() {
		// Every kind returns the same setting.
		switch (kind) {
			default:
				return this.setting;
		}
	}

	@Override
	public final BaseAd createAd() {
		switch (kind) {
			case 0: {
				AdProviderSetting setting = this.setting;
				String zone = setting.getZone();
				ZoneAd zoneAd = null;
				AdType adType = setting.getAdType();
				// With no ad type there is no ad, and null is returned.
				if (adType != null) {
					Long refreshingTime = setting.getRefreshingTime();
					zoneAd = new ZoneAd(adType);
					zoneAd.zone = zone;
					zoneAd.refreshingTime = refreshingTime;
				}
				return zoneAd;
			}

			default:
				WebViewAd webViewAd = null;
				AdProviderSetting setting1 = this.setting;

				// Any failed check falls through to return null.
				if (AdManager.initialized && AppUtils.showAd()) {
					Context applicationContext = AppContextHolder.INSTANCE.getApplicationContext();
					// A missing application context is treated as uninitialized and throws, rather
					// than returning null.
					if (applicationContext == null) {
						OffsetMappingUtils.throwUninitialized("applicationContext");
						throw null;
					}

					// Ad settings are fetched on every call through the application component's
					// Hilt entry point.
					AdSettings adSettings = EntryPointAccessors.fromApplication(applicationContext, AppComponent.class).settingRepository().getAdSettings();
					if (adSettings != null && adSettings.isWebViewAdEnabled() && AppUtils.isNetworkConnected()) {
						String zone = setting1.getZone();
						Long refreshingTime = setting1.getRefreshingTime();
						// Always a banner, whatever ad type the setting names.
						webViewAd = new WebViewAd(AdType.Banner);
						webViewAd.zone = zone;
						webViewAd.refreshingTime = refreshingTime;
					}
				}

				return webViewAd;
		}
	}
}

/*
 * Shows a native or banner ad inside a FrameLayout that starts hidden. onEvent takes the ad
 * settings, picks the ad kind and calls showNativeAd or showBannerAd, catching anything they
 * throw. Both methods read the shared container field, and onDismiss clears it so every later
 * event is ignored. A banner also makes the container visible and logs an ads_requested event.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.adivery.sdk.AdiveryBannerAdView;
import com.adivery.sdk.AdiveryNativeAdView;
import com.bravito.setting.model.ads.AdType;

public final class AdContainerPresenter implements Callback3 {
   public final int layoutId;
   /**
    * Null after onDismiss; each show path checks it first.
    */
   public FrameLayout container;

   /**
    * 8 is View.GONE, so the empty slot takes no space until an ad is shown.
    */
   public AdContainerPresenter(FrameLayout frameLayout, int n) {
      super();
      this.container = frameLayout;
      this.layoutId = n;
      frameLayout.setVisibility(8);
   }

   @Override
   public final void onDismiss() {
      this.container = null;
   }

   /**
    * Swaps in a native ad view as the container's only child, then calls onLoad on both lifecycle
    * listeners before loadAd, so they hear of the load when it is requested, not when it
    * completes.
    */
   public final void showNativeAd(Context context, AdConfig adConfig) {
      FrameLayout container = this.container;
      if (container != null) {
         AffiliateClickListener clickListener = new AffiliateClickListener(adConfig);
         ViewCounter viewCounter = new ViewCounter(container);
         AdLifecycleListener[] listeners = new AdLifecycleListener[2];
         listeners[0] = clickListener;
         listeners[1] = viewCounter;

         // Walks the current children; a missing one means the count changed underneath.
         for (int index = 0; index < container.getChildCount(); index++) {
            if (container.getChildAt(index) == null) {
               throw new IndexOutOfBoundsException();
            }
         }

         AdiveryNativeAdView adiveryNativeAdView = new AdiveryNativeAdView(context);
         adiveryNativeAdView.setPlacementId(adConfig.placementId);
         adiveryNativeAdView.setNativeAdLayout(this.layoutId);
         adiveryNativeAdView.setListener(new LoggingAdListener());
         // Nothing in this method sets the container back to visible.
         container.setVisibility(8);
         ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
         container.removeAllViews();
         container.addView(adiveryNativeAdView, params);

         for (AdLifecycleListener lifecycleListener : listeners) {
            lifecycleListener.onLoad();
         }

         adiveryNativeAdView.loadAd();
      }
   }

   /**
    * Exits even when the banner is nested inside the wrapper built below, since findViewById
    * searches all descendants.
    */
   public final void showBannerAd(Context context, AdConfig adConfig) {
      FrameLayout container = this.container;
      // The banner id marks a banner that is already attached.
      if (container == null || container.findViewById(452530) != null) {
         return;
      }

      container.removeAllViews();
      AdiveryBannerAdView adiveryBannerAdView = new AdiveryBannerAdView(context);
      adiveryBannerAdView.setId(452530);
      adiveryBannerAdView.setPlacementId(adConfig.placementId);
      adiveryBannerAdView.setBannerSize(BannerSizes.sizeFor(adConfig));
      adiveryBannerAdView.setBannerAdListener(new LoggingAdListener());
      container.setVisibility(0);
      // The load starts before the view is attached and before the app context check, so a missing
      // context throws after the request; onEvent swallows that exception, and the banner is then
      // never added to the visible container.
      adiveryBannerAdView.loadAd();
      Context applicationContext = AppContextHolder.applicationContext;
      if (applicationContext == null) {
         OffsetMappingUtils.throwUninitialized("applicationContext");
         throw null;
      }

      // Logs ads_requested with the ad config as a bundle through the client taken from the app's
      // Hilt component.
      BundleListener loggerClient = (BundleListener)((AppComponentImpl)(AppComponentProvider)ClubComposeUtils.getHiltInstance(applicationContext, AppComponentProvider.class)).clientProvider.get();
      String eventName = ItemAdder.eventName(adConfig, "ads_requested");
      loggerClient.onResult(ItemAdder.toBundle(adConfig), eventName);
      LinearLayout linearLayout = new LinearLayout(context);
      // 17 is Gravity.CENTER, so the wrap-content banner sits centred in the full-width row.
      linearLayout.setGravity(17);
      linearLayout.addView(adiveryBannerAdView, new ViewGroup.LayoutParams(-2, -2));
      container.addView(linearLayout, new ViewGroup.LayoutParams(-1, -2));
   }

   @Override
   public final void onEvent(SettingItem event) {
      // The cast runs outside the try below, so an event of another type throws ClassCastException
      // to the caller; a null event passes the cast and is ignored.
      AdConfig adConfig = (AdConfig)event;
      if (adConfig != null && !TextUtils.isEmpty(adConfig.placementId)) {
         View parentView = this.container;
         if (parentView != null) {
            Context context = parentView.getContext();
            if (context != null) {
               try {
                  AdType adNetworkType = adConfig.type;
                  // A config with no type is treated as a native ad.
                  AdType type = adNetworkType == null ? AdType.Native : adNetworkType;
                  switch (type) {
                     case Native:
                        this.showNativeAd(context, adConfig);
                        break;
                     case Banner:
                        this.showBannerAd(context, adConfig);
                        break;
                     default:
                        break;
                  }
               } catch (Exception e) {
                  // Any failure in either show path ends here and its message is discarded, so the
                  // caller never sees it.
                  e.getMessage();
               }
            }
         }
      }
   }
}

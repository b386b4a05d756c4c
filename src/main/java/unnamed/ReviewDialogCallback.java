/*
 * No-argument callback for an AppReviewDialogFragment, with kind choosing the action. Kind 0 tries
 * to open the store page for the flavor market and stores the current version code as
 * PREF_APP_USAGE_LAST_VERSION. It then resets PREF_APP_USAGE_MIN and PREF_APP_USAGE_ACTION to 0
 * and finishes the host activity. Any other kind only finishes the activity. Both paths return
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.bravito.cloopy.ui.review.AppReviewDialogFragment;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewDialogCallback implements Function0 {
   public final int kind;
   public final AppReviewDialogFragment fragment;

   public ReviewDialogCallback(AppReviewDialogFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      AppReviewDialogFragment fragment = this.fragment;
      switch(kind) {
      case 0:
         // failures to open the store page are ignored
         try {
            Context context = fragment.requireContext();
            AppInfo appInfo = fragment.appInfo;
            // An unset appInfo throws inside the try and is swallowed by the catch, while an unset
            // usageTracker below throws out of invoke.
            if(appInfo == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appInfo");
               throw null;
            }

            context.startActivity(StoreIntents.storeCommentIntent(context, ((FlavorAppInfo)appInfo).flavorMarket));
         } catch (Throwable e) {
            new Result.Failure(e);
         }

         TimedPayload usageTracker = fragment.usageTracker;
         if(usageTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usageTracker");
            throw null;
         }

         PreferencesStore store = usageTracker.owner;
         // The version code comes from the tracker's payload, and prefs and samePrefs are the same
         // field of the tracker's owner.
         int version = ((AppVersionInfo)usageTracker.payload).getVersionCode();
         SharedPreferences prefs = store.prefs;
         SharedPreferences samePrefs = store.prefs;
         prefs.edit().putInt("PREF_APP_USAGE_LAST_VERSION", version).apply();
         samePrefs.edit().putInt("PREF_APP_USAGE_MIN", 0).apply();
         samePrefs.edit().putInt("PREF_APP_USAGE_ACTION", 0).apply();
         fragment.requireActivity().finish();
         return unit;
      default:
         fragment.requireActivity().finish();
         return unit;
      }
   }
}

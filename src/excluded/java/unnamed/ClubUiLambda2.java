/*
 * Bundles thirty unrelated one-argument callbacks behind one Function1, picking the branch from a
 * caseId fixed at construction. The branches supply default club assets, fill an ad-layout map,
 * and invalidate listeners and layers. Others request layout-node remeasures, build an overscroll
 * effect from composition locals, list text-processing activities, or set up three staggered
 * keyframe cycles. Six branches throw for any argument, and the DefaultMarker constructor always
 * picks one of them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.controller.ads.AdService;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.gym.PlayerTrainDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.OwnedLayer;

public final class ClubUiLambda2 implements Function1 {
    /**
     * Values 0 to 28 have their own branch, and every other value falls to the default keyframe
     * branch.
     */
    public final int caseId;

    /**
     * Ignores the marker and fixes caseId at 22, a branch that throws on every call.
     */
    public ClubUiLambda2(DefaultMarker marker) {
        this.caseId = 22;
    }

    /**
     * Each branch casts obj to its own type, so a mismatched argument throws ClassCastException.
     * Most branches return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        int i10 = this.caseId;
        Unit unit = Unit.INSTANCE;
        int i11 = 0;
        switch (i10) {
            case 0:
                ClubModel clubModel = (ClubModel) obj;
                Assets assets;
                if (clubModel != null) {
                    assets = clubModel.getAssets();
                    if (assets != null) {
                        return assets;
                    }
                }
                // A missing club and a club without assets both fall back to a new Assets(0, 0,
                // 3), so this branch never returns null.
                assets = new Assets(0, 0, 3);
                return assets;
            case 1:
                MapBuilderScope mapScope = (MapBuilderScope) obj;
                mapScope.getClass();
                // Maps each of the three ad services to its item layout. put replaces any entry
                // already stored for the same service.
                Pair[] pairArr = {new Pair(AdService.TapsellMediator, Integer.valueOf(R.layout.item_club_ad_tapsell)), new Pair(AdService.Adivery, Integer.valueOf(R.layout.item_club_ad_adivery)), new Pair(AdService.Affiliate, Integer.valueOf(R.layout.item_club_ad_affiliate))};
                while (i11 < 3) {
                    Pair pair = pairArr[i11];
                    AdService adService = (AdService) pair.getFirst();
                    int intValue = ((Number) pair.getSecond()).intValue();
                    adService.getClass();
                    ((AbstractMap) mapScope.map).put(adService, Integer.valueOf(intValue));
                    i11++;
                }
                return unit;
            case 2:
                // A holder with no listener is skipped without error.
                Callback0 listener = ((ListenerHolder) obj).listener;
                if (listener != null) {
                    listener.invoke();
                }
                return unit;
            case 3:
                LayoutModifier layoutModifier = (LayoutModifier) obj;
                androidx.compose.ui.node.LayoutNode bVar = layoutModifier.layoutNode;
                // The layer is updated only while the modifier is valid. Any throwable from these
                // calls is handed to the layout node's Z.
                try {
                    if (layoutModifier.isValid()) {
                        layoutModifier.updateLayer(true);
                    }
                    return unit;
                } catch (Throwable th2) {
                    bVar.Z(th2);
                    throw null;
                }
            case 4:
                // Only an existing layer is invalidated, and the cast assumes it is a RenderLayer.
                OwnedLayer ownedLayer = ((LayoutModifier) obj).ownedLayer;
                if (ownedLayer != null) {
                    ((RenderLayer) ownedLayer).invalidate();
                    return unit;
                }
                return unit;
            case 5:
                ObserverNode observerNode = (ObserverNode) obj;
                if (observerNode.isValid()) {
                    observerNode.node.Z();
                    return unit;
                }
                return unit;
            // Branches 6, 16 to 19 and 22 accept nothing: each throws the error that
            // Failures.unexpected builds from the argument.
            case 6:
                throw Failures.unexpected(obj);
            // Reads the context, density and overscroll settings from the current composition.
            // When no settings are provided, it returns null instead of an effect.
            case 7:
                Composer composer = (Composer) obj;
                int i12 = ComposeRuntime.marker;
                LocalKey contextKey = CompositionLocalDefaults.localTwo;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.getClass();
                Context context = (Context) CompositionLocals.read(composerImpl, contextKey);
                LocalKey densityKey = CompositionLocalTable.localDensity;
                Density density = (Density) CompositionLocals.read(composerImpl, densityKey);
                OverscrollConfig overscrollConfig = (OverscrollConfig) CompositionLocals.read(composerImpl, OverscrollLocals.localConfig);
                if (overscrollConfig == null) {
                    return null;
                }
                return new OverscrollEffect(context, density, overscrollConfig.glowColor, overscrollConfig.drawPadding);
            // Branches 8 to 14 act on a layout node only when its I() returns true. Branches 8 and
            // 9 request a lookahead or a normal remeasure, while 11 and 12 make the same call, as
            // do 13 and 14.
            case 8:
                androidx.compose.ui.node.LayoutNode bVar2 = (androidx.compose.ui.node.LayoutNode) obj;
                if (bVar2.I()) {
                    bVar2.requestLookaheadRemeasure$ui_release(false, true, true);
                }
                return unit;
            case 9:
                androidx.compose.ui.node.LayoutNode bVar3 = (androidx.compose.ui.node.LayoutNode) obj;
                if (bVar3.I()) {
                    bVar3.requestRemeasure$ui_release(false, true, true);
                }
                return unit;
            case 10:
                androidx.compose.ui.node.LayoutNode bVar4 = (androidx.compose.ui.node.LayoutNode) obj;
                if (bVar4.I()) {
                    bVar4.G();
                }
                return unit;
            case 11:
                androidx.compose.ui.node.LayoutNode bVar5 = (androidx.compose.ui.node.LayoutNode) obj;
                if (bVar5.I()) {
                    bVar5.V(false);
                }
                return unit;
            case 12:
                androidx.compose.ui.node.LayoutNode bVar6 = (androidx.compose.ui.node.LayoutNode) obj;
                if (bVar6.I()) {
                    bVar6.V(false);
                }
                return unit;
            case 13:
                androidx.compose.ui.node.LayoutNode bVar7 = (androidx.compose.ui.node.LayoutNode) obj;
                if (bVar7.I()) {
                    bVar7.T(false);
                }
                return unit;
            case 14:
                androidx.compose.ui.node.LayoutNode bVar8 = (androidx.compose.ui.node.LayoutNode) obj;
                if (bVar8.I()) {
                    bVar8.T(false);
                }
                return unit;
            // Returns true for a scope that is no longer valid. A null argument throws before the
            // check.
            case 15:
                obj.getClass();
                return Boolean.valueOf(!((OwnerScope) obj).isValid());
            case 16:
                throw Failures.unexpected(obj);
            case 17:
                throw Failures.unexpected(obj);
            case 18:
                throw Failures.unexpected(obj);
            case 19:
                throw Failures.unexpected(obj);
            // Only checks that the Boolean is non-null, then returns Unit.
            case 20:
                ((Boolean) obj).getClass();
                return unit;
            // Returns Unit without using its argument.
            case 21:
                ScopeReceiver scopeReceiver = (ScopeReceiver) obj;
                ClubUiLambda2 defaultAction = LambdaDefaults.defaultAction;
                return unit;
            case 22:
                throw Failures.unexpected(obj);
            case 23:
                SheetOptions sheetOptions = (SheetOptions) obj;
                PropertyRef[] propertyRefs = PlayerTrainDialog.delegatedProperties;
                // Switches on the enabled flag of the sheet options it receives.
                sheetOptions.enabled = true;
                return unit;
            case 24:
                ComposeHostView hostView = (ComposeHostView) obj;
                // A host view that is not attached to a window is left alone.
                if (hostView.isAttachedToWindow()) {
                    hostView.refresh();
                    return unit;
                }
                return unit;
            case 25:
                // Other apps' text-processing activities are only listed when exported and permitted
                Context context2 = (Context) obj;
                // Queries every activity that handles PROCESS_TEXT for plain text, with no flags.
                // Entries from this app's own package skip both checks below and are always kept.
                // The list is sized to the query result, which is its longest possible length.
                List<ResolveInfo> queryIntentActivities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                for (ResolveInfo next : queryIntentActivities) {
                    if (!context2.getPackageName().equals(next.activityInfo.packageName)) {
                        ActivityInfo activityInfo = next.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A result other than 0 means the permission is not granted to this app,
                        // so that activity is dropped.
                        if (permission != null && context2.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(next);
                }
                return arrayList;
            case 26:
                // Branches 26, 28 and the default each build an 1800 ms cycle with keyframes for 0
                // and 1. Those keyframes sit at 0 and 750, at 333 and 1183, and at 1000 and 1567,
                // so the three cycles are staggered. Each uses its own easing from the first
                // keyframe.
                KeyframesBuilder keyframes = (KeyframesBuilder) obj;
                keyframes.durationMillis = 1800;
                keyframes.at(0.0f, 0).easing = ComposeUtils.firstEasing;
                keyframes.at(1.0f, 750);
                return unit;
            // Returns Unit without reading the tap event.
            case 27:
                ClubTapEvent clubTapEvent = (ClubTapEvent) obj;
                EasingCurve easing = ComposeUtils.firstEasing;
                return unit;
            case 28:
                KeyframesBuilder keyframes2 = (KeyframesBuilder) obj;
                keyframes2.durationMillis = 1800;
                keyframes2.at(0.0f, 333).easing = ComposeUtils.secondEasing;
                keyframes2.at(1.0f, 1183);
                return unit;
            default:
                KeyframesBuilder keyframes3 = (KeyframesBuilder) obj;
                keyframes3.durationMillis = 1800;
                keyframes3.at(0.0f, 1000).easing = ComposeUtils.thirdEasing;
                keyframes3.at(1.0f, 1567);
                return unit;
        }
    }

    /**
     * Creates a callback for the given branch, and this value decides every later invoke.
     */
    public ClubUiLambda2(int i10) {
        this.caseId = i10;
    }
}

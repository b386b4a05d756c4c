/*
 * Static helpers whose only shared state is the constants built once in the static block: a
 * hash-chain lookup that unlinks a matched entry, line-range and power-of-two checks, in-place
 * compaction against the LOCK marker, stream reading, parent-activity intent lookup, drawing and
 * layout helpers, and one Compose screen. The screen drives the composer by hand. It records which
 * parameters changed in a dirty bitmask and skips its body when none did. Otherwise it builds
 * nested column, box and row nodes. It then registers a restart lambda so the runtime can call it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import com.google.android.gms.common.Feature;
import com.jalvaren.obvario.ui.components.UiComponentsKt;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import net.obvario.clupy.model.AcademyModel;
import net.obvario.clupy.model.AcademyOverviewModel;
import net.obvario.clupy.model.AcademyOverviewStat;
import net.obvario.clupy.ui.academy.dashboard.components.AcademyDashboardLauncher;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

// Library code (and Java-written Compose content) that R8 merged into MiscUtils, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
public final class MiscUtilsLibraryCopies {

    public static final FloatSize unitSize;

    public static final int NO_SCROLL;
    /**
     * Both lambdas are built once at class load with fixed keys and shared by every call that uses
     * them.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl bottomLambda;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerLambda;
    /**
     * A shared zero-length array, so no empty array has to be allocated per use.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Marker object: compact drops values that are this very instance, compared by reference,
     * never by equals.
     */
    public static final Object LOCK;
    public static final Feature supportContextFeature;
    /**
     * Five features, each at version 1; the third is the same object as supportContextFeature.
     */
    public static final Feature[] features;
    static {
        NO_SCROLL = 0;
        BottomContentLambda bottomContent = new BottomContentLambda((byte) 0, 0);
        bottomLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1654694944, false, bottomContent);
        HeaderContentLambda headerContent = new HeaderContentLambda(9);
        headerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(218488313, false, headerContent);
        unitSize = new FloatSize(1.0F, 1.0F);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        LOCK = new Object();
        Feature ulrPrivateFeature = new Feature("name_ulr_private", 1L);
        Feature sleepSegmentFeature = new Feature("name_sleep_segment_request", 1L);
        // Assigned before the array is built, so features holds this exact instance rather than an
        // equal copy.
        supportContextFeature = new Feature("support_context_feature_id", 1L);
        features = new Feature[]{ulrPrivateFeature, sleepSegmentFeature, supportContextFeature,
                new Feature("get_current_location", 1L), new Feature("get_last_activity_feature_id", 1L)};
    }

    // Finds the entry for key, unlinks it from its bucket chain and returns its index, or -1.
    public static int findIndex(Object key, Object modValue, int hashFlags, Object table, int[] next, Object[] keys, Object[] values) {
        // The masked low bits of the hash pick the bucket. The bits above hashFlags are kept in
        // each next entry beside its link, so most entries that cannot match are skipped without
        // calling equals.
        int hash = BundleFactory.hash(key);
        int tableIndex = hash & hashFlags;
        // Bucket heads and links store an entry index plus one (entryIndex = nextIndex - 1 below),
        // and UNUSED_INDEX ends a chain, so an empty bucket returns -1 at once.
        int nextIndex = readEntry(tableIndex, table);
        if (nextIndex == UNUSED_INDEX) {
            return -1;
        }
        // Example: hashFlags 0xF and hash 0x1234 give bucket 4 and stored prefix 0x1230.
        int hashPrefix = ~hashFlags;
        int intKey = hash & hashPrefix;

        int prevIndex = -1;
        do {
            int entryIndex = nextIndex - 1;
            int entry = next[entryIndex];
            // With values null only the key must match. Otherwise modValue must also equal the
            // stored value, so an entry with the same key and another value is left in place.
            if ((entry & hashPrefix) == intKey && ObjectEquality.equal(key, keys[entryIndex]) && (values == null || ObjectEquality.equal(modValue, values[entryIndex]))) {
                // The matched entry's link passes to whoever pointed at it. That is the bucket
                // head when the entry was first, or else the previous entry, where mergeBits
                // combines the new link with that entry's bits under hashFlags.
                int newNextIndex = entry & hashFlags;
                if (prevIndex == -1) {
                    writeEntry(tableIndex, newNextIndex, table);
                } else {
                    next[prevIndex] = mergeBits(next[prevIndex], newNextIndex, hashFlags);
                }

                // Only the chain changes here; the keys, values and next slots at entryIndex are
                // left as they were.
                return entryIndex;
            }

            // Advance along the chain, remembering this entry so a later match can relink it.
            nextIndex = entry & hashFlags;
            prevIndex = entryIndex;
        } while (nextIndex != UNUSED_INDEX);

        return -1;
    }

    /**
     * Positivity is checked before order, so (0, -1) reports the greater-than-zero message; equal
     * bounds such as (3, 3) pass both checks.
     */
    public static final void checkLineRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            Checks.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            Checks.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    /**
     * Emits the academy overview: a scrolling column holding a header box, a pager over academies
     * with its indicator, two rows of stat cards and an optional task section, plus a training
     * modal while an academy is selected. The group, node and remember calls must stay paired and
     * run in the same order on every pass.
     */
    public static final void AcademyOverviewContent(Modifier modifier, AcademyOverviewModel data, androidx.navigation.NavController navigation,
            BaseBalloonFactory imageLoader, Function1 onClick, Function1 onAcademyClick, Composer composer, int changed, int defaults) {
        BaseBalloonFactory imageLoader2 = imageLoader;
        // Node setters are fetched once and reused for every layout node emitted below.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(1393167800);
        // Each parameter owns a 3-bit slot in changed and dirty; modifier's slot (0x6) is filled
        // up front, so modifier is never compared.
        int dirty = changed | 6;
        // data's slot (0x30) is empty when the caller did not know whether it changed, so it is
        // compared here. A difference adds 32 and a match adds 16, with bit 0x40 choosing identity
        // comparison over equals.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(data) : composer.changedInstance(data)) ? 32 : 16;
        }
        // A set defaults bit means the argument was omitted, so its slot is filled without
        // comparing. The parameter then takes its default further down: null for navigation and
        // imageLoader, a remembered callback for the click handlers.
        int navigationDefault = defaults & 4;
        if (navigationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(navigation) ? 256 : 128;
        }
        int imageLoaderDefault = defaults & 8;
        if (imageLoaderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(imageLoader) : composer.changedInstance(imageLoader)) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int onAcademyClickDefault = defaults & 0x20;
        int dirtyFlags;
        Function1 academyClick;
        if (onAcademyClickDefault != 0) {
            academyClick = onAcademyClick;
            dirtyFlags = dirty | 0x30000;
        } else {
            academyClick = onAcademyClick;
            dirtyFlags = (changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onAcademyClick) ? 131072 : 65536) : dirty;
        }
        androidx.navigation.NavController navigation2;
        Function1 onClick2;
        Function1 onAcademyClick2;
        Modifier modifier2;
        BaseBalloonFactory imageLoader3;
        // 0x12493 keeps the force bit and the low bit of every slot. The result 74898 (0x12492)
        // means every parameter reported unchanged or static with no force, the only case in which
        // the body may be skipped. Example: a changed onClick adds 16384 instead of 8192, the low
        // bit of its slot stays clear, and the body runs.
        if (composer.shouldExecute((dirtyFlags & 0x12493) != 74898, dirtyFlags & 1)) {
            if (navigationDefault != 0) {
                navigation2 = null;
            } else {
                navigation2 = navigation;
            }
            if (imageLoaderDefault != 0) {
                imageLoader2 = null;
            }
            Object empty = Composer.Companion.getEmpty();
            Function1 clickHandler;
            // Default handlers are remembered, so recomposition keeps the same DefaultCallback
            // instance instead of building a new one.
            if (onClickDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new DefaultCallback(2);
                    composer.updateRememberedValue(value);
                }
                clickHandler = (Function1) value;
            } else {
                clickHandler = onClick;
            }
            if (onAcademyClickDefault != 0) {
                Object value = composer.rememberedValue();
                if (value == empty) {
                    value = new DefaultCallback(1);
                    composer.updateRememberedValue(value);
                }
                academyClick = (Function1) value;
            }
            // Finds the page of the academy whose level equals the current academy's. When no
            // level matches, the index becomes -1, the page null and the start page 0. Example:
            // levels [1, 2, 3] with current level 2 give initial page 1.
            AcademyModel currentAcademy = data.getCurrentAcademy();
            List academies = data.getAcademies();
            Iterator iterator = academies.iterator();
            int currentIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    currentIndex = -1;
                    break;
                }
                AcademyModel academy = (AcademyModel) iterator.next();
                if (currentAcademy.getLevel() == academy.getLevel()) {
                    break;
                }
                currentIndex++;
            }
            Integer currentPage = currentIndex;
            if (currentIndex == -1) {
                currentPage = null;
            }
            int initialPage = currentPage != null ? currentPage.intValue() : 0;
            int size = academies.size();
            // The count lambda captures size, so it is rebuilt whenever the academy count changes;
            // otherwise the remembered one would keep reporting the old count.
            boolean sizeChanged = composer.changed(size);
            Object pageCount = composer.rememberedValue();
            if (sizeChanged || pageCount == empty) {
                pageCount = (Action0) () -> Integer.valueOf(size);
                composer.updateRememberedValue(pageCount);
            }
            PagerStateHolder pagerState = PagerStates.rememberPagerState(initialPage, (Action0) pageCount, composer);
            boolean hasNextLevel = data.getNextLevelAcademy() != null;
            Iterator iterator1 = academies.iterator();
            int nextLevelIndex = 0;
            // Same search for the next-level academy; when there is none the loop runs to the end
            // and nextLevelPage is null.
            while (true) {
                if (!iterator1.hasNext()) {
                    nextLevelIndex = -1;
                    break;
                }
                AcademyModel academy = (AcademyModel) iterator1.next();
                AcademyModel nextLevelAcademy = data.getNextLevelAcademy();
                if (nextLevelAcademy != null && academy.getLevel() == nextLevelAcademy.getLevel()) {
                    break;
                }
                nextLevelIndex++;
            }
            Integer nextLevelPage = nextLevelIndex;
            if (nextLevelIndex == -1) {
                nextLevelPage = null;
            }
            // Remembered with no keys, so one coroutine scope lasts as long as this call stays in
            // the composition.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = MathUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) scopeValue;
            // Holds the academy whose training modal is open, with null meaning no modal.
            // Structural equality means setting an equal academy does not count as a change.
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            StateHolder selectedAcademyState = (StateHolder) stateValue;
            AcademyModel selectedAcademy = (AcademyModel) selectedAcademyState.component1();
            Function1 setSelectedAcademy = selectedAcademyState.component2();
            int academyCount;
            // Distinct replace-group keys for the two branches keep the modal's slots apart from
            // the empty branch when the selection toggles.
            if (selectedAcademy == null) {
                composer.startReplaceGroup(1593955123);
                composer.endReplaceGroup();
                academyCount = size;
            } else {
                academyCount = size;
                composer.startReplaceGroup(1593955124);
                boolean setterChanged = composer.changed(setSelectedAcademy);
                Object onDismiss = composer.rememberedValue();
                // onDismiss captures the setter, so it is rebuilt when the setter instance
                // changes.
                if (setterChanged || onDismiss == empty) {
                    onDismiss = new CallbackLambda(setSelectedAcademy, 0);
                    composer.updateRememberedValue(onDismiss);
                }
                AcademyredeemModalKt.AcademyOverviewTrainingModal(selectedAcademy, (Action0) onDismiss, composer, AcademyModel.$stable);
                composer.endReplaceGroup();
            }
            // Every layout node below follows the same steps. It computes the measure policy, key
            // hash, locals and materialized modifier, then starts a reusable node. It creates the
            // node when inserting or reuses the existing one, then sets policy, locals, key hash
            // and modifier on it.
            ScrollPosition scrollPosition = DotIndicatorKt.rememberScroll(composer);
            Modifier.Companion modifiers = Modifier.Companion;
            Modifier scrollModifier = DotIndicatorKt.verticalScroll(modifiers, scrollPosition);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.columnAlignment, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR of its halves, e.g.
            // 0x0000000100000002 gives 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, scope);
            ViewUtils.applyBorder(hash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, materialized);
            Modifier boxModifier = PaddingsKt.padding$default(ComponentSizes.INSTANCE, 16.0F, 8.0F, 16.0F, 0.0F, 8);
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
            long boxKeyHash = composer.getCompoundKeyHash();
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocals, composer, boxScope);
            ViewUtils.applyBorder(boxHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, boxMaterialized);
            Modifier headerModifier = ExecutorChainFactory.instance.wrapWithLimit(modifiers, Alignments.headerAlignment);
            IntSizeFunction headerRowAlignment = Alignments.rowCenterAlignment;
            RowPolicy headerRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new ErrorReporter(4)), headerRowAlignment, composer, 54);
            long headerKeyHash = composer.getCompoundKeyHash();
            int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            CompositionLocalMap headerScope = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, headerRowPolicy);
            ComposeNodes.set(setLocals, composer, headerScope);
            ViewUtils.applyBorder(headerHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, headerMaterialized);
            // The next-level button shows only when a next level exists and the pager is not on
            // its page. A next level absent from the list still shows it, since its page is null.
            if (hasNextLevel) {
                int page = pagerState.getCurrentPage();
                if (nextLevelPage == null || page != nextLevelPage.intValue()) {
                    composer.startReplaceGroup(619909373);
                    androidx.compose.runtime.internal.ComposableLambdaImpl scrollIcon = BundleFactory.scrollButtonIcon;
                    androidx.compose.runtime.internal.ComposableLambdaImpl scrollLabel = BundleFactory.scrollButtonLabel;
                    long accent = ((ClupyColors) composer.consume(AppTheme.typographyLocal)).accent;
                    // The non-short-circuit | makes all three changed calls run on every pass,
                    // keeping the composer's slot reads in a fixed order.
                    boolean launcherChanged = composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(nextLevelPage);
                    Object launcher = composer.rememberedValue();
                    if (launcherChanged || launcher == empty) {
                        launcher = new AcademyDashboardLauncher(coroutineScope, pagerState, nextLevelPage);
                        composer.updateRememberedValue(launcher);
                    }
                    MathUtils.surface(null, scrollIcon, scrollLabel, accent, 0.0F, 0.0F, (Action0) launcher, composer, 432, 49);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(620936682);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(620936682);
                composer.endReplaceGroup();
            }
            // The purchase card sits in its own replace group, opened and closed whether or not
            // the current academy is purchased.
            composer.startReplaceGroup(574222229);
            if (currentAcademy.isPurchased()) {
                androidx.compose.runtime.internal.ComposableLambdaImpl cardContent = AppUtils.rememberComposableLambda(-909738163, new MultiCaseLambda(data, 7), composer);
                imageLoader3 = imageLoader2;
                ClipRoundSquare.card(cardContent, null,
                        AppUtils.rememberComposableLambda(-1570633137, new NavLambda(0, imageLoader3, navigation2), composer), composer, 390);
            } else {
                imageLoader3 = imageLoader2;
            }
            composer.endReplaceGroup();
            // Only the first element of the hints collection is used, and it is itself a list of
            // texts. An empty collection or a null first element leaves out the indicator.
            List hints = (List) CollectionUtils.firstOrNull((Collection) data.getHints());
            if (hints == null) {
                composer.startReplaceGroup(622273928);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(622273929);
                String stringResource = ResourcesKt.stringResource(2132018038, composer);
                Iterable hintItems = (Iterable) hints;
                ArrayList hintTexts = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(hintItems, 10));
                for (CharSequence hint : (Iterable<CharSequence>) hintItems) {
                    hintTexts.add(hint.toString());
                }
                DotIndicatorKt.DotIndicator(null, stringResource, hintTexts, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the header row and then the box; the column stays open for the pager,
            // indicator and stat rows.
            composer.endNode();
            composer.endNode();
            onAcademyClick2 = academyClick;
            // Page content gets the academy list, the setter that fills the selected-academy state
            // behind the training modal, and the academy click handler.
            AppUtils.horizontalPager(pagerState, MathRounding.applyInsets(PaddingsKt.padding$default(modifiers, 0.0F, 16.0F, 0.0F, 0.0F, 13), UiUtils.rememberViewInfo(composer), null),
                    null, null, academyCount - 1, null, null, false, null, null, null,
                    AppUtils.rememberComposableLambda(1961412897, new ListContentLambda(academies, setSelectedAcademy, onAcademyClick2), composer), composer, 0);
            HorizontalAlignmentSpec indicatorAlignment = Alignments.indicatorAlignment;
            UiComponentsKt.PagerIndicator(new PagerDirection(indicatorAlignment), pagerState, pagerState.getPageCount(), 10.0F, null, 0.0F,
                    ((ClupyColors) composer.consume(AppTheme.typographyLocal)).getMaterialTone3(), 0L, null, composer, 3072, 944);
            SizeModifier fillWidth = ComponentSizes.INSTANCE;
            IntSizeFunction rowTopAlignment = Alignments.rowTopAlignment;
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(start, rowTopAlignment, composer, 0);
            long firstRowKeyHash = composer.getCompoundKeyHash();
            int firstRowHash = (int) (firstRowKeyHash ^ firstRowKeyHash >>> 32);
            CompositionLocalMap firstRowScope = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, firstRowPolicy);
            ComposeNodes.set(setLocals, composer, firstRowScope);
            ViewUtils.applyBorder(firstRowHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, firstRowMaterialized);
            FractionSizes fractionSizes = FractionSizes.INSTANCE;
            SpacerKt.Spacer(fractionSizes.fraction(0.1F), composer, 0);
            Modifier trainingModifier = fractionSizes.fraction(0.5F);
            long trainingColor = FocusUtil.toColor(Color.parseColor("#FF9100"));
            String trainingTitle = ResourcesKt.stringResource(2132017989, composer);
            AcademyOverviewStat trainingStats = data.getTrainingStats();
            // onClick's slot is bits 13 to 15 (mask 0xe000), and 16384 means it changed; that one
            // flag decides whether the training, squad, scout and task callbacks are rebuilt. A
            // defaulted onClick fills the slot with 0x6000, so its remembered callbacks are kept.
            int onClickFlags = dirtyFlags & 0xe000;
            boolean onClickChanged = onClickFlags == 16384;
            Object trainingClick = composer.rememberedValue();
            Function1 onClick3;
            // Callbacks are rebuilt when onClick changed or nothing is remembered yet;
            // CallbackLambda's second argument is 1 here, 2 for squad and 3 for scout.
            if (!onClickChanged && trainingClick != empty) {
                onClick3 = clickHandler;
            } else {
                onClick3 = clickHandler;
                trainingClick = new CallbackLambda(onClick3, 1);
                composer.updateRememberedValue(trainingClick);
            }
            Action0 trainingAction = (Action0) trainingClick;
            int statFlags = AcademyOverviewStat.$stable << 12;
            StatCards.render(trainingModifier, trainingColor, R.drawable.ic_club_academy_train, trainingTitle, trainingStats, trainingAction, composer, statFlags);
            SpacerKt.Spacer(fractionSizes.fraction(0.1F), composer, 0);
            String qualityTitle = ResourcesKt.stringResource(2132017254, composer);
            Modifier qualityModifier = fractionSizes.fraction(0.5F);
            long qualityColor = FocusUtil.toColor(Color.parseColor("#8ABF4F"));
            AcademyOverviewStat qualityStats = data.getQualityStats();
            // data counts as changed when its slot holds 32, or when bit 0x40 is set and an
            // identity check finds a different object. A new navigation or title also rebuilds the
            // quality callback.
            boolean qualityChanged = ((dirtyFlags & 0x70) == 32 || (dirtyFlags & 0x40) != 0 && composer.changedInstance(data))
                    | composer.changedInstance(navigation2) | composer.changed(qualityTitle);
            Object qualityClick = composer.rememberedValue();
            if (qualityChanged || qualityClick == empty) {
                qualityClick = new ClickLambda(data, navigation2, qualityTitle, 0);
                composer.updateRememberedValue(qualityClick);
            }
            StatCards.render(qualityModifier, qualityColor, R.drawable.ic_club_academy_quality_medal, qualityTitle, qualityStats, (Action0) qualityClick, composer, statFlags);
            SpacerKt.Spacer(fractionSizes.fraction(0.1F), composer, 0);
            // Ends the first stat row; the second row is built the same way, with top padding
            // added.
            composer.endNode();
            Modifier secondRowModifier = PaddingsKt.padding$default(fillWidth, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(start, rowTopAlignment, composer, 0);
            long secondRowKeyHash = composer.getCompoundKeyHash();
            int secondRowHash = (int) (secondRowKeyHash ^ secondRowKeyHash >>> 32);
            CompositionLocalMap secondRowScope = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, secondRowPolicy);
            ComposeNodes.set(setLocals, composer, secondRowScope);
            ViewUtils.applyBorder(secondRowHash, composer, setKeyHash, composer);
            ComposeNodes.set(setModifier, composer, secondRowMaterialized);
            SpacerKt.Spacer(fractionSizes.fraction(0.1F), composer, 0);
            Modifier squadModifier = fractionSizes.fraction(0.5F);
            long squadColor = FocusUtil.toColor(Color.parseColor("#EB4337"));
            String squadTitle = ResourcesKt.stringResource(2132017918, composer);
            AcademyOverviewStat squadStats = data.getSquadStats();
            Object squadClick = composer.rememberedValue();
            if (!onClickChanged && squadClick != empty) {
                onClick2 = onClick3;
            } else {
                onClick2 = onClick3;
                squadClick = new CallbackLambda(onClick2, 2);
                composer.updateRememberedValue(squadClick);
            }
            StatCards.render(squadModifier, squadColor, R.drawable.ic_club_academy_squad, squadTitle, squadStats, (Action0) squadClick, composer, statFlags);
            SpacerKt.Spacer(fractionSizes.fraction(0.1F), composer, 0);
            Modifier scoutModifier = fractionSizes.fraction(0.5F);
            long scoutColor = FocusUtil.toColor(Color.parseColor("#5C45BF"));
            String scoutTitle = ResourcesKt.stringResource(2132017881, composer);
            AcademyOverviewStat scoutStats = data.getScoutStats();
            Object scoutClick = composer.rememberedValue();
            if (onClickChanged || scoutClick == empty) {
                scoutClick = new CallbackLambda(onClick2, 3);
                composer.updateRememberedValue(scoutClick);
            }
            StatCards.render(scoutModifier, scoutColor, R.drawable.ic_club_academy_scout, scoutTitle, scoutStats, (Action0) scoutClick, composer, statFlags);
            SpacerKt.Spacer(fractionSizes.fraction(0.1F), composer, 0);
            composer.endNode();
            // As with hints, only the first element of the tasks collection is shown, and the
            // section is left out when it is missing.
            List tasks = (List) CollectionUtils.firstOrNull((Collection) data.getTasks());
            if (tasks == null) {
                composer.startReplaceGroup(-1639904253);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1639904252);
                Object taskClick = composer.rememberedValue();
                if (onClickChanged || taskClick == empty) {
                    taskClick = new ListLambda(onClick2, 0);
                    composer.updateRememberedValue(taskClick);
                }
                LineupComponents.expiredPlayersSection(tasks, (Function1) taskClick, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer column, the last node still open.
            composer.endNode();
            modifier2 = modifiers;
        } else {
            // Nothing changed: the previous output stays, and the arguments as passed go to the
            // restart lambda.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            navigation2 = navigation;
            onClick2 = onClick;
            imageLoader3 = imageLoader2;
            onAcademyClick2 = academyClick;
        }
        // A null scope means there is nothing to restart. Otherwise the lambda lets the runtime
        // call this function again with the same arguments and masks.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AcademyOverviewRestart(modifier2, data, navigation2, imageLoader3, onClick2, onAcademyClick2, changed, defaults));
        }
    }

    // Drops the entries marked with LOCK and moves the remaining ones down.
    public static final void compact(BufferGroup group) {
        // Uses two indexes: index reads every entry while i counts kept ones. A kept entry moves
        // down only when an earlier one was dropped, and its old value slot is cleared. Example:
        // values [a, LOCK, b] become [a, b, null] with size 2, while keys past the new size keep
        // their old numbers.
        int length = group.size;
        int[] keys = group.keys;
        Object[] values = group.values;
        int i = 0;
        for (int index = 0; index < length; index++) {
            Object value = values[index];
            if (value != LOCK) {
                if (index != i) {
                    keys[i] = keys[index];
                    values[i] = value;
                    values[index] = null;
                }
                i++;
            }
        }
        // The flag is cleared once no LOCK value remains in the first size slots.
        group.dirty = false;
        group.size = i;
    }

    /**
     * Returns -1 when indexCount equals minVal. Otherwise the result is currentValue *
     * min(indexCount - 1, 1) + max(indexCount - 2, 0) * dividerSize + offset, rounded by
     * MathRounding.round. Example: offset 2, dividerSize 10, currentValue 0.4 and indexCount 4
     * give 0.4 + 20 + 2 = 22.4 before rounding.
     */
    public static final int computeOffsetIndex(float offset, float dividerSize, float currentValue, int indexCount, int minVal) {
        if (indexCount == minVal) {
            return -1;
        }
        float totalPointCount = (indexCount - 2 < 0 ? 0 : indexCount - 2) * dividerSize + offset;
        int itemIndex = indexCount - 1 <= 1 ? indexCount - 1 : 1;
        return MathRounding.round(currentValue * itemIndex + totalPointCount);
    }

    public static Object newPowerOfTwoArray(int size) {
        // Accepts only a single-bit size from 2 to 2^30, tested by highestOneBit(size) == size (6
        // fails, since its highest bit is 4). The element type widens with size: byte up to 256,
        // short up to 65536 and int beyond, so 512 gives short[512].
        if (size >= 2 && size <= 1073741824 && Integer.highestOneBit(size) == size) {
            if (size <= 256) {
                return new byte[size];
            }
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
        // Any other size goes to the failure call; null is returned only if that call returns.
        ExceptionThrower.fail(52, size, "must be power of 2 between 2^1 and 2^30: ");
        return null;
    }

    /**
     * Children are drawn top to bottom: after each one the target moves down by its height, so the
     * next starts below it. The translations add up and are not undone, so the target ends offset
     * by the total height.
     */
    public static final void drawChildren(ParagraphGroup group, DrawTarget drawContext, BrushSource canvas, float pathEffect, ShadowSpec shadow, DecorationSpec drawStyle, MathRounding paint) {
        ArrayList children = group.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ChildEntry child = (ChildEntry) children.get(i);
            child.node.draw(drawContext, canvas, pathEffect, shadow, drawStyle, paint);
            drawContext.translate(0.0F, child.node.height);
        }
    }

    public static final ItemLayout createItemLayout(FrameContext frameContext, int itemIndex, long itemSpacing, KeyProvider sizeProvider, long mainAxisSize, IntSizeFunction childProvider, LayoutDirection layoutDirection, int availableMainAxisSpace, IntMap measuredItemProvider) {
        Orientation orientation = Orientation.Vertical;
        Object key = sizeProvider.keyOf(itemIndex);
        // Placeables are cached per item index in measuredItemProvider. On a miss every child at
        // that index is measured with itemSpacing and stored before use, so later calls for the
        // same index skip measuring.
        List placeables = (List) measuredItemProvider.get(itemIndex);
        if (placeables == null) {
            List childConstraints = frameContext.childrenAt(itemIndex);
            int size = childConstraints.size();
            ArrayList measured = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                measured.add(((MeasurableItem) childConstraints.get(i)).measure(itemSpacing));
            }
            measuredItemProvider.put(itemIndex, measured);
            placeables = measured;
        }
        return new ItemLayout(itemIndex, availableMainAxisSpace, placeables, mainAxisSize, key, childProvider, layoutDirection);
    }

    /**
     * Returns the value only when the parent data is a TitledViewModel; other or null parent data
     * gives null.
     */
    public static final Object unwrapValue(MeasurableItem item) {
        Object parentData = item.getParentData();
        TitledViewModel titledViewModel;
        if (parentData instanceof TitledViewModel) {
            titledViewModel = (TitledViewModel) parentData;
        } else {
            titledViewModel = null;
        }
        if (titledViewModel != null) {
            return titledViewModel.value;
        }
        return null;
    }

    public static Intent getParentActivityIntent(androidx.appcompat.app.a activity) {
        Intent intent;
        // The activity's own answer wins; only when it is null is the parent name read from the
        // component info.
        Intent intent2 = activity.getParentActivityIntent();
        if (intent2 != null) {
            return intent2;
        }
        try {
            String parentName = getParentActivityName(activity, activity.getComponentName());
            if (parentName == null) {
                return null;
            }
            ComponentName target = new ComponentName(activity, parentName);
            try {
                // A parent that declares no parent of its own gets a main launcher intent
                // (ACTION_MAIN, CATEGORY_LAUNCHER); otherwise it gets a plain intent naming the
                // component.
                if (getParentActivityName(activity, target) == null) {
                    intent = Intent.makeMainActivity(target);
                } else {
                    intent = new Intent().setComponent(target);
                }
                return intent;
            } catch (PackageManager.NameNotFoundException e) {
                // A parent name that cannot be resolved is logged and gives null, while failing to
                // read the activity's own component throws IllegalArgumentException.
                StringBuilder sb = new StringBuilder();
                sb.append("getParentActivityIntent: bad parentActivityName '");
                sb.append(parentName);
                sb.append("' in manifest");
                Log.e("NavUtils", sb.toString());
                return null;
            }
        } catch (PackageManager.NameNotFoundException e2) {
            throw new IllegalArgumentException(e2);
        }
    }

    public static final Modifier textOf(String text) {
        return new TextModifier(text);
    }

    public static byte[] readFully(InputStream stream, int size) throws IOException {
        byte[] result = new byte[size];
        int bytesRead = 0;
        // InputStream.read may return fewer bytes than asked, so the loop keeps filling from
        // bytesRead until size bytes are in. A size of 0 returns an empty array without reading.
        while (bytesRead < size) {
            int read = stream.read(result, bytesRead, size - bytesRead);
            // A negative count means the stream ended before size bytes arrived; the shortfall is
            // reported and null returned.
            if (read < 0) {
                ErrorReporter.reportFailure(HashHelper.concat("Not enough bytes to read: ", size));
                return null;
            }
            bytesRead += read;
        }
        return result;
    }

    public static final LayoutState rememberLayoutState(boolean enabled, Action0 onVisibleItemsRangeChanged, Composer composer, int changed) {
        ScrollConfig scope = (ScrollConfig) composer.consume(ScrollConfigs.LOCAL);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
        // A parameter with a slot is compared only when the caller left its state unknown. For
        // onVisibleItemsRangeChanged, slot 0 gives 0x180 ^ 0 = 384 > 256 and compares, while 128
        // (same) gives 256 and does not. A slot reading changed (256 here) forces recreation.
        // Layout direction and scroll config are always compared, and | keeps every changed call
        // running in order.
        boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.changed(onVisibleItemsRangeChanged) || (changed & 0x180) == 256)
                | ((changed & 0xe ^ 6) > 4 && composer.changed(false) || (changed & 6) == 4)
                | composer.changed(layoutDirection.ordinal()) | composer.changed(scope)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(enabled) || (changed & 0x30) == 32);
        // The state is rebuilt when any input changed or nothing is remembered; otherwise the
        // previous LayoutState is returned.
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new LayoutState(onVisibleItemsRangeChanged, layoutDirection, enabled, scope);
            composer.updateRememberedValue(value);
        }
        return (LayoutState) value;
    }

    public static long readLongLE(InputStream stream, int size) throws IOException {
        byte[] bytes = readFully(stream, size);
        long num = 0;
        for (int i = 0; i < size; i++) {
            // Little-endian: byte i is shifted left by 8 * i, and the mask with 255 undoes sign
            // extension. So bytes [0x01, 0x02] give 0x0201 = 513, and [0xFF] gives 255 rather than
            // -1.
            num += ((long) (bytes[i] & 255)) << (i * 8);
        }
        return num;
    }
}

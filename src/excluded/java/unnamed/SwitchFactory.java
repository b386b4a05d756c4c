/*
 * A single Function0 whose invoke result depends on the integer type fixed at construction, so one
 * class serves as the lazy factory for many unrelated values. Depending on type it returns Unit,
 * builds one of several academy, clan or leaderboard fragments, returns a main-thread Handler, a
 * random UUID, the AndroidDns.a() result or a fixed test value, clears the clan session, or throws
 * for a composition local with no provider. Type 28 builds a thirteen-style typography scale, and
 * any type outside 0 to 28, negatives included, builds a color palette from ColorDefaults. The
 * cases that call a constructor build a new object on every call, so repeated calls never share
 * one.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import net.obvario.clupy.MyClan;
import net.obvario.clupy.model.AcademyScoutModel;
import net.obvario.clupy.ui.academy.dashboard.AcademyDashboardFragment;
import net.obvario.clupy.ui.academy.scout.AcademyScoutFragment;
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment;
import net.obvario.clupy.ui.academy.train.AcademyTrainFragment;
import net.obvario.clupy.ui.clan.myclan.MyClanFragment;
import net.obvario.clupy.ui.clan.tops.ClansFragment;
import net.obvario.clupy.ui.tops.ClupyTopFollowersFragment;
import net.obvario.clupy.ui.tops.ClupyTopLeaguesFragment;
import net.obvario.clupy.ui.tops.ClupyTopScoreClubsFragment;

import okhttp3.android.AndroidDns;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SwitchFactory implements Function0 {
    public final int type;

    /**
     * The model argument is ignored and only the type is stored, so this behaves exactly like the
     * single-int constructor.
     */
    public SwitchFactory(AcademyScoutModel academyScoutModel, int i) {
        this.type = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Types 0 and 1 do nothing and return the shared Unit.INSTANCE value.
            case 0:
                return unit;
            case 1:
                return unit;
            // Types 2 to 5 each return a new academy fragment on every call: dashboard, train,
            // scout and squad, in that order.
            case 2:
                return new AcademyDashboardFragment();
            case 3:
                return new AcademyTrainFragment();
            case 4:
                return new AcademyScoutFragment();
            case 5:
                return new AcademySquadFragment();
            // Integer.valueOf returns the cached instance for small values, so every call of type
            // 6 returns the same Integer object.
            case 6:
                return Integer.valueOf(1);
            case 7:
                // A new Handler bound to the main looper on each call, so work posted through it
                // runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 8:
                // Types 8 to 12 are the defaults for composition locals that an ancestor must
                // provide. errorLocalNotProvided is expected to throw with the local's name. The
                // throw null after it only ends the case, because every path of the method must
                // return or throw; if that call ever returned, a NullPointerException would be
                // thrown instead.
                CompositionLocalDefaults.errorLocalNotProvided("LocalConfiguration");
                throw null;
            case 9:
                CompositionLocalDefaults.errorLocalNotProvided("LocalContext");
                throw null;
            case 10:
                CompositionLocalDefaults.errorLocalNotProvided("LocalImageVectorCache");
                throw null;
            case 11:
                CompositionLocalDefaults.errorLocalNotProvided("LocalResourceIdCache");
                throw null;
            case 12:
                CompositionLocalDefaults.errorLocalNotProvided("LocalView");
                throw null;
            case 13:
                // Types 13 and 17 each return a fresh random UUID, so two calls practically never
                // share an id.
                return UUID.randomUUID();
            case 14:
                // Returns whatever AndroidDns.a() produces, with no caching in this class.
                return AndroidDns.a();
            case 15: {
                // Types 15 and 16 read the static field a of androidx.compose.ui.window.a before
                // returning a constant, so that class is initialized first. The returned value
                // itself does not depend on the field.
                TestTags testTags = androidx.compose.ui.window.a.a;
                return "DEFAULT_TEST_TAG";
            }
            case 16: {
                TestTags testTags = androidx.compose.ui.window.a.a;
                return Boolean.FALSE;
            }
            case 17:
                return UUID.randomUUID();
            case 18:
                // Reads androidx.compose.ui.viewinterop.a.A for the same class-initialization
                // effect, then returns Unit.
                DefaultState defaultState = androidx.compose.ui.viewinterop.a.A;
                return unit;
            case 19:
                // Wraps the FocusUtil.forKey result for a fixed key in a new StringResource on
                // each call.
                return new StringResource(FocusUtil.forKey(1308617531));
            case 20:
                return new LazyLayoutState();
            case 21:
                // Reads SchedulerProvider.DEFAULT and then returns null, so callers of type 21
                // must accept a null result.
                e45 scheduler = SchedulerProvider.DEFAULT;
                return null;
            case 22:
                // Types 22 and 23 return new clan fragments, and types 25 to 27 return new
                // leaderboard fragments.
                return new MyClanFragment();
            case 23:
                return new ClansFragment();
            case 24:
                // au0.applicationContext must be set before this type is invoked. When it is set,
                // the app component's clan provider supplies the session that gets cleared, and
                // Unit is returned. When it is null, throwUninitialized raises an error naming the
                // field.
                Context context = au0.applicationContext;
                if (context != null) {
                    ((MyClan) ((AppComponentImpl) AppUtils.getAppComponent(context)).myClanProvider.get()).clearSession();
                    return unit;
                }
                OffsetMappingUtils.throwUninitialized("applicationContext");
                throw null;
            case 25:
                return new ClupyTopLeaguesFragment();
            case 26:
                return new ClupyTopScoreClubsFragment();
            case 27:
                return new ClupyTopFollowersFragment();
            case 28:
                Function1 normal = Function1.NORMAL;
                // One font entry, made of Function1.NORMAL and a new DefaultFontLoader, becomes
                // the only member of the family that all thirteen styles later receive.
                uh4 font = new uh4(normal, new DefaultFontLoader());
                uh4[] fonts = new uh4[1];
                fonts[0] = font;
                // Arrays.asList never returns null, so requireNonNull just passes the fixed-size
                // one-element list on.
                FontFamilyList fontFamilyList = new FontFamilyList(Objects.requireNonNull(Arrays.asList(fonts)));
                ReviewStore baseStyle = TextStyleDefaults.defaultTextStyle;
                Function1 light = Function1.LIGHT;
                // Each of the thirteen copies of the base style passes the same trailing 16646009
                // and differs only in its Function1 value and its three DimensionUnits values. For
                // example, h1 uses LIGHT with 96, -1.5 and 112, while h5 uses NORMAL with 24, 0
                // and 24.
                ReviewStore h1 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(96), light, null, DimensionUnits.fromDouble(-1.5d), 0, DimensionUnits.fromInt(112), null, null, 16646009);
                ReviewStore h2 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(60), light, null, DimensionUnits.fromDouble(-0.5d), 0, DimensionUnits.fromInt(72), null, null, 16646009);
                ReviewStore h3 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(48), normal, null, DimensionUnits.fromInt(0), 0, DimensionUnits.fromInt(56), null, null, 16646009);
                ReviewStore h4 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(34), normal, null, DimensionUnits.fromDouble(0.25d), 0, DimensionUnits.fromInt(36), null, null, 16646009);
                ReviewStore h5 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(24), normal, null, DimensionUnits.fromInt(0), 0, DimensionUnits.fromInt(24), null, null, 16646009);
                Function1 medium = Function1.MEDIUM;
                ReviewStore h6 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(20), medium, null, DimensionUnits.fromDouble(0.15d), 0, DimensionUnits.fromInt(24), null, null, 16646009);
                ReviewStore subtitle1 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(16), normal, null, DimensionUnits.fromDouble(0.15d), 0, DimensionUnits.fromInt(24), null, null, 16646009);
                ReviewStore subtitle2 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(14), medium, null, DimensionUnits.fromDouble(0.1d), 0, DimensionUnits.fromInt(24), null, null, 16646009);
                ReviewStore body1 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(16), normal, null, DimensionUnits.fromDouble(0.5d), 0, DimensionUnits.fromInt(24), null, null, 16646009);
                ReviewStore body2 = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(14), normal, null, DimensionUnits.fromDouble(0.25d), 0, DimensionUnits.fromInt(20), null, null, 16646009);
                ReviewStore button = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(14), medium, null, DimensionUnits.fromDouble(1.25d), 0, DimensionUnits.fromInt(16), null, null, 16646009);
                ReviewStore caption = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(12), normal, null, DimensionUnits.fromDouble(0.4d), 0, DimensionUnits.fromInt(16), null, null, 16646009);
                ReviewStore overline = ReviewStore.copy(baseStyle, 0L, DimensionUnits.fromInt(10), normal, null, DimensionUnits.fromDouble(1.5d), 0, DimensionUnits.fromInt(16), null, null, 16646009);
                // The font family is added in a separate withDefaultFontFamily pass, after each
                // style's own values are set, so every style gets the same family.
                ReviewStore h1Family = TextStyleDefaults.withDefaultFontFamily(h1, fontFamilyList);
                ReviewStore h2Family = TextStyleDefaults.withDefaultFontFamily(h2, fontFamilyList);
                ReviewStore h3Family = TextStyleDefaults.withDefaultFontFamily(h3, fontFamilyList);
                ReviewStore h4Family = TextStyleDefaults.withDefaultFontFamily(h4, fontFamilyList);
                ReviewStore h5Family = TextStyleDefaults.withDefaultFontFamily(h5, fontFamilyList);
                ReviewStore h6Family = TextStyleDefaults.withDefaultFontFamily(h6, fontFamilyList);
                ReviewStore subtitle1Family = TextStyleDefaults.withDefaultFontFamily(subtitle1, fontFamilyList);
                ReviewStore subtitle2Family = TextStyleDefaults.withDefaultFontFamily(subtitle2, fontFamilyList);
                ReviewStore body1Family = TextStyleDefaults.withDefaultFontFamily(body1, fontFamilyList);
                ReviewStore body2Family = TextStyleDefaults.withDefaultFontFamily(body2, fontFamilyList);
                ReviewStore buttonFamily = TextStyleDefaults.withDefaultFontFamily(button, fontFamilyList);
                ReviewStore captionFamily = TextStyleDefaults.withDefaultFontFamily(caption, fontFamilyList);
                ReviewStore overlineFamily = TextStyleDefaults.withDefaultFontFamily(overline, fontFamilyList);
                // Only the button style gets Function1.ACCENT and the trailing 16777083 instead of
                // 16777087. It is passed pre-built rather than copied inline.
                ReviewStore buttonStyle = ReviewStore.copy(buttonFamily, 0L, 0L, Function1.ACCENT, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777083);
                // Each style except the button gets a final copy with null in the Function1 slot,
                // DimensionUnits.fromInt(0) and the trailing 16777087. The scale takes its
                // arguments in the order h1 to h6, subtitle1, subtitle2, body1, body2, button,
                // caption, overline, so the button style is the eleventh.
                return new TypographyScale(ReviewStore.copy(h1Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(h2Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(h3Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(h4Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(h5Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(h6Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(subtitle1Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(subtitle2Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(body1Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(body2Family, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), buttonStyle, ReviewStore.copy(captionFamily, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087), ReviewStore.copy(overlineFamily, 0L, 0L, null, null, DimensionUnits.fromInt(0), 0, 0L, null, null, 16777087));
            default:
                // Every palette slot reads a ColorDefaults constant, so changing a default changes
                // every palette built here.
                long primary = ColorDefaults.PRIMARY;
                long onPrimary = ColorDefaults.ON_PRIMARY;
                long primaryContainer = ColorDefaults.PRIMARY_CONTAINER;
                long onPrimaryContainer = ColorDefaults.ON_PRIMARY_CONTAINER;
                long inversePrimary = ColorDefaults.INVERSE_PRIMARY;
                long secondary = ColorDefaults.SECONDARY;
                long onSecondary = ColorDefaults.ON_SECONDARY;
                long secondaryContainer = ColorDefaults.SECONDARY_CONTAINER;
                long onSecondaryContainer = ColorDefaults.ON_SECONDARY_CONTAINER;
                long tertiary = ColorDefaults.TERTIARY;
                long onTertiary = ColorDefaults.ON_TERTIARY;
                long tertiaryContainer = ColorDefaults.TERTIARY_CONTAINER;
                long onTertiaryContainer = ColorDefaults.ON_TERTIARY_CONTAINER;
                long background = ColorDefaults.BACKGROUND;
                long onBackground = ColorDefaults.ON_BACKGROUND;
                long surface = ColorDefaults.SURFACE;
                long onSurface = ColorDefaults.ON_SURFACE;
                long surfaceVariant = ColorDefaults.SURFACE_VARIANT;
                long onSurfaceVariant = ColorDefaults.ON_SURFACE_VARIANT;
                long inverseSurface = ColorDefaults.INVERSE_SURFACE;
                long inverseOnSurface = ColorDefaults.INVERSE_ON_SURFACE;
                long error = ColorDefaults.ERROR;
                long onError = ColorDefaults.ON_ERROR;
                long errorContainer = ColorDefaults.ERROR_CONTAINER;
                long onErrorContainer = ColorDefaults.ON_ERROR_CONTAINER;
                long outline = ColorDefaults.OUTLINE;
                long outlineVariant = ColorDefaults.OUTLINE_VARIANT;
                long scrim = ColorDefaults.SCRIM;
                long surfaceBright = ColorDefaults.SURFACE_BRIGHT;
                long surfaceContainer = ColorDefaults.SURFACE_CONTAINER;
                long surfaceContainerHigh = ColorDefaults.SURFACE_CONTAINER_HIGH;
                long surfaceContainerHighest = ColorDefaults.SURFACE_CONTAINER_HIGHEST;
                long surfaceContainerLow = ColorDefaults.SURFACE_CONTAINER_LOW;
                long surfaceContainerLowest = ColorDefaults.SURFACE_CONTAINER_LOWEST;
                // surfaceDim is read after the container surfaces but passed right after
                // surfaceBright in the constructor call. The argument order below, not this
                // reading order, decides each slot.
                long surfaceDim = ColorDefaults.SURFACE_DIM;
                long primaryFixed = ColorDefaults.PRIMARY_FIXED;
                long primaryFixedDim = ColorDefaults.PRIMARY_FIXED_DIM;
                long onPrimaryFixed = ColorDefaults.ON_PRIMARY_FIXED;
                long onPrimaryFixedVariant = ColorDefaults.ON_PRIMARY_FIXED_VARIANT;
                long secondaryFixed = ColorDefaults.SECONDARY_FIXED;
                long secondaryFixedDim = ColorDefaults.SECONDARY_FIXED_DIM;
                long onSecondaryFixed = ColorDefaults.ON_SECONDARY_FIXED;
                long onSecondaryFixedVariant = ColorDefaults.ON_SECONDARY_FIXED_VARIANT;
                long tertiaryFixed = ColorDefaults.TERTIARY_FIXED;
                long tertiaryFixedDim = ColorDefaults.TERTIARY_FIXED_DIM;
                long onTertiaryFixed = ColorDefaults.ON_TERTIARY_FIXED;
                long onTertiaryFixedVariant = ColorDefaults.ON_TERTIARY_FIXED_VARIANT;
                // the primary color is passed a second time as the surface tint
                return new ColorPalette(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
        }
    }

    /**
     * Used by every type that needs no model.
     */
    public SwitchFactory(int i) {
        this.type = i;
    }
}

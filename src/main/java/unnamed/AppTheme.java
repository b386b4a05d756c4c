/*
 * Composable theme entry point that builds and provides the app's Compose theme. It takes dark
 * mode from the configuration unless the caller supplied it. It resolves Material and extra colors
 * from a Clupy theme into a ClupyColors that stays remembered in the composition. It converts the
 * surface elevation dimension to dp and provides these values, default shapes and icons through
 * composition locals. Content is then rendered inside ClupyMaterialTheme, and a restart scope lets
 * Compose rerun the function with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.compose.material.Colors;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.functions.Function2;

import app.bravito.cloopy.R;

public abstract class AppTheme {
    /**
     * Each local defaults to a MissingThemeLocal with its own number; reading one where it isn't
     * provided falls back to that default.
     */
    public static final StaticProvidableCompositionLocal typographyLocal = new StaticProvidableCompositionLocal(new MissingThemeLocal(23));
    public static final StaticProvidableCompositionLocal shapesLocal = new StaticProvidableCompositionLocal(new MissingThemeLocal(24));
    public static final StaticProvidableCompositionLocal iconsLocal = new StaticProvidableCompositionLocal(new MissingThemeLocal(25));
    public static final StaticProvidableCompositionLocal spacingLocal = new StaticProvidableCompositionLocal(new MissingThemeLocal(26));
    /**
     * elevationLocal is not among the values provided below, so reads under this theme still get
     * its default.
     */
    public static final StaticProvidableCompositionLocal elevationLocal = new StaticProvidableCompositionLocal(new MissingThemeLocal(27));

    /**
     * Resolves the Clupy colors from the dark or light Clupy theme (remembered once per
     * composition), derives the surface elevation from {@code R.dimen.surface_elevation}
     * and provides both to {@code content}.
     */
    public static final void ApplyThemeContent(boolean isDark, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int $changed) {
        int $dirty;
        int themeRes;
        boolean lightTheme;
        composer.startRestartGroup(1909960150);
        // With bit 2 forced on, the check below is false only when bit 16 is set and bit 1 is
        // clear. For example, $changed 16 gives 18 and the composer may skip, while $changed 0
        // gives 2 and the body runs.
        $dirty = $changed | 2;
        if (composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            composer.startDefaults();
            // Bit 1 of $changed clear means the caller relies on the default, so isDark is
            // recomputed; otherwise the passed value stands.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so only an
                // explicit night mode counts as dark.
                isDark = (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The value is remembered without keys, so a later change of isDark does not
            // re-resolve colors; the first resolved palette is reused.
            Object themedColors = composer.rememberedValue();
            if (themedColors == Composer.Companion.getEmpty()) {
                themeRes = isDark ? R.style.Theme_Clupy_Dark : R.style.Theme_Clupy_Light;
                ContextThemeWrapper themed = new ContextThemeWrapper(context, themeRes);
                Color.Companion colorCompanion = Color.Companion;
                // -16777216 is opaque black, 0xFF000000, and is used as the fallback for any color
                // attribute the theme doesn't resolve.
                long primary = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorPrimary, -16777216));
                long primaryVariant = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorPrimaryVariant, -16777216));
                long onPrimary = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorOnPrimary, -16777216));
                long secondary = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorSecondary, -16777216));
                long secondaryVariant = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorSecondaryVariant, -16777216));
                long onSecondary = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorOnSecondary, -16777216));
                long background = ColorKt.Color(MaterialColors.getColor(themed, android.R.attr.colorBackground, -16777216));
                long onBackground = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorOnBackground, -16777216));
                long surface = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorSurface, -16777216));
                long onSurface = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorOnSurface, -16777216));
                long error = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorError, -16777216));
                long onError = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorOnError, -16777216));
                TypedValue value = new TypedValue();
                // A missing isLightTheme attribute drops the value, which makes lightTheme false.
                if (!themed.getTheme().resolveAttribute(R.attr.isLightTheme, value, true)) {
                    value = null;
                }
                // type 18 is TypedValue.TYPE_INT_BOOLEAN
                lightTheme = value != null && value.type == 18 && value.data != 0;
                // The base Material palette uses the first twelve colors only; the attributes
                // resolved after it go into ClupyColors alone.
                Colors baseColors = ComposeBridges.materialColors(primary, primaryVariant, secondary, secondaryVariant, background, surface, error,
                        onPrimary, onSecondary, onBackground, onSurface, onError, lightTheme);
                long primarySurface = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorPrimarySurface, -16777216));
                long primaryInverse = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorPrimaryInverse, -16777216));
                long primaryDark = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorPrimaryDark, -16777216));
                long accent = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorAccent, -16777216));
                long divider = ColorKt.Color(MaterialColors.getColor(themed, R.attr.dividerColor, -16777216));
                long surfaceDim = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorSurfaceDim, -16777216));
                long surfaceVariant = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorSurfaceVariant, -16777216));
                long surfaceInverse = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorSurfaceInverse, -16777216));
                long controlHighlight = ColorKt.Color(MaterialColors.getColor(themed, R.attr.colorControlHighlight, -16777216));
                long textPrimary = ColorKt.Color(MaterialColors.getColor(themed, android.R.attr.textColorPrimary, -16777216));
                long textSecondary = ColorKt.Color(MaterialColors.getColor(themed, android.R.attr.textColorSecondary, -16777216));
                long textTertiary = ColorKt.Color(MaterialColors.getColor(themed, android.R.attr.textColorTertiary, -16777216));
                long windowBackground = ColorKt.Color(MaterialColors.getColor(themed, android.R.attr.windowBackground, -16777216));
                themedColors = new ClupyColors(baseColors, primarySurface, primaryInverse, primaryDark, accent, divider, surfaceDim,
                        surfaceVariant, surfaceInverse, controlHighlight, textPrimary, textSecondary, textTertiary, windowBackground);
                // Storing the result makes later recompositions take the remembered path.
                composer.updateRememberedValue(themedColors);
            }
            final ClupyColors colors = (ClupyColors) themedColors;
            final Density mtDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // getDimension returns pixels; dividing by density gives dp, so 6 px at density 2.0
            // yields 3 dp. This is re-read on every composition, unlike the colors.
            final float surfaceTonalElevationDp = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getDimension(
                    R.dimen.surface_elevation) / mtDensity.getDensity();
            // Only the third value comes from resources; the first two are zero.
            final ClupyElevation clupyElevation = new ClupyElevation(0.0f, 0.0f, surfaceTonalElevationDp);
            // Minimum interactive size enforcement is turned off for all content below.
            // typographyLocal carries the ClupyColors and spacingLocal carries the elevation.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{
                    InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement().provides(false),
                    typographyLocal.provides(colors),
                    shapesLocal.provides(ClupyShapes.DEFAULT),
                    iconsLocal.provides(IconSet.DEFAULT),
                    spacingLocal.provides(clupyElevation),
            }, (Function2) ComposableLambdaKt.composableLambda(composer, -1981083370, true, new ClupyMaterialTheme(colors, content)), composer, 48);
        } else {
            // When skipped, nothing is provided from here and content is not recomposed by this
            // call.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope ld = composer.endRestartGroup();
        if (ld != null) {
            // The restart captures isDark as resolved in this pass together with the original
            // $changed.
            ld.updateScope(new AppThemeRestarter(isDark, content, $changed));
        }
    }
}

/*
 * Android view, text, drawing and SQLite helpers that each work alone and share no state. They
 * attach click listeners, run a scale-in animation, render HTML with inline drawables in place of
 * placeholder keys, round card corners and turn a button's icon into a spinner. Others create a
 * table and check its columns, limit a database file to its owner, paint laid-out text at an
 * offset with optional clipping, and shift a typeface's weight by the system adjustment.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BaseInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function1;

// Library code (and Java-written Compose content) that R8 merged into ViewUtils2, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
public final class ViewUtils2LibraryCopies {

    /**
     * Each click is forwarded to onClick through a ClickActionListener, replacing any listener set
     * before.
     */
    public static void setClickAction(View view, Function1 onClick) {
        view.setOnClickListener(new ClickActionListener(onClick));
    }

    // ========== Animations ==========

    public static void animateScaleIn(
            View view, long durationMillis, OvershootInterpolator interpolator,
            ClupyThunk startAction, int flags) {
        // Bits of flags select the defaults: 1 duration, 2 interpolator, 4 end action
        long duration = (flags & 1) != 0 ? 300L : durationMillis;
        // With flags 6, for example, the given duration is kept while a LinearInterpolator and a
        // DefaultAction replace the other two arguments.
        BaseInterpolator resolvedInterpolator = (flags & 2) != 0 ? new LinearInterpolator() : interpolator;
        NoArgFunction resolvedAction = (flags & 4) != 0 ? new DefaultAction(1) : startAction;
        // The view starts at a tenth of its size and grows to full size; clearAnimation drops any
        // earlier animation first.
        view.setScaleX(0.1f);
        view.setScaleY(0.1f);
        view.clearAnimation();
        // The resolved action runs when the animation ends, wrapped in a DispatchRunnable.
        view.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(duration)
                .setInterpolator(resolvedInterpolator)
                .withStartAction(new ViewRunnable(view, 1))
                .withEndAction(new DispatchRunnable(10, resolvedAction));
    }

    // ========== TextView helpers ==========

    public static final void setHtmlWithImages(TextView textView, String html, Map images) {
        Spanned htmlSpanned;
        // Null or blank HTML clears the text and leaves the images map unused.
        if (html == null || CharSequenceUtils.isBlank(html)) {
            textView.setText(null);
            return;
        }

        Context context = textView.getContext();
        // HtmlParser serves API 24 and above; older devices use the single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            htmlSpanned = HtmlParser.fromHtml(html);
        } else {
            htmlSpanned = Html.fromHtml(html);
        }

        // A mutable copy is needed so spans can be added to the parsed text.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(htmlSpanned);

        // Every occurrence of a key is covered by an image span of the mapped drawable
        for (Map.Entry entry : (Set<Map.Entry>) images.entrySet()) {
            String placeholder = (String) entry.getKey();
            int resId = ((Number) entry.getValue()).intValue();

            // Each match gets its own drawable, sized to a square of the line height so it sits in
            // the line like a glyph. A six-character key found at 5 is spanned from 5 to 11 and
            // the next search starts at 11, so matches never overlap.
            int index = CharSequenceUtils.indexOf(spannableBuilder, placeholder, 0, 6);
            while (index > -1) {
                int endIndex = index + placeholder.length();
                Drawable drawable = ContextCompat.getDrawable(context, resId);
                int lineHeight = textView.getLineHeight();
                drawable.setBounds(0, 0, lineHeight, lineHeight);
                InlineDrawableSpan span = new InlineDrawableSpan(drawable, 0);
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered
                // by the image.
                spannableBuilder.setSpan(span, index, endIndex, 33);
                index = CharSequenceUtils.indexOf(spannableBuilder, placeholder, endIndex, 4);
            }
        }
        textView.setText(spannableBuilder);
    }

    /**
     * Only a SecurityException is caught and reported; any other failure from the call still
     * propagates.
     */
    public static final void setVisibilitySafely(View view, int visibility) {
        try {
            ViewCompatTags.apply(view, visibility);
        } catch (SecurityException e) {
            ErrorHandler errorHandler = ErrorHandlers.instance;
            errorHandler.getClass();
            ErrorHandler.report(new Object[0]);
        }
    }

    // ========== MaterialCardView ==========

    public static final void roundCorners(MaterialCardView cardView) {
        // Clipping to the outline makes the card's content follow the shape from the outline
        // provider.
        cardView.setClipToOutline(true);
        cardView.setOutlineProvider(new RoundOutlineProvider(2));
    }

    // ========== MaterialButton / Loading ==========

    public static final void setLoadingIcon(MaterialButton button, int iconColor) {
        Context context = button.getContext();
        CircularIndicatorSpec circularProgressDrawable = new CircularIndicatorSpec(
                context,
                null,
                0,
                R.style.Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall
        );
        // The spinner is drawn in the single given color.
        circularProgressDrawable.indicatorColors = new int[]{iconColor};

        DrawableType circularDrawable = new DrawableType(
                context,
                circularProgressDrawable,
                new CircularDrawDelegate(circularProgressDrawable),
                new CircularAnimDelegate(circularProgressDrawable)
        );

        button.setIcon(circularDrawable);
        // Gravity 2 is MaterialButton's text-start position; a text scale of 0 squeezes the label
        // to no width so only the spinner shows while the text stays set, and the icon takes the
        // text size in pixels.
        button.setIconGravity(2);
        button.setTextScaleX(0.0f);
        button.setIconSize((int) button.getTextSize());
    }

    public static void ensureTable(
            DatabaseContext config, SQLiteDatabase db, String tableName,
            String creationSql, String expectedColumns, String[] columnDefinitions) {

        boolean tableExists = false;
        LogWriter logger = config.warningLog;
        Cursor cursor = null;

        try {
            try {
                // The table counts as present if SQLITE_MASTER has a row with its name; a failing
                // query is logged and treated as absent, so the creation SQL runs.
                cursor = db.query("SQLITE_MASTER", new String[]{"name"},
                        "name=?", new String[]{tableName}, null, null, null);
                tableExists = cursor.moveToFirst();
            } catch (SQLiteException e) {
                logger.write("Error querying for table", tableName, e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            db.execSQL(creationSql);
        }

        try {
            // Matched columns are removed from this set, so whatever remains at the end is a
            // column no argument asked for.
            HashSet remainingColumns = queryColumnNames(db, tableName);

            // expectedColumns is split on bare commas with no trimming, so names must be listed
            // without spaces; the first absent one throws.
            for (String column : expectedColumns.split(",")) {
                if (!remainingColumns.remove(column)) {
                    String message = "Table " + tableName + " is missing required column: " + column;
                    throw new SQLiteException(message);
                }
            }

            // Pairs of column name and the statement that adds it when missing
            if (columnDefinitions != null) {
                // The array must hold an even number of entries, name then statement, since the
                // statement is read at i + 1.
                for (int i = 0; i < columnDefinitions.length; i += 2) {
                    String columnName = columnDefinitions[i];
                    if (!remainingColumns.remove(columnName)) {
                        String alterStatement = columnDefinitions[i + 1];
                        db.execSQL(alterStatement);
                    }
                }
            }

            // Extra columns are only logged, not treated as an error.
            if (!remainingColumns.isEmpty()) {
                logger.write("Table has extra columns. table, columns", tableName,
                        TextUtils.join(", ", remainingColumns));
            }
        } catch (SQLiteException e) {
            // Any SQLiteException while checking columns, the missing-column one included, is
            // logged to errorLog and then rethrown.
            config.errorLog.write("Failed to verify columns on table that was just created", tableName);
            throw e;
        }
    }

    public static void restrictDatabaseFile(DatabaseContext config, SQLiteDatabase db) {
        LogWriter logger = config.warningLog;
        File dbFile = new File(db.getPath());

        // Permissions are first cleared for everyone, owner included, then read and write are
        // given back to the owner alone; reversing the order would leave the owner without access.
        // Each failure is logged and the remaining steps still run.
        if (!dbFile.setReadable(false, false)) {
            logger.write("Failed to turn off database read permission");
        }

        if (!dbFile.setWritable(false, false)) {
            logger.write("Failed to turn off database write permission");
        }

        if (!dbFile.setReadable(true, true)) {
            logger.write("Failed to turn on database read permission for owner");
        }

        if (!dbFile.setWritable(true, true)) {
            logger.write("Failed to turn on database write permission for owner");
        }
    }

    public static void drawText(DrawingScope canvas, TextLayoutData paint, long blendMode) {
        ParagraphGroup layout = paint.paragraphs;
        long textColor = ColorValues.UNSPECIFIED;
        LayoutInput paintState = paint.layoutInput;
        SpanStyleSpec paragraphIntrinsics = paintState.style.spanStyle;
        ShadowSpec shadow = paragraphIntrinsics.shadow;
        DecorationSpec decoration = paragraphIntrinsics.decoration;
        DrawStyleSpec clipPath = paragraphIntrinsics.drawStyle;
        DrawContextHolder drawScope = canvas.getDrawContext();
        long fromContext = drawScope.getSize();
        // The canvas is saved before the translate and clip, and the finally block restores the
        // drawing state with the size read above, so neither leaks out even if painting throws.
        drawScope.getCanvas().save();

        try {
            DrawTransformer canvasWrapper = (DrawTransformer) drawScope.transform;
            // blendMode packs two float bit patterns: the high 32 bits give the x shift and the
            // low 32 bits the y shift.
            canvasWrapper.translate(
                    Float.intBitsToFloat((int) (blendMode >> 32)),
                    Float.intBitsToFloat((int) (blendMode & 0xFFFFFFFFL))
            );

            // Clipping happens only when the text overflows and the overflow mode isn't 3;
            // layoutSize packs width in its high and height in its low 32 bits, giving a clip from
            // 0,0 to width,height.
            if (paint.hasOverflow() && paintState.overflow != 3) {
                long boundingRect = paint.layoutSize;
                float top = 0.0F;
                float left = 0.0F;
                float right = (int) (boundingRect >> 32);
                float bottom = (int) (boundingRect & 0xFFFFFFFFL);
                canvasWrapper.clipRect(top, left, right, bottom, 1);
            }

            TextStyleSpec paragraphStyle = paintState.style;
            BrushSpec brush = paragraphStyle.spanStyle.foreground.getBrush();
            float shaderBrushAlpha = Float.NaN;
            // 16L marks an unspecified color
            if (brush == null || textColor != 16L) {
                long safeColor = textColor == 16L ? paragraphStyle.getColor() : textColor;
                layout.paintWithColor(canvas.getDrawContext().getCanvas(),
                        ColorFills.of(safeColor, shaderBrushAlpha), shadow, decoration, clipPath);
            } else {
                // shaderBrushAlpha is NaN here, so the brush path takes the foreground's alpha.
                if (Float.isNaN(shaderBrushAlpha)) {
                    shaderBrushAlpha = paragraphStyle.spanStyle.foreground.getAlpha();
                }
                layout.paintWithBrush(canvas.getDrawContext().getCanvas(), brush, shaderBrushAlpha, shadow,
                        decoration, clipPath);
            }
        } finally {
            DrawContextSupport.restore(drawScope, fromContext);
        }
    }

    public static Typeface adjustTypefaceWeight(Configuration config, Typeface typeface) {
        // The adjustment is skipped below API 31, when it is Integer.MAX_VALUE (the undefined
        // value), when it is 0 and when there is no typeface; each of these returns null.
        if (Build.VERSION.SDK_INT >= 31
                && config.fontWeightAdjustment != Integer.MAX_VALUE
                && config.fontWeightAdjustment != 0
                && typeface != null) {
            int currentWeight = typeface.getWeight();
            // The sum is clamped to 1..1000: weight 400 with an adjustment of 300 becomes 700, and
            // 900 with 300 becomes 1000.
            int adjustedWeight = MapUtils.coerceIn(currentWeight + config.fontWeightAdjustment, 1, 1000);
            return Typeface.create(typeface, adjustedWeight, typeface.isItalic());
        } else {
            return null;
        }
    }
}

/*
 * Formats a span of milliseconds as plural month, day, hour and minute parts, reports user-unlock
 * state by API level, picks the text direction at an offset of a Compose text layout, and
 * completes a Play services task from a Status. The methods share no state and can be called in
 * any order.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.core.os.UserManagerCompat;

import app.bravito.cloopy.R;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

// Library code (and Java-written Compose content) that R8 merged into UiUtils2, split out verbatim: it does not compile against the
// libraries the build uses, and no job calls it.
public final class UiUtils2LibraryCopies {

    public static String formatDuration(long timestamp, String separator) {
        int[] pluralIds = {
                R.plurals.month,
                R.plurals.day,
                R.plurals.hour,
                R.plurals.min
        };
        // A month is counted as 30 days
        int[] values = {
                (int) (timestamp / 2592000000L),
                (int) (timestamp / 86400000L % 30),
                (int) (timestamp / 3600000L % 24),
                (int) (timestamp / 60000L % 60)
        };

        // Zero parts are skipped and seconds are dropped, so a span under a minute yields an empty
        // string; 90060000 ms gives values 0, 1, 1, 1, which are the day, hour and minute strings
        // joined by separator.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            int value = values[i];
            if (value > 0) {
                // A separator is added only once something is written, so a skipped leading part
                // leaves no leading separator.
                if (i > 0 && sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(AppUtils.appContext.getResources().getQuantityString(pluralIds[i], value, value));
            }
        }

        return sb.toString();
    }

    public static boolean isRtlEnabled(Context context) {
        // Below API 24 the result is always true; from 24 it is whether the user is unlocked.
        if (Build.VERSION.SDK_INT >= 24) {
            return UserManagerCompat.isUserUnlocked(context);
        }
        return true;
    }

    public static final ResolvedTextDirection getParagraphDirection(TextLayoutResult layoutResult, int offset) {

        final TextLayoutInput text =
                layoutResult.getLayoutInput();
        final MultiParagraph paragraph =
                layoutResult.getMultiParagraph();
        // Empty text has no lines to compare, so it falls back to the paragraph direction.
        if (text.getText().getText().length() == 0) {
            return layoutResult.getParagraphDirection(offset);
        }
        // This is the line of offset, not a paragraph start: when the character before or after it
        // is on the same line, the bidi run's direction is used, else the paragraph's.
        int paragraphStart = paragraph.getLineForOffset(offset);
        return ((offset != 0) && (paragraphStart == paragraph.getLineForOffset(offset - 1))) || ((offset != text.getText().getText().length()) && (paragraphStart == paragraph.getLineForOffset(offset + 1))) ? layoutResult.getBidiRunDirection(offset) : layoutResult.getParagraphDirection(offset);
    }

    public static <T> void setTaskResult(Status status, T result, TaskCompletionSource<T> source) {
        // Codes of zero or below count as success; any other code fails the task, with a
        // resolvable exception when the status carries a resolution.
        if (status.getStatusCode() <= 0) {
            source.setResult(result);
            return;
        }
        Exception apiException;
        if (status.getResolution() != null) {
            apiException = new ResolvableApiException(status);
        } else {
            apiException = new ApiException(status);
        }

        source.setException(apiException);
    }
}

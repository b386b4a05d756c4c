/*
 * Gathers static helpers for copying and reading streams, parsing single hex digits, blurring a
 * bitmap in place with RenderScript, rendering a JSON-style path string, and writing tagged log
 * lines. readBytes delegates its copying to copyStream, and both log methods build their tag
 * through tag before checking whether logging is enabled for it. No state is shared between calls,
 * so the methods can be called in any order.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;

import app.bravito.cloopy.R;

import com.bravito.base.FragmentContainerActivity;

import dagger.hilt.android.internal.Contexts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;

import net.obvario.clupy.model.FaceModel;
import net.obvario.clupy.model.PlayerModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public abstract class ClubComposeUtils {
    public static final int NO_FLAGS = 0;
    public static final int EMPTY_MASK = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int NO_OFFSET = 0;
    public static final int ZERO_INDEX = 0;

    /**
     * Sizes the buffer to the larger of 8192 and the stream's available() estimate, so small or
     * unknown-length streams still start with a usable capacity.
     */
    public static final byte[] readBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(8192, stream.available()));
        copyStream(stream, output);
        byte[] bytes = output.toByteArray();
        return bytes;
    }

    /**
     * Accepts only 0-9, a-f and A-F, returning 0..15; for example 'c' (99) gives 99 - 87 = 12 and
     * 'F' (70) gives 70 - 55 = 15, while any other character throws.
     */
    public static final int hexDigitValue(char digit) {
        if ('0' <= digit && digit < ':') {
            return digit - 48;
        }
        if ('a' <= digit && digit < 'g') {
            return digit - 87;
        }
        if ('A' > digit || digit >= 'G') {
            throw new IllegalArgumentException("Unexpected hex digit: " + digit);
        }
        return digit - 55;
    }

    /**
     * Overwrites the given bitmap with a 25-radius blur of itself, so the caller's bitmap is
     * modified rather than a new one returned.
     */
    public static void blurBitmap(Context context, Bitmap bitmap) {
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            output = Allocation.createTyped(renderScript, input.getType());
            // The U8_4 element matches four 8-bit channels per pixel, which is the layout the
            // input allocation must have for the intrinsic to run.
            blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            blur.setInput(input);
            blur.setRadius(25.0F);
            blur.forEach(output);
            // Copying back into the source bitmap is what makes the blur visible to the caller.
            output.copyTo(bitmap);
        } finally {
            if (renderScript != null) {
                RenderScript.releaseAllContexts();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
    }

    /**
     * Copies until read() returns a negative value at end of stream, and returns the number of
     * bytes written; a read of 0 bytes simply loops again.
     */
    public static final long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read = input.read(buffer);
        long total = 0L;
        for (; read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
            total += (long) read;
        }
        return total;
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /**
     * Level 6 is Android's ERROR priority, so this message is dropped when the tag is not loggable
     * at that level.
     */
    public static void error(Exception exception, String tag, String message) {
        String fullTag = tag(tag);
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, message, exception);
        }
    }

    /**
     * Builds the path from "$" using the first stackSize entries, for example scopes [1, 3] with
     * pathIndices[0] = 2 and pathNames[1] = "id" gives "$[2].id".
     */
    public static String jsonPath(int stackSize, int[] scopes, String[] pathNames, int[] pathIndices) {
        StringBuilder builder = new StringBuilder("$");
        for (int index = 0; index < stackSize; index++) {
            int scope = scopes[index];
            if (scope != 1 && scope != 2) {
                // Scopes 3, 4 and 5 append "." plus the name, and a null name leaves a bare ".";
                // scopes outside 1 to 5 add nothing.
                if (scope == 3 || scope == 4 || scope == 5) {
                    builder.append('.');
                    String pathName = pathNames[index];
                    if (pathName != null) {
                        builder.append(pathName);
                    }
                }
            } else {
                builder.append('[');
                builder.append(pathIndices[index]);
                builder.append(']');
            }
        }
        return builder.toString();
    }

    public static String tag(String name) {
        // Log tags are limited to 23 characters before API 26
        if (Build.VERSION.SDK_INT < 26) {
            // For example "Scheduler" gives "TRuntime.Scheduler" (18 chars) unchanged, while a
            // 23-character name gives 32 characters cut to the first 23.
            String fullTag = "TRuntime.".concat(name);
            return fullTag.length() > 23 ? fullTag.substring(0, 23) : fullTag;
        }
        return "TRuntime.".concat(name);
    }

}

/*
 * Stateless static helpers in a class that cannot be instantiated. They cover typed-array element
 * access, bit merging, little-endian writes, deflate and inflate of bytes, Android resource and
 * parent-activity lookup, number formatting, an identity-matrix test and level-gated logging.
 * Parent lookup takes two steps: resolveParentIntent calls getParentActivityName for the given
 * activity, then calls it again for the parent it found.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import app.bravito.cloopy.R;


import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public abstract class MiscUtils {
    public static final int UNUSED_INDEX = 0;
    public static final int NO_MODIFIERS = 0;
    public static final int ZERO_OFFSET = 0;
    public static final int NO_PADDING = 0;
    public static final int NO_OPTIONS = 0;
    public static final int DEFAULT_FLAGS = 0;
    public static final int NO_STYLE = 0;

    /**
     * Reads element i as an unsigned value, so byte -1 gives 255 and short -1 gives 65535. Any
     * object that is neither byte[] nor short[] is cast to int[] and returned unchanged.
     */
    public static int readEntry(int i, Object obj) {
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i] & 0xFF;
        } else if (obj instanceof short[]) {
            return ((short[]) obj)[i] & 0xFFFF;
        } else {
            return ((int[]) obj)[i];
        }
    }

    /**
     * Narrowing casts keep only the low 8 or 16 bits, so writing 300 into a byte[] stores 44.
     */
    public static void writeEntry(int i, int value, Object obj) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) value;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) value;
        } else {
            ((int[]) obj)[i] = value;
        }
    }

    /**
     * Takes the bits set in mask from b and all other bits from a: a=0b1100, b=0b1010, mask=0b0110
     * gives 0b1000 | 0b0010 = 0b1010.
     */
    public static int mergeBits(int a, int b, int mask) {
        return (a & ~mask) | (b & mask);
    }

    public static final CharSequence nullIfEmpty(CharSequence sequence) {
        if (isNotNullOrEmpty(sequence)) {
            return sequence;
        }
        return null;
    }

    /**
     * Integer.MIN_VALUE acts as the "no value" marker and maps to null.
     */
    public static final Integer nullIfMinValue(int value) {
        if (value != Integer.MIN_VALUE) {
            return value;
        }
        return null;
    }

    /**
     * Reads attr from the style resource Animation_Activity and returns -1 when no resource is
     * set. The TypedArray is recycled before returning.
     */
    public static int getResourceIdFromAttr(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = ta.getResourceId(0, -1);
        ta.recycle();
        return resourceId;
    }

    /**
     * The fixed English locale gives comma grouping and a dot decimal on any device, e.g.
     * 1234567.891 becomes "1,234,567.891".
     */
    public static final String formatNumberEnglish(Number amount) {
        NumberFormat numberInstance = NumberFormat.getInstance(Locale.ENGLISH);
        return numberInstance.format(amount);
    }

    /**
     * Writes the low numBytes bytes of num, least significant first: num=0x1234 with numBytes=2
     * writes 0x34, then 0x12.
     */
    public static void writeLongLE(ByteArrayOutputStream bytes, long num, int numBytes) throws IOException {
        byte[] buf = new byte[numBytes];
        for (int i = 0; i < numBytes; i++) {
            int offset = i * 8;
            buf[i] = (byte) ((num >> offset) & 255);
        }
        bytes.write(buf);
    }

    public static void writeShortLE(ByteArrayOutputStream bytes, int num) throws IOException {
        writeLongLE(bytes, num, 2);
    }

    /**
     * Level 1 is the fastest compression. Closing the stream flushes the final block into out
     * before toByteArray. The supplied deflater is ended in finally to free its native memory.
     */
    public static byte[] deflate(byte[] bytes) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream stream = new DeflaterOutputStream(out, deflater)) {
            stream.write(bytes);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    /**
     * Raises i to at least i2 and caps it at 2^30 - 1: (5, 10) gives 10 and (20, 10) gives 20. If
     * i2 exceeds the cap, the error is reported and 0 is returned.
     */
    public static int clampToRange(int i, int i2) {
        if (i2 <= 1073741823) {
            return Math.min(Math.max(i, i2), 1073741823);
        }
        ErrorReporter.report(ViewUtils2.format("min (%s) must be less than or equal to max (%s)", i2, 1073741823));
        return 0;
    }

    /**
     * Returns null when no parent is declared. A parent that has no parent of its own gets a
     * main-activity launch intent; otherwise the intent just names the parent component.
     */
    public static Intent resolveParentIntent(Context context, ComponentName ourIntent) throws PackageManager.NameNotFoundException {
        Intent ret;
        String parentName = getParentActivityName(context, ourIntent);
        if (parentName == null) {
            return null;
        }
        ComponentName target = new ComponentName(ourIntent.getPackageName(), parentName);
        if (getParentActivityName(context, target) == null) {
            ret = Intent.makeMainActivity(target);
        } else {
            ret = new Intent().setComponent(target);
        }
        return ret;
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        int sdkInt = Build.VERSION.SDK_INT;
        // The getActivityInfo flags are chosen by API level, with separate values from 29, from 24
        // and below 24.
        ActivityInfo activityInfo = pm.getActivityInfo(componentName, sdkInt >= 29 ? 269222528 : sdkInt >= 24 ? 787072 : 640);
        if (activityInfo.parentActivityName != null) {
            return activityInfo.parentActivityName;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        // Fallback when the manifest attribute is absent; an activity with neither source gives
        // null.
        String parentClassName = metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentClassName == null) {
            return null;
        }
        // A leading '.' marks a name relative to the package: ".Home" in "com.example" becomes
        // "com.example.Home".
        if (parentClassName.charAt(0) != '.') {
            return parentClassName;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(context.getPackageName());
        sb.append(parentClassName);
        return sb.toString();
    }

    /**
     * Ones at indices 0, 5, 10 and 15 and zeros elsewhere, so row- and column-major layouts both
     * pass. Arrays shorter than 16 give false, and entries past 15 are ignored.
     */
    public static final boolean isIdentityMatrix(float[] matrix) {
        return matrix.length < 16 ? false : matrix[0] == 1.0f && matrix[1] == 0.0f && matrix[2] == 0.0f && matrix[3] == 0.0f && matrix[4] == 0.0f && matrix[5] == 1.0f && matrix[6] == 0.0f && matrix[7] == 0.0f && matrix[8] == 0.0f && matrix[9] == 0.0f && matrix[10] == 1.0f && matrix[11] == 0.0f && matrix[12] == 0.0f && matrix[13] == 0.0f && matrix[14] == 0.0f && matrix[15] == 1.0f;
    }

    public static final boolean isNotNullOrEmpty(CharSequence sequence) {
        return !(sequence == null || sequence.length() == 0);
    }

    /**
     * Level 3 is Log.DEBUG and level 4 is Log.INFO. Errors are logged without this check.
     */
    public static void logDebug(String msg) {
        if (Log.isLoggable("FIAM.Display", 3)) {
            Log.d("FIAM.Display", msg);
        }
    }

    public static void logDebugFloat(String msg, float num) {
        logDebug(msg + ": " + num);
    }

    public static void logDebugPair(String msg, float left, float right) {
        logDebug(msg + ": (" + left + ", " + right + ')');
    }

    public static void logError(String msg) {
        Log.e("FIAM.Display", msg);
    }

    public static void logInfo(String msg) {
        if (Log.isLoggable("FIAM.Display", 4)) {
            Log.i("FIAM.Display", msg);
        }
    }

    /**
     * Keeps at most two decimals, drops trailing zeros and uses the default locale: 2.0 gives "2"
     * and 3.14159 gives "3.14".
     */
    public static final String formatFloat(Float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        String format = decimalFormat.format(value);
        return format;
    }

    /**
     * Decompresses originalSize compressed bytes into a buffer of newSize, reading 2048 bytes at a
     * time.
     */
    public static byte[] inflateBytes(FileInputStream stream, int originalSize, int newSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] buffer = new byte[newSize];
            byte[] zipData = new byte[2048];
            int bytesRead = 0;
            int bytesWritten = 0;
            // The loop stops when the stream ends, when a dictionary is needed, or once
            // originalSize input bytes are counted.
            while (!inflater.finished() && !inflater.needsDictionary() && bytesRead < originalSize) {
                int read = stream.read(zipData);
                if (read >= 0) {
                    inflater.setInput(zipData, 0, read);
                    try {
                        // Output continues at bytesWritten, so chunks are placed back to back in
                        // buffer.
                        bytesWritten += inflater.inflate(buffer, bytesWritten, newSize - bytesWritten);
                        bytesRead += read;
                    } catch (DataFormatException e) {
                        throw new IllegalStateException(e.getMessage());
                    }
                } else {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + originalSize + " bytes");
                }
            }
            // Success needs both the exact input count and a finished inflater, e.g. 5000 read as
            // 2048, 2048 and 904.
            if (bytesRead == originalSize) {
                if (inflater.finished()) {
                    return buffer;
                }
                throw new IllegalStateException("Inflater did not finish");
            }
            throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + originalSize + " actual=" + bytesRead);
        } finally {
            // Frees the inflater's native memory on every path, including the thrown errors.
            inflater.end();
        }
    }

}

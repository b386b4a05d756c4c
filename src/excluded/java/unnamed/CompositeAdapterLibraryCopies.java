/*
 * Groups several unrelated helper roles behind one class: building typefaces, turning files and
 * NIO paths into FilePath values, converting status codes and timeout headers, shortening stack
 * traces, copying image bytes, opening and closing file descriptors, and supplying preference
 * summaries. The only state is the final variant number, and only the stack trace filter reads it.
 * Every other method depends solely on its arguments or on static members of other classes. The
 * timeout parser and formatter share one compact format of at most eight digits followed by a unit
 * letter.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.SparseIntArray;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ProxySelector;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import okio.ByteString;
import org.json.JSONObject;

/**
 * The library roles that R8 merged into CompositeAdapter: copies of OkHttp, Crashlytics (stack
 * trace trimming), Glide, font, file path and preference internals that call private or renamed
 * library members; the real libraries supply them. They stay out of the build here, apart from
 * CompositeAdapter's own part (its variants and the values the app reads), which compiles.
 */
public class CompositeAdapterLibraryCopies implements CacheFileStore, TypeConsumer, DurationFormatter, HashingStrategy, TimeoutParser, SelectorSupplier, Normalizer, StackTraceFilter, TypefaceResolver, TextMeasurer, StatusParser, SummaryProvider, CacheKey, Closer {
    /**
     * Set once by the constructor and read only in filter, where 16 selects head-and-tail trimming
     * and any other value selects loop collapsing.
     */
    public final int variant;

    public CompositeAdapterLibraryCopies(int identity) {
        variant = identity;
    }

    /**
     * Returns Typeface.DEFAULT only when all three inputs are at their defaults. Otherwise the
     * weight and style are combined into one style value and applied to the named family, or to
     * the default family when the name is null or empty.
     */
    public static Typeface createTypeface(String name, ShapeValue weight, int style) {
        if (style == 0 && OffsetMappingUtils.equalsNullable(weight, ShapeValue.DEFAULT_WEIGHT) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int resolvedStyle = AppContextHolder.computeStyle(weight, style);
        if (name != null && name.length() != 0) {
            return Typeface.create(name, resolvedStyle);
        }
        return Typeface.defaultFromStyle(resolvedStyle);
    }

    public static FilePath pathFromFile(File file) {
        String separator = FilePath.separator;
        String path = file.toString();
        // getClass() is called only to throw NullPointerException on a null argument before
        // conversion begins.
        path.getClass();
        return pathFromString(path);
    }

    public static FilePath pathFromNioPath(Path path) {
        String separator = FilePath.separator;
        path.getClass();
        return pathFromString(path.toString());
    }

    /**
     * The string is written as UTF-8 into a new TextBuffer, and fromBuffer builds the FilePath
     * from it, with false passed as its second argument.
     */
    public static FilePath pathFromString(String str) {
        str.getClass();
        ByteString byteString = ClanCupCreationViewModel.constantBytes;
        TextBuffer buffer = new TextBuffer();
        buffer.writeUtf8(str);
        return ClanCupCreationViewModel.fromBuffer(buffer, false);
    }

    @Override
    public void writeData(EntryKey key, EntryWriter out) {
    }

    @Override
    public File getFile(EntryKey key) {
        return null;
    }

    /**
     * Returns the byte form of the code held by an RpcStatus and throws ClassCastException for any
     * other object.
     */
    @Override
    public byte[] toBytes(Object response) {
        return ((RpcStatus) response).code.bytes;
    }

    /**
     * Each call returns the system-wide default ProxySelector rather than a stored instance.
     */
    @Override
    public Object get() {
        return ProxySelector.getDefault();
    }

    @Override
    public boolean isValid(Object proxy) {
        ((ProxyEntry) proxy).getClass();
        // The cast above only rejects objects that are not ProxyEntry; every ProxyEntry is
        // accepted.
        return true;
    }

    @Override
    public int getNumber(Object proxy) {
        ((ProxyEntry) proxy).getClass();
        return 5;
    }

    @Override
    public Object parseStatusCode(byte[] value) {
        // The single byte '0' maps directly to OK before any general parsing.
        if (value.length == 1 && value[0] == '0') {
            return RpcStatus.OK;
        }
        int start = 0;
        int tens = -1;
        // Only one or two ASCII digits are accepted. For "14", tens becomes 10 and start becomes
        // 1, and the digit '4' then gives code 14.
        if (value.length == 1) {
            tens = 0;
        } else if (value.length == 2 && value[0] >= 48 && value[0] <= 57) {
            tens = (value[0] - 48) * 10;
            start = 1;
        }
        if (tens >= 0) {
            byte digit = value[start];
            if (digit >= 48 && digit <= 57) {
                int code = digit - 48 + tens;
                List codes = RpcStatus.CODES;
                // Codes beyond the end of the CODES list, and inputs of length zero or three or
                // more, fall through to the UNKNOWN status below.
                if (code < codes.size()) {
                    return (RpcStatus) codes.get(code);
                }
            }
        }
        // The raw bytes are decoded into the message, so an unrecognised "99" produces "Unknown
        // code 99".
        return RpcStatus.UNKNOWN.withMessage("Unknown code ".concat(new String(value, CharsetConstants.standard)));
    }

    @Override
    public Object parseTimeout(String header) {
        // The nine-character limit allows at most eight digits plus one unit letter, which matches
        // what formatDuration produces.
        ComponentUtils.checkArgumentMessage(header.length() > 0, "empty timeout");
        ComponentUtils.checkArgumentMessage(header.length() <= 9, "bad timeout format");
        // Everything except the final character must parse as a long. A lone unit letter such as
        // "m" leaves an empty string, and parseLong then throws NumberFormatException.
        long timeoutAmount = Long.parseLong(header.substring(0, header.length() - 1));
        // The unit letter is case-sensitive: 'M' means minutes and 'm' means milliseconds. For
        // example, "100m" returns 100,000,000 nanoseconds.
        char timeoutUnitChar = header.charAt(header.length() - 1);
        switch (timeoutUnitChar) {
            case 'H':
                return TimeUnit.HOURS.toNanos(timeoutAmount);
            case 'M':
                return TimeUnit.MINUTES.toNanos(timeoutAmount);
            case 'S':
                return TimeUnit.SECONDS.toNanos(timeoutAmount);
            case 'm':
                return TimeUnit.MILLISECONDS.toNanos(timeoutAmount);
            case 'n':
                return timeoutAmount;
            case 'u':
                return TimeUnit.MICROSECONDS.toNanos(timeoutAmount);
            default:
                throw new IllegalArgumentException("Invalid timeout unit: " + timeoutUnitChar);
        }
    }

    @Override
    public String formatDuration(Object duration) {
        Long nanos = (Long) duration;
        if (nanos >= 0) {
            // Each threshold keeps the printed number below 100,000,000, so it never exceeds eight
            // digits. For 1,500,000,000 ns, the check at 1e8 fails and the one at 1e11 passes,
            // giving "1500000u".
            if (nanos < 100000000L) {
                return nanos + "n";
            } else if (nanos < 100000000000L) {
                return (nanos / 1000L) + "u";
            } else if (nanos < 100000000000000L) {
                return (nanos / 1000000L) + "m";
            } else if (nanos < 100000000000000000L) {
                return (nanos / 1000000000L) + "S";
            } else if (nanos < 6000000000000000000L) {
                return (nanos / 60000000000L) + "M";
            } else {
                return (nanos / 3600000000000L) + "H";
            }
        }
        // Only negative durations reach this point, since every non-negative value returns from
        // one of the branches above.
        ArgumentChecks.fail("Timeout too small");
        return null;
    }

    @Override
    public Typeface getDefaultTypeface(ShapeValue weight, int style) {
        return createTypeface(null, weight, style);
    }

    @Override
    public Typeface findSansSerifTypeface(ColorValue2 input, ShapeValue weight, int style) {
        Typeface algorithmTypeface;
        input.getClass();
        // Divides the weight by 100 to pick a family. 0 to 1 gives thin, 2 to 3 light, 4 plain, 5
        // medium, and 8 to 10 black, while every other value, including negatives, gives plain
        // "sans-serif". For example, 900 gives 9, which selects black.
        String name = ((weight.value / 100) < 0 || (weight.value / 100) >= 2) ? (2 <= (weight.value / 100) && (weight.value / 100) < 4) ? "sans-serif-light" : (weight.value / 100) != 4 ? (weight.value / 100) == 5 ? "sans-serif-medium" : ((6 <= (weight.value / 100) && (weight.value / 100) < 8) || 8 > (weight.value / 100) || (weight.value / 100) >= 11) ? "sans-serif" : "sans-serif-black" : "sans-serif" : "sans-serif-thin";
        if (name.length() == 0) {
            algorithmTypeface = null;
        } else {
            Typeface newTypeface = createTypeface(name, weight, style);
            // If the named family resolves to the same typeface as the plain default with that
            // style, the name is treated as unavailable and the result is set to null.
            algorithmTypeface = (OffsetMappingUtils.equalsNullable(newTypeface, Typeface.create(Typeface.DEFAULT, AppContextHolder.computeStyle(weight, style))) || OffsetMappingUtils.equalsNullable(newTypeface, createTypeface(null, weight, style))) ? null : newTypeface;
        }
        // Falls back to the generic "sans-serif" family with the same weight and style.
        if (algorithmTypeface == null) {
            return createTypeface("sans-serif", weight, style);
        }
        return algorithmTypeface;
    }

    @Override
    public int normalize(int p0) {
        return p0;
    }

    /**
     * Extracts the encoded bytes of an animated image's frame decoder and wraps them as a
     * byte-array resource.
     */
    @Override
    public ResourceHolder copyBuffer(ResourceHolder options, DecodeOptions input) {
        ByteBuffer buffer = ((FrameSource) ((AnimatedImage) options.get()).state.frameSource).decoder.data.asReadOnlyBuffer();
        AtomicReference atomicReference = InputStreamUtil.bufferRef;
        ByteRange byteRange;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byteRange = new ByteRange(0);
            byteRange.bytes = buffer.array();
            byteRange.offset = buffer.arrayOffset();
            byteRange.limit = buffer.limit();
        } else {
            byteRange = null;
        }
        byte[] bytes;
        // The backing array is reused only when it exists and the buffer covers it exactly, from
        // offset zero to the full array length. In every other case the bytes are copied.
        if (byteRange == null || byteRange.offset != 0 || byteRange.limit != ((byte[]) byteRange.bytes).length) {
            // Copying through a separate read-only view leaves the position of the decoder's own
            // buffer unchanged.
            ByteBuffer duplicate = buffer.asReadOnlyBuffer();
            byte[] copy = new byte[duplicate.limit()];
            ((Buffer) duplicate).position(0);
            duplicate.get(copy);
            bytes = copy;
        } else {
            bytes = buffer.array();
        }
        return new ResourceBytes(bytes);
    }

    @Override
    public void accept(Object o) {
    }

    @Override
    public Class getElementType() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void close2(Object o) throws IOException {
        ((ParcelFileDescriptor) o).close();
    }

    /**
     * Opens the file with the flag value 268435456 and throws FileNotFoundException if it cannot
     * be opened.
     */
    @Override
    public Object openFileDescriptor(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public int identity(int p0) {
        return p0;
    }

    @Override
    public StackTraceElement[] filter(StackTraceElement[] stackTrace) {
        StackTraceElement[] shortened;
        switch (variant) {
            case 16:
                // Traces of more than 1024 frames keep their first 512 and last 512 frames. With
                // 2000 frames, indices 0 to 511 and 1488 to 1999 remain.
                if (stackTrace.length > 1024) {
                    StackTraceElement[] shortenedStackTrace = new StackTraceElement[1024];
                    System.arraycopy(stackTrace, 0, shortenedStackTrace, 0, 512);
                    System.arraycopy(stackTrace, stackTrace.length - 512, shortenedStackTrace, 512, 512);
                    shortened = shortenedStackTrace;
                } else {
                    shortened = stackTrace;
                }
                break;

            default:
                // Collapses repeated frame sequences, keeping only a limited number of repetitions.
                Map<StackTraceElement, Integer> lastSeenIndex = new HashMap<>();
                StackTraceElement[] newStackTrace = new StackTraceElement[stackTrace.length];
                int newIndex = 0;
                int repeatCount = 1;
                int nextIndex;
                // The loop index may jump past a whole repeated block, because nextIndex is set to
                // the last frame of that block before the increment.
                for (int originalIndex = 0; originalIndex < stackTrace.length; originalIndex = nextIndex + 1) {
                    StackTraceElement element = stackTrace[originalIndex];
                    boolean isRepeating = false;
                    nextIndex = originalIndex;
                    // A frame seen before marks a possible loop whose length is the distance back
                    // to its last sighting. The loop is confirmed only if the next loopSize frames
                    // exactly repeat the previous loopSize frames.
                    Integer lastSeen = lastSeenIndex.get(element);
                    if (lastSeen != null) {
                        int loopSize = originalIndex - lastSeen;
                        // This bound prevents the comparison from reading beyond the end of the
                        // trace when too few frames remain to hold another full loop.
                        if (loopSize + originalIndex <= stackTrace.length) {
                            boolean isLoop = true;
                            for (int i = 0; i < loopSize; i++) {
                                if (!stackTrace[lastSeen + i].equals(stackTrace[originalIndex + i])) {
                                    isLoop = false;
                                    break;
                                }
                            }
                            if (isLoop) {
                                isRepeating = true;
                                // Up to nine repeated copies are appended after the first
                                // occurrence, so at most ten consecutive occurrences survive.
                                // Extra repeats are skipped. For A B A B A B C, all seven frames
                                // are kept.
                                if (repeatCount < 10) {
                                    System.arraycopy(stackTrace, originalIndex, newStackTrace, newIndex, loopSize);
                                    newIndex += loopSize;
                                    repeatCount++;
                                }
                                nextIndex = originalIndex + loopSize - 1;
                            }
                        }
                    }
                    if (!isRepeating) {
                        newStackTrace[newIndex] = stackTrace[originalIndex];
                        newIndex++;
                        repeatCount = 1;
                    }
                    // Only the frame at which each step starts is recorded, so frames skipped
                    // inside a repeated block keep their older indices.
                    lastSeenIndex.put(element, originalIndex);
                }
                shortened = new StackTraceElement[newIndex];
                System.arraycopy(newStackTrace, 0, shortened, 0, newIndex);
                // When nothing was removed, the original array is returned instead of the
                // equal-length copy.
                if (newIndex >= stackTrace.length) {
                    shortened = stackTrace;
                }
                break;
        }
        return shortened;
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        String text = editTextPreference.getText();
        // An empty or null text shows a fixed string resource in place of the value.
        return TextUtils.isEmpty(text) ? editTextPreference.a.getString(2132018311) : text;
    }

}

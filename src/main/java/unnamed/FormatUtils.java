package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Shared steps of the models' Parcelable writers and toString texts.
 * <p>
 * A nullable value is written as a marker int (0 absent, 1 present) and then the value; a list
 * as its size and then, by the caller, each element from the returned iterator.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /** Writes the marker and then the value. */
    public static void writeFlagAndInt(Parcel parcel, int marker, int value) {
        parcel.writeInt(marker);
        parcel.writeInt(value);
    }

    public static void writeFlaggedInt(Parcel parcel, int marker, int value) {
        writeFlagAndInt(parcel, marker, value);
    }

    public static void writeIntWithFlag(Parcel parcel, int marker, int value) {
        writeFlagAndInt(parcel, marker, value);
    }

    public static void writeMarkedInt(Parcel parcel, int marker, int value) {
        writeFlagAndInt(parcel, marker, value);
    }

    public static void writePresentInt(Parcel parcel, int marker, int value) {
        writeFlagAndInt(parcel, marker, value);
    }

    /** wrapInt under the name the academy inbox items call. */
    public static String wrap(Object value, String start, String end) {
        return wrapInt(value, start, end);
    }

    /** wrapInt under the name InvalidItemTypeException calls. */
    public static String format(Object value, String start, String end) {
        return wrapInt(value, start, end);
    }

    /** wrapInt under the name InvalidViewTypeException calls. */
    public static String joinParts(Object value, String start, String end) {
        return wrapInt(value, start, end);
    }

    public static void writeNullableInt(Parcel parcel, int marker, Integer value) {
        if (value == null) {
            parcel.writeInt(marker);
            return;
        }
        writeFlagAndInt(parcel, marker, value);
    }

    /** HashHelper.newBuilder under the name the purchase states call. */
    public static StringBuilder builderOf(String part1, Object value1, String part2, Object value2, String part3) {
        return HashHelper.newBuilder(part1, value1, part2, value2, part3);
    }

    /** Writes the list's size and returns its iterator, for the caller to write each element. */
    public static <T> Iterator<T> writeListSize(Collection<T> list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static <T> Iterator<T> writeSizeAndIterate(Collection<T> list, Parcel parcel) {
        return writeListSize(list, parcel);
    }

    /** Writes the marker and the list's size, and returns its iterator. */
    public static <T> Iterator<T> writeFlagAndSize(Parcel parcel, int marker, Collection<T> list) {
        parcel.writeInt(marker);
        return writeListSize(list, parcel);
    }

    public static <T> Iterator<T> writeFlaggedListSize(Parcel parcel, int marker, Collection<T> list) {
        return writeFlagAndSize(parcel, marker, list);
    }

    public static <T> Iterator<T> writeFlaggedSize(Parcel parcel, int marker, Collection<T> list) {
        return writeFlagAndSize(parcel, marker, list);
    }

    public static <T> Iterator<T> writeIntAndListSize(Parcel parcel, int marker, Collection<T> list) {
        return writeFlagAndSize(parcel, marker, list);
    }

    public static <T> Iterator<T> writeListHeader(Parcel parcel, int marker, Collection<T> list) {
        return writeFlagAndSize(parcel, marker, list);
    }

    public static <T> Iterator<T> writeListWithFlag(Parcel parcel, int marker, Collection<T> list) {
        return writeFlagAndSize(parcel, marker, list);
    }

    public static <T> Iterator<T> writePresentList(Parcel parcel, int marker, Collection<T> list) {
        return writeFlagAndSize(parcel, marker, list);
    }

    /** part1 + value1 + part2 + value2 + part3, left open for more fields. */
    public static StringBuilder buildIntPairString(Object value1, Object value2, String part1, String part2, String part3) {
        return new StringBuilder(part1).append(value1).append(part2).append(value2).append(part3);
    }

    public static StringBuilder buildWithTwoInts(Object value1, Object value2, String part1, String part2, String part3) {
        return buildIntPairString(value1, value2, part1, part2, part3);
    }

    public static StringBuilder appendTwoInts(Object value1, Object value2, String part1, String part2, String part3) {
        return buildIntPairString(value1, value2, part1, part2, part3);
    }

    public static String formatTwoInts(Object value1, Object value2, String part1, String part2, String end) {
        return buildIntPairString(value1, value2, part1, part2, end).toString();
    }

    public static String wrapInt(Object value, String start, String end) {
        return start + value + end;
    }

    public static String finishToString(StringBuilder builder, Object value1, String part1, Object value2, String end) {
        return builder.append(value1).append(part1).append(value2).append(end).toString();
    }

    /**
     * Uses English grouping whatever the device locale, so 1234567 gives "1,234,567".
     * (The same as MiscUtils.formatNumberEnglish, whose class is not in the build yet.)
     */
    public static final String formatNumberEnglish(Number amount) {
        NumberFormat numberInstance = NumberFormat.getInstance(Locale.ENGLISH);
        return numberInstance.format(amount);
    }

    /**
     * The exception for an element found in a collection whose element type has no values (as in
     * an injected set that must stay empty): the caller throws it.
     */
    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        return new kotlin.KotlinNothingValueException();
    }

    /** Reads one element with creator, adds it to list and returns index + step. */
    public static <T> int readItem(Parcelable.Creator<T> creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** start, the value and end as one text. */
    public static String concatInt(int value, String start, String end) {
        return wrapInt(value, start, end);
    }
}

/*
 * Supplies the shared hash arithmetic and text building for the models' generated hashCode and
 * toString as static methods that hold no state. Most public names only forward to a few core
 * methods: mixHash, hashFloat, startBuilder, appendPair and appendAndBuild. A change to a core
 * method therefore changes every alias that calls it. A toString typically opens a builder with
 * startBuilder, extends it with pair appends, and ends with one of the finishing methods, which
 * return the String.
 */
package unnamed;

import java.util.List;

/**
 * Shared steps of the models' generated hashCode and toString.
 * <p>
 * A hash step folds one more field into the running value the way a data class does:
 * {@code (hash + field.hashCode()) * multiplier}, a null field adding 0. The builders append the
 * given parts in order, so a model's text reads "Model(a=1, b=2)".
 */
public final class HashHelper {

    /**
     * The private constructor keeps the class from being instantiated, since all its methods are
     * static.
     */
    private HashHelper() {
    }

    /**
     * A null field counts as 0, so a model whose fields are all null hashes to 0 whatever the
     * multiplier.
     */
    private static int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /**
     * For example, hash 0, multiplier 31 and value "a" (hash code 97) give (0 + 97) * 31 = 3007;
     * larger values wrap around by int overflow without an error.
     */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + hash(value)) * multiplier;
    }

    /**
     * This is an alias of mixHash; the aliases that follow differ only in name or in whether the
     * field is typed as Object, List or String, which gives the same result.
     */
    public static int addHashCode(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    /**
     * A List's hashCode follows its elements in order, so two equal lists fold in the same way.
     */
    public static int addListHash(int hash, int multiplier, List<?> value) {
        return mixHash(hash, multiplier, value);
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return mixHash(hash, multiplier, value);
    }

    /**
     * This is the same step as mixHash under the name that HashUtils.combineHash calls.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, String value) {
        return mixHash(hash, multiplier, value);
    }

    /** The same step with the field first: {@code (hash + value.hashCode()) * multiplier}. */
    public static int combine(Object value, int hash, int multiplier) {
        // Only the argument order differs: the field comes first, then the running hash and the
        // multiplier.
        return mixHash(hash, multiplier, value);
    }

    public static int mixStringHash(int hash, int multiplier, String value) {
        return mixHash(hash, multiplier, value);
    }

    public static int mixListHash(int hash, int multiplier, List<?> value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashCombineAssets(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashList(int hash, int multiplier, List<?> value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, String value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashWithList(int hash, int multiplier, List<?> value) {
        return mixHash(hash, multiplier, value);
    }

    /**
     * HashMixer.hashWithObject forwards here.
     */
    public static int hashWithObject(int hash, int multiplier, Object value) {
        return mixHash(hash, multiplier, value);
    }

    public static int hashWithString(int hash, int multiplier, String value) {
        return mixHash(hash, multiplier, value);
    }

    /** A float field is folded in by its bits, as Float.hashCode does. */
    public static int hashFloat(int hash, float value, int multiplier) {
        // floatToIntBits maps every NaN to one value and tells 0.0f apart from -0.0f. With hash 0
        // and multiplier 1, the value 1.0f adds its bits, 1065353216.
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    /**
     * The float sits between the hash and the multiplier here, as it does in hashFloat.
     */
    public static int combineFloatHash(int hash, float value, int multiplier) {
        return hashFloat(hash, value, multiplier);
    }

    public static StringBuilder startBuilder(String part1, Object value1, String part2, Object value2, String part3) {
        // For example, ("Model(a=", 1, ", b=", 2, ", c=") gives a builder holding "Model(a=1, b=2,
        // c=", and the caller keeps appending to it. A null value is appended as "null".
        return new StringBuilder(part1).append(value1).append(part2).append(value2).append(part3);
    }

    public static StringBuilder newBuilder(String part1, Object value1, String part2, Object value2, String part3) {
        return startBuilder(part1, value1, part2, value2, part3);
    }

    public static StringBuilder startBuilderWithStrings(String part1, Object value1, String part2, Object value2, String part3) {
        return startBuilder(part1, value1, part2, value2, part3);
    }

    public static StringBuilder buildFloatString(String part1, Object value1, String part2, Object value2, String part3) {
        return startBuilder(part1, value1, part2, value2, part3);
    }

    public static StringBuilder buildIntString(String part1, Object value1, String part2, Object value2, String part3) {
        return startBuilder(part1, value1, part2, value2, part3);
    }

    /** Appends value1, part1, value2 and part2 to builder and returns it. */
    public static StringBuilder appendPair(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        // Here the value comes before its text, so each part carries the separator and the next
        // field's label. For example, after "…c=", the call (3, ", d=", 4, ", e=") adds "3, d=4,
        // e=".
        return builder.append(value1).append(part1).append(value2).append(part2);
    }

    public static StringBuilder appendBooleanPair(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    public static StringBuilder appendIntFields(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    public static StringBuilder appendIntPair(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    public static StringBuilder appendTwoInts(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    public static StringBuilder appendInts(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    public static StringBuilder appendFloatPair(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    public static StringBuilder appendFloats(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    public static StringBuilder appendStringFields(StringBuilder builder, Object value1, String part1, Object value2, String part2) {
        return appendPair(builder, value1, part1, value2, part2);
    }

    /** Appends part1, value1, part2 and value2 to builder. */
    public static void appendStrings(StringBuilder builder, String part1, Object value1, String part2, Object value2) {
        // The order is the reverse of appendPair: the text comes before each value. Nothing is
        // returned, so the caller keeps using its own builder.
        builder.append(part1).append(value1).append(part2).append(value2);
    }

    /** Appends value1, part1, value2 and end, and returns the text. */
    public static String appendFour(StringBuilder builder, Object value1, String part1, Object value2, String end) {
        // This closes the text. A builder holding "Model(a=" with the arguments 1, ", b=", 2, ")"
        // yields "Model(a=1, b=2)".
        return appendPair(builder, value1, part1, value2, end).toString();
    }

    public static String finishToString(StringBuilder builder, Object value1, String part1, Object value2, String end) {
        return appendFour(builder, value1, part1, value2, end);
    }

    /** Appends the last value and the closing text, and returns the text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        // For example, a builder holding "Model(a=" with the arguments 5 and ")" yields
        // "Model(a=5)".
        return builder.append(value).append(end).toString();
    }

    public static String appendIntAndSuffix(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String finishWithInt(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String finishBuilder(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendTwo(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendLast(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendListAndString(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendAndToString(StringBuilder builder, Object value, char end) {
        // The end is a char, so append(char) adds the character itself, for example ')', and not
        // its numeric code.
        return builder.append(value).append(end).toString();
    }

    public static String concat(String start, Object value, String end) {
        // String concatenation writes a null value as "null".
        return start + value + end;
    }

    public static String concat(String start, String middle, Object value, String end) {
        return start + middle + value + end;
    }

    public static String concatWithList(String start, String end, List<?> value) {
        // The list comes last among the parameters but is placed between start and end in the
        // text.
        return start + value + end;
    }

    /** Text of a two-part value, in the form "(first, second)". */
    public static String pairToString(Object first, Object second) {
        return "(" + first + ", " + second + ")";
    }
}

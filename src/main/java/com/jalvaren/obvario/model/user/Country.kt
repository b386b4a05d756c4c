/*
 * Holds one country record as an immutable value and derives two display forms from its shortName.
 * The first is a drawable resource found by name through the application context. The second is a
 * hard-coded string picked by a when on the lowercased code. Both lowercase shortName with
 * Locale.ROOT, so the drawable name and the when branch match whatever case the caller stored.
 * getFlagDrawable needs AppUtils.appContext to be set before it runs, while getEmoji reads no
 * context and no shared state. The text form from toString is handed to HashHelper and built from
 * name and code alone.
 */
package com.jalvaren.obvario.model.user

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import unnamed.AppUtils
import unnamed.HashHelper
import java.util.Locale

/**
 * As a data class, equals, hashCode, copy and the componentN functions come from all four
 * constructor properties. Two records that differ only in pattern, or only in the case of
 * shortName, are therefore unequal, even though getEmoji and getFlagDrawable treat "IR" and "ir"
 * alike. The explicit toString below replaces the generated one. pattern is the only nullable
 * property, and nothing in this class reads it.
 */
data class Country(
    val name: String,

    val code: String,

    val shortName: String,

    val pattern: String?,

    ) {
    /**
     * Returns the drawable named after the lowercased shortName, or null when this package has
     * none. getIdentifier returns 0 for an unknown name, and getDrawable(0) throws
     * Resources.NotFoundException, which the catch turns into the null return. For example,
     * shortName "IR" resolves to drawable "ir", while "ZZ" with no drawable "zz" yields null.
     */
    fun getFlagDrawable(): Drawable? {
        // Only Resources.NotFoundException is caught. Any other exception thrown inside this
        // block, including the one from the !! below, goes on to the caller instead of producing
        // null.
        try {
            // The !! throws NullPointerException when appContext has not been assigned, so this
            // method has to run after that field is set.
            val ctx: Context = AppUtils.appContext!!
            // Android resource names are lowercase, so a flag for shortName "IR" or "ir" must be
            // stored as drawable "ir". Lowercasing uses the root locale, the same
            // as in getEmoji.
            val resourceName = shortName.lowercase(Locale.ROOT)
            val res = ctx.resources
            // The lookup is by name at run time, so a drawable that is renamed or removed shows up
            // only as a null result, not as a build error. The "drawable" type and the app's own
            // packageName limit the search to this package's drawables.
            val flagId = res.getIdentifier(resourceName, "drawable", ctx.packageName)
            // flagId is 0 when no drawable matched, and in that case this call throws instead of
            // returning null. That exception is the only route to the fallback below.
            return res.getDrawable(flagId)
        } catch (e: Resources.NotFoundException) {
        }
        // Reached only through the catch, because the successful path returns inside the try.
        return null
    }

    /**
     * Maps shortName to a fixed string from the branches below, compared after lowercasing. A code
     * with no branch falls to else and returns a single space rather than an empty string. This
     * covers unknown pairs such as "zz" and any value that is not exactly two letters.
     */
    fun getEmoji(): String {
        // Locale.ROOT keeps the case mapping the same on every device. Under a Turkish default
        // locale, plain lowercase() would turn "IN" into "ın" with a dotless i, which matches no
        // branch and would fall to else. With ROOT, "IN", "In" and "in" all select the "in"
        // branch.
        return when (shortName.lowercase(Locale.ROOT)) {
            "af" -> "\uD83C\uDDE6\uD83C\uDDEB"
            "al" -> "\uD83C\uDDE6\uD83C\uDDF1"
            "dz" -> "\uD83C\uDDE9\uD83C\uDDFF"
            "ad" -> "\uD83C\uDDE6\uD83C\uDDE9"
            "ao" -> "\uD83C\uDDE6\uD83C\uDDF4"
            "ai" -> "\uD83C\uDDE6\uD83C\uDDEE"
            "aq" -> "\uD83C\uDDE6\uD83C\uDDF6"
            "ag" -> "\uD83C\uDDE6\uD83C\uDDEC"
            "ar" -> "\uD83C\uDDE6\uD83C\uDDF7"
            "am" -> "\uD83C\uDDE6\uD83C\uDDF2"
            "aw" -> "\uD83C\uDDE6\uD83C\uDDFC"
            "au" -> "\uD83C\uDDE6\uD83C\uDDFA"
            "at" -> "\uD83C\uDDE6\uD83C\uDDF9"
            "az" -> "\uD83C\uDDE6\uD83C\uDDFF"
            "bs" -> "\uD83C\uDDE7\uD83C\uDDF8"
            "bh" -> "\uD83C\uDDE7\uD83C\uDDED"
            "bd" -> "\uD83C\uDDE7\uD83C\uDDE9"
            "bb" -> "\uD83C\uDDE7\uD83C\uDDE7"
            "by" -> "\uD83C\uDDE7\uD83C\uDDFE"
            "be" -> "\uD83C\uDDE7\uD83C\uDDEA"
            "bz" -> "\uD83C\uDDE7\uD83C\uDDFF"
            "bj" -> "\uD83C\uDDE7\uD83C\uDDEF"
            "bm" -> "\uD83C\uDDE7\uD83C\uDDF2"
            "bt" -> "\uD83C\uDDE7\uD83C\uDDF9"
            "bo" -> "\uD83C\uDDE7\uD83C\uDDF4"
            "ba" -> "\uD83C\uDDE7\uD83C\uDDE6"
            "bw" -> "\uD83C\uDDE7\uD83C\uDDFC"
            "br" -> "\uD83C\uDDE7\uD83C\uDDF7"
            "vg" -> "\uD83C\uDDFB\uD83C\uDDEC"
            "bn" -> "\uD83C\uDDE7\uD83C\uDDF3"
            "bg" -> "\uD83C\uDDE7\uD83C\uDDEC"
            "bf" -> "\uD83C\uDDE7\uD83C\uDDEB"
            "bi" -> "\uD83C\uDDE7\uD83C\uDDEE"
            "kh" -> "\uD83C\uDDF0\uD83C\uDDED"
            "cm" -> "\uD83C\uDDE8\uD83C\uDDF2"
            "ca" -> "\uD83C\uDDE8\uD83C\uDDE6"
            "cv" -> "\uD83C\uDDE8\uD83C\uDDFB"
            "ky" -> "\uD83C\uDDF0\uD83C\uDDFE"
            "cf" -> "\uD83C\uDDE8\uD83C\uDDEB"
            "td" -> "\uD83C\uDDF9\uD83C\uDDE9"
            "cl" -> "\uD83C\uDDE8\uD83C\uDDF1"
            "cn" -> "\uD83C\uDDE8\uD83C\uDDF3"
            "hk" -> "\uD83C\uDDED\uD83C\uDDF0"
            "mo" -> "\uD83C\uDDF2\uD83C\uDDF4"
            "tw" -> "\uD83C\uDDF9\uD83C\uDDFC"
            "co" -> "\uD83C\uDDE8\uD83C\uDDF4"
            "km" -> "\uD83C\uDDF0\uD83C\uDDF2"
            "cg" -> "\uD83C\uDDE8\uD83C\uDDEC"
            "cd" -> "\uD83C\uDDE8\uD83C\uDDE9"
            "cr" -> "\uD83C\uDDE8\uD83C\uDDF7"
            "ci" -> "\uD83C\uDDE8\uD83C\uDDEE"
            "hr" -> "\uD83C\uDDED\uD83C\uDDF7"
            "cu" -> "\uD83C\uDDE8\uD83C\uDDFA"
            "cy" -> "\uD83C\uDDE8\uD83C\uDDFE"
            "cz" -> "\uD83C\uDDE8\uD83C\uDDFF"
            "dk" -> "\uD83C\uDDE9\uD83C\uDDF0"
            "dj" -> "\uD83C\uDDE9\uD83C\uDDEF"
            "dm" -> "\uD83C\uDDE9\uD83C\uDDF2"
            "do" -> "\uD83C\uDDE9\uD83C\uDDF4"
            "ec" -> "\uD83C\uDDEA\uD83C\uDDE8"
            "eg" -> "\uD83C\uDDEA\uD83C\uDDEC"
            "sv" -> "\uD83C\uDDF8\uD83C\uDDFB"
            "gq" -> "\uD83C\uDDEC\uD83C\uDDF6"
            "er" -> "\uD83C\uDDEA\uD83C\uDDF7"
            "ee" -> "\uD83C\uDDEA\uD83C\uDDEA"
            "et" -> "\uD83C\uDDEA\uD83C\uDDF9"
            "fk" -> "\uD83C\uDDEB\uD83C\uDDF0"
            "fo" -> "\uD83C\uDDEB\uD83C\uDDF4"
            "fj" -> "\uD83C\uDDEB\uD83C\uDDEF"
            "fi" -> "\uD83C\uDDEB\uD83C\uDDEE"
            "fr" -> "\uD83C\uDDEB\uD83C\uDDF7"
            "gf" -> "\uD83C\uDDEC\uD83C\uDDEB"
            "pf" -> "\uD83C\uDDF5\uD83C\uDDEB"
            "tf" -> "\uD83C\uDDF9\uD83C\uDDEB"
            "ga" -> "\uD83C\uDDEC\uD83C\uDDE6"
            "gm" -> "\uD83C\uDDEC\uD83C\uDDF2"
            "ge" -> "\uD83C\uDDEC\uD83C\uDDEA"
            "de" -> "\uD83C\uDDE9\uD83C\uDDEA"
            "gh" -> "\uD83C\uDDEC\uD83C\uDDED"
            "gi" -> "\uD83C\uDDEC\uD83C\uDDEE"
            "gr" -> "\uD83C\uDDEC\uD83C\uDDF7"
            "gl" -> "\uD83C\uDDEC\uD83C\uDDF1"
            "gd" -> "\uD83C\uDDEC\uD83C\uDDE9"
            "gp" -> "\uD83C\uDDEC\uD83C\uDDF5"
            "gu" -> "\uD83C\uDDEC\uD83C\uDDFA"
            "gt" -> "\uD83C\uDDEC\uD83C\uDDF9"
            "gg" -> "\uD83C\uDDEC\uD83C\uDDEC"
            "gn" -> "\uD83C\uDDEC\uD83C\uDDF3"
            "gw" -> "\uD83C\uDDEC\uD83C\uDDFC"
            "gy" -> "\uD83C\uDDEC\uD83C\uDDFE"
            "ht" -> "\uD83C\uDDED\uD83C\uDDF9"
            "hn" -> "\uD83C\uDDED\uD83C\uDDF3"
            "hu" -> "\uD83C\uDDED\uD83C\uDDFA"
            "is" -> "\uD83C\uDDEE\uD83C\uDDF8"
            "in" -> "\uD83C\uDDEE\uD83C\uDDF3"
            "id" -> "\uD83C\uDDEE\uD83C\uDDE9"
            "ir" -> "\uD83C\uDDEE\uD83C\uDDF7"
            "iq" -> "\uD83C\uDDEE\uD83C\uDDF6"
            "ie" -> "\uD83C\uDDEE\uD83C\uDDEA"
            "im" -> "\uD83C\uDDEE\uD83C\uDDF2"
            "il" -> "\uD83C\uDDEE\uD83C\uDDF1"
            "it" -> "\uD83C\uDDEE\uD83C\uDDF9"
            "jm" -> "\uD83C\uDDEF\uD83C\uDDF2"
            "jp" -> "\uD83C\uDDEF\uD83C\uDDF5"
            "je" -> "\uD83C\uDDEF\uD83C\uDDEA"
            "jo" -> "\uD83C\uDDEF\uD83C\uDDF4"
            "kz" -> "\uD83C\uDDF0\uD83C\uDDFF"
            "ke" -> "\uD83C\uDDF0\uD83C\uDDEA"
            "ki" -> "\uD83C\uDDF0\uD83C\uDDEE"
            "kw" -> "\uD83C\uDDF0\uD83C\uDDFC"
            "kg" -> "\uD83C\uDDF0\uD83C\uDDEC"
            "la" -> "\uD83C\uDDF1\uD83C\uDDE6"
            "lv" -> "\uD83C\uDDF1\uD83C\uDDFB"
            "lb" -> "\uD83C\uDDF1\uD83C\uDDE7"
            "ls" -> "\uD83C\uDDF1\uD83C\uDDF8"
            "lr" -> "\uD83C\uDDF1\uD83C\uDDF7"
            "ly" -> "\uD83C\uDDF1\uD83C\uDDFE"
            "li" -> "\uD83C\uDDF1\uD83C\uDDEE"
            "lt" -> "\uD83C\uDDF1\uD83C\uDDF9"
            "lu" -> "\uD83C\uDDF1\uD83C\uDDFA"
            "mk" -> "\uD83C\uDDF2\uD83C\uDDF0"
            "mg" -> "\uD83C\uDDF2\uD83C\uDDEC"
            "mw" -> "\uD83C\uDDF2\uD83C\uDDFC"
            "my" -> "\uD83C\uDDF2\uD83C\uDDFE"
            "mv" -> "\uD83C\uDDF2\uD83C\uDDFB"
            "ml" -> "\uD83C\uDDF2\uD83C\uDDF1"
            "mt" -> "\uD83C\uDDF2\uD83C\uDDF9"
            "mr" -> "\uD83C\uDDF2\uD83C\uDDF7"
            "mu" -> "\uD83C\uDDF2\uD83C\uDDFA"
            "mx" -> "\uD83C\uDDF2\uD83C\uDDFD"
            "fm" -> "\uD83C\uDDEB\uD83C\uDDF2"
            "xk" -> "\uD83C\uDDFD\uD83C\uDDF0"
            "md" -> "\uD83C\uDDF2\uD83C\uDDE9"
            "mc" -> "\uD83C\uDDF2\uD83C\uDDE8"
            "mn" -> "\uD83C\uDDF2\uD83C\uDDF3"
            "me" -> "\uD83C\uDDF2\uD83C\uDDEA"
            "ms" -> "\uD83C\uDDF2\uD83C\uDDF8"
            "ma" -> "\uD83C\uDDF2\uD83C\uDDE6"
            "mz" -> "\uD83C\uDDF2\uD83C\uDDFF"
            "mm" -> "\uD83C\uDDF2\uD83C\uDDF2"
            "na" -> "\uD83C\uDDF3\uD83C\uDDE6"
            "np" -> "\uD83C\uDDF3\uD83C\uDDF5"
            "nl" -> "\uD83C\uDDF3\uD83C\uDDF1"
            "nc" -> "\uD83C\uDDF3\uD83C\uDDE8"
            "nz" -> "\uD83C\uDDF3\uD83C\uDDFF"
            "ni" -> "\uD83C\uDDF3\uD83C\uDDEE"
            "ne" -> "\uD83C\uDDF3\uD83C\uDDEA"
            "ng" -> "\uD83C\uDDF3\uD83C\uDDEC"
            "nu" -> "\uD83C\uDDF3\uD83C\uDDFA"
            "nf" -> "\uD83C\uDDF3\uD83C\uDDEB"
            "kp" -> "\uD83C\uDDF0\uD83C\uDDF5"
            "mp" -> "\uD83C\uDDF2\uD83C\uDDF5"
            "no" -> "\uD83C\uDDF3\uD83C\uDDF4"
            "om" -> "\uD83C\uDDF4\uD83C\uDDF2"
            "pk" -> "\uD83C\uDDF5\uD83C\uDDF0"
            "pw" -> "\uD83C\uDDF5\uD83C\uDDFC"
            "ps" -> "\uD83C\uDDF5\uD83C\uDDF8"
            "pa" -> "\uD83C\uDDF5\uD83C\uDDE6"
            "pg" -> "\uD83C\uDDF5\uD83C\uDDEC"
            "py" -> "\uD83C\uDDF5\uD83C\uDDFE"
            "pe" -> "\uD83C\uDDF5\uD83C\uDDEA"
            "ph" -> "\uD83C\uDDF5\uD83C\uDDED"
            "pn" -> "\uD83C\uDDF5\uD83C\uDDF3"
            "pl" -> "\uD83C\uDDF5\uD83C\uDDF1"
            "pt" -> "\uD83C\uDDF5\uD83C\uDDF9"
            "pr" -> "\uD83C\uDDF5\uD83C\uDDF7"
            "qa" -> "\uD83C\uDDF6\uD83C\uDDE6"
            "re" -> "\uD83C\uDDF7\uD83C\uDDEA"
            "ro" -> "\uD83C\uDDF7\uD83C\uDDF4"
            "ru" -> "\uD83C\uDDF7\uD83C\uDDFA"
            "rw" -> "\uD83C\uDDF7\uD83C\uDDFC"
            "sh" -> "\uD83C\uDDF8\uD83C\uDDED"
            "kn" -> "\uD83C\uDDF0\uD83C\uDDF3"
            "lc" -> "\uD83C\uDDF1\uD83C\uDDE8"
            "mf" -> "\uD83C\uDDF2\uD83C\uDDEB"
            "pm" -> "\uD83C\uDDF5\uD83C\uDDF2"
            "vc" -> "\uD83C\uDDFB\uD83C\uDDE8"
            "ws" -> "\uD83C\uDDFC\uD83C\uDDF8"
            "sm" -> "\uD83C\uDDF8\uD83C\uDDF2"
            "st" -> "\uD83C\uDDF8\uD83C\uDDF9"
            "sa" -> "\uD83C\uDDF8\uD83C\uDDE6"
            "sn" -> "\uD83C\uDDF8\uD83C\uDDF3"
            "rs" -> "\uD83C\uDDF7\uD83C\uDDF8"
            "sc" -> "\uD83C\uDDF8\uD83C\uDDE8"
            "sl" -> "\uD83C\uDDF8\uD83C\uDDF1"
            "sg" -> "\uD83C\uDDF8\uD83C\uDDEC"
            "sk" -> "\uD83C\uDDF8\uD83C\uDDF0"
            "si" -> "\uD83C\uDDF8\uD83C\uDDEE"
            "sb" -> "\uD83C\uDDF8\uD83C\uDDE7"
            "so" -> "\uD83C\uDDF8\uD83C\uDDF4"
            "za" -> "\uD83C\uDDFF\uD83C\uDDE6"
            "kr" -> "\uD83C\uDDF0\uD83C\uDDF7"
            "ss" -> "\uD83C\uDDF8\uD83C\uDDF8"
            "es" -> "\uD83C\uDDEA\uD83C\uDDF8"
            "lk" -> "\uD83C\uDDF1\uD83C\uDDF0"
            "sd" -> "\uD83C\uDDF8\uD83C\uDDE9"
            "sr" -> "\uD83C\uDDF8\uD83C\uDDF7"
            "sz" -> "\uD83C\uDDF8\uD83C\uDDFF"
            "se" -> "\uD83C\uDDF8\uD83C\uDDEA"
            "ch" -> "\uD83C\uDDE8\uD83C\uDDED"
            "sy" -> "\uD83C\uDDF8\uD83C\uDDFE"
            "tj" -> "\uD83C\uDDF9\uD83C\uDDEF"
            "tz" -> "\uD83C\uDDF9\uD83C\uDDFF"
            "th" -> "\uD83C\uDDF9\uD83C\uDDED"
            "tl" -> "\uD83C\uDDF9\uD83C\uDDF1"
            "tg" -> "\uD83C\uDDF9\uD83C\uDDEC"
            "tk" -> "\uD83C\uDDF9\uD83C\uDDF0"
            "to" -> "\uD83C\uDDF9\uD83C\uDDF4"
            "tt" -> "\uD83C\uDDF9\uD83C\uDDF9"
            "tn" -> "\uD83C\uDDF9\uD83C\uDDF3"
            "tr" -> "\uD83C\uDDF9\uD83C\uDDF7"
            "tm" -> "\uD83C\uDDF9\uD83C\uDDF2"
            "ae" -> "\uD83C\uDDE6\uD83C\uDDEA"
            "tv" -> "\uD83C\uDDF9\uD83C\uDDFB"
            "ug" -> "\uD83C\uDDFA\uD83C\uDDEC"
            "ua" -> "\uD83C\uDDFA\uD83C\uDDE6"
            "gb" -> "\uD83C\uDDEC\uD83C\uDDE7"
            "us" -> "\uD83C\uDDFA\uD83C\uDDF8"
            "uy" -> "\uD83C\uDDFA\uD83C\uDDFE"
            "um" -> "\uD83C\uDDFA\uD83C\uDDF2"
            "vi" -> "\uD83C\uDDFB\uD83C\uDDEE"
            "uz" -> "\uD83C\uDDFA\uD83C\uDDFF"
            "vu" -> "\uD83C\uDDFB\uD83C\uDDFA"
            "va" -> "\uD83C\uDDFB\uD83C\uDDE6"
            "ve" -> "\uD83C\uDDFB\uD83C\uDDEA"
            "vn" -> "\uD83C\uDDFB\uD83C\uDDF3"
            "wf" -> "\uD83C\uDDFC\uD83C\uDDEB"
            "eh" -> "\uD83C\uDDEA\uD83C\uDDED"
            "ye" -> "\uD83C\uDDFE\uD83C\uDDEA"
            "zm" -> "\uD83C\uDDFF\uD83C\uDDF2"
            "zw" -> "\uD83C\uDDFF\uD83C\uDDFC"
            "as" -> "\uD83C\uDDE6\uD83C\uDDF8"
            "bl" -> "\uD83C\uDDE7\uD83C\uDDF1"
            "bq" -> "\uD83C\uDDE7\uD83C\uDDF6"
            "bv" -> "\uD83C\uDDE7\uD83C\uDDFB"
            "cc" -> "\uD83C\uDDE8\uD83C\uDDE8"
            "ck" -> "\uD83C\uDDE8\uD83C\uDDF0"
            "cw" -> "\uD83C\uDDE8\uD83C\uDDFC"
            "cx" -> "\uD83C\uDDE8\uD83C\uDDFD"
            "gs" -> "\uD83C\uDDEC\uD83C\uDDF8"
            "hm" -> "\uD83C\uDDED\uD83C\uDDF2"
            "io" -> "\uD83C\uDDEE\uD83C\uDDF4"
            "mh" -> "\uD83C\uDDF2\uD83C\uDDED"
            "mq" -> "\uD83C\uDDF2\uD83C\uDDF6"
            "nr" -> "\uD83C\uDDF3\uD83C\uDDF7"
            "ax" -> "\uD83C\uDDE6\uD83C\uDDFD"
            "sj" -> "\uD83C\uDDF8\uD83C\uDDEF"
            "sx" -> "\uD83C\uDDF8\uD83C\uDDFD"
            "tc" -> "\uD83C\uDDF9\uD83C\uDDE8"
            "yt" -> "\uD83C\uDDFE\uD83C\uDDF9"
            else -> " "
        }
    }

    /**
     * Overrides the generated data-class toString, so the result depends only on name and code.
     * shortName and pattern never appear in it, though they still count in equals and hashCode.
     * Two records can therefore print the same and still compare unequal.
     */
    override fun toString(): String = HashHelper.pairToString(name, code)

    companion object {
        // As a const val of type Char, the value is inlined into each use site at compile time.
        // Changing it means recompiling the code that reads it, and it can serve as a when branch
        // constant or an annotation argument.
        const val PATTERN_SPECIAL_CHAR: Char = 'X'
    }
}

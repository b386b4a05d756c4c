/*
 * Turns a StringValue into plain text by checking which kind it is: empty, dynamic text, or a
 * string resource that needs a Context.
 */
package com.jalvaren.obvario.model;

import android.content.Context;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class StringValueKt {
    /**
     * A null value matches no branch and throws NoWhenBranchMatchedException, as does any other
     * StringValue subtype.
     */
    public static final String asString(final StringValue value, final Context context) {
        if (value instanceof EmptyString) {
            return "";
        }
        if (value instanceof DynamicString) {
            return ((DynamicString) value).getValue();
        }
        if (value instanceof StringResource) {
            String str = null;
            // Without a Context the resource cannot be resolved, so str stays null and the method
            // returns "".
            if (context != null) {
                final int resId = ((StringResource) value).getResId();
                final Object[] copy = ((StringResource) value).getArgs();
                // Copies the stored args into a new array and passes it as the format arguments,
                // so the resource is formatted with them.
                str = context.getString(resId, Arrays.copyOf(copy, (copy.length)));
            }
            if (str != null) {
                return str;
            }
            return "";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}

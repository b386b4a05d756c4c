/*
 * Search tab ids kept as int constants inside a source-only annotation; the annotation is gone
 * after compiling, but the constants stay usable as plain ints.
 */
package com.jalvaren.obvario.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchTabType {
    int All = 0;
    int News = 1;
    int Movies = 2;
}

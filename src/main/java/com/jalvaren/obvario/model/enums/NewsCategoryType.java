/*
 * Two integer codes that separate normal news categories from video ones.
 */
package com.jalvaren.obvario.model.enums;

public class NewsCategoryType {
    public static final int NORMAL = 0;
    public static final int VIDEO = 1;
}

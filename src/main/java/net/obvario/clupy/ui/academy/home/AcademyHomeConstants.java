/*
 * Holds one constant, zero, named as a default index.
 */
package net.obvario.clupy.ui.academy.home;

public abstract class AcademyHomeConstants {
    public static final int DEFAULT_INDEX = 0;
}

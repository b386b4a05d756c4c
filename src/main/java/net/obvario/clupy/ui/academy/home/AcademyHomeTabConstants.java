/*
 * Holds one constant, zero, named as the default tab index.
 */
package net.obvario.clupy.ui.academy.home;

public abstract class AcademyHomeTabConstants {
    public static final int DEFAULT_INDEX = 0;
}

/*
 * Declares the market choices as a two-constant enum.
 */
package ir.bravito.billingBazi;

public enum Market {
    CafeBazaar, Myket
}

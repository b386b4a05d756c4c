/*
 * A class with no fields, so its instances carry no data.
 */
package com.jalvaren.obvario.model;

public final class Empty {
    public Empty() {
    }
}

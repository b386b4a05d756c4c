/*
 * Single-method callback carrying one value of type T, so a lambda can implement it.
 */
package com.jalvaren.obvario.model.CallBack;

public interface GenericCallback<T> {
    void onCall(T value);
}

/*
 * Checked exception with no message or fields, so callers must declare or catch it.
 */
package com.jalvaren.obvario.controller.ads.tapsell;

public final class BlackListedAdException extends Exception {
}

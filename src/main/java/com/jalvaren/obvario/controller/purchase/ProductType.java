package com.jalvaren.obvario.controller.purchase;

/**
 * A market product's kind: a one-time in-app product or a subscription (Product writes it by
 * name; the purchase flow picks the market's flow by it).
 */
public enum ProductType {
    InApp,
    Subs
}

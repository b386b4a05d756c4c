/*
 * An empty event type with no fields, so an instance carries meaning only through its class.
 */
package com.jalvaren.obvario.model.event;

public class PredictionChallengeEvent {
}

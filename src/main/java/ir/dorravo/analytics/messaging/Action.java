package ir.dorravo.analytics.messaging;

import ir.dorravo.internal.messaging.message.Message;

import java.util.Map;

/**
 * A custom event of the app: its slug (or custom name) and attributes.
 */
public final class Action extends Message {
    public final String slug;
    public final String customName;
    public final Map<String, Object> attributes;

    public Action(String slug, String customName, Map<String, Object> attributes) {
        super("custom");
        this.slug = slug;
        this.customName = customName;
        this.attributes = attributes;
    }
}

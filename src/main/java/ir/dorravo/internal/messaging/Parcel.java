/*
 * Holds one batch of messages together with the ids of who sent them, and writes it out as a JSON
 * object through Moshi. Adapter.toJson opens and closes the object and calls writeJson for the
 * body, which writes the id fields and then each message using Moshi's adapter for Message.
 * Reading is refused: fromJson always throws, so a Parcel can be written but never parsed.
 */
package ir.dorravo.internal.messaging;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import ir.dorravo.internal.messaging.message.Message;

import java.io.IOException;
import java.util.List;

import kotlin.NotImplementedError;

import com.squareup.moshi.JsonWriter;

public class Parcel {
    public static final Companion Companion = new Companion();
    /**
     * Kept and exposed by getOwnerId, but writeJson never puts it into the JSON.
     */
    public final String ownerId;
    public final String source;
    public final String platform;
    public final String customUserId;
    public final String automationUserId;
    public final String metrixUserId;
    public final List<Message> messages;

    /**
     * The unchecked cast lets a list of any Message subtype be stored as List<Message>; the list
     * is kept as given rather than copied, so later changes made by the caller show up here.
     */
    @SuppressWarnings("unchecked")
    public Parcel(
        String ownerId,
        String source,
        String platform,
        String customUserId,
        String automationUserId,
        String metrixUserId,
        List<? extends Message> messages
    ) {
        this.ownerId = ownerId;
        this.source = source;
        this.platform = platform;
        this.customUserId = customUserId;
        this.automationUserId = automationUserId;
        this.metrixUserId = metrixUserId;
        this.messages = (List<Message>) messages;
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so it must run inside an
     * already open object, as Adapter.toJson arranges. source, platform and customUserId go to the
     * writer whatever their value, while the two ids below are left out entirely when null or
     * empty.
     */
    public void writeJson(Moshi moshi, JsonWriter writer) throws IOException {
        // Setting up message adapter
        JsonAdapter<Message> messageAdapter = moshi.adapter(Message.class);
        // Writing fields of the parcel
        writer.name("source");
        writer.value(source);
        writer.name("platform");
        writer.value(platform);
        writer.name("customUserId");
        writer.value(customUserId);
        // Adding automation Id; If automation Id is null or empty, nothing will be stored there
        if (automationUserId != null && automationUserId.length() != 0) {
            writer.name("automationUserId");
            writer.value(automationUserId);
        }
        // Adding Metrix Id
        if (metrixUserId != null && metrixUserId.length() != 0) {
            writer.name("metrixUserId");
            writer.value(metrixUserId);
        }

        writer.name("messages");
        writer.beginArray();

        // A null messages list throws NullPointerException here, after the array has already been
        // opened.
        for (Message message : messages) {
            messageAdapter.toJson(writer, message);
        }

        writer.endArray();
    }

    public final String getCustomUserId() {
        return customUserId;
    }

    public final List<Message> getMessages() {
        return messages;
    }

    public final String getMetrixUserId() {
        return metrixUserId;
    }

    public final String getOwnerId() {
        return ownerId;
    }

    public final String getPlatform() {
        return platform;
    }

    public final String getSource() {
        return source;
    }

    public final String getAutomationUserId() {
        return automationUserId;
    }

    public static class Adapter extends JsonAdapter<Parcel> {
        public final Moshi moshi;

        public Adapter(Moshi moshi) {
            this.moshi = moshi;
        }

        @Override
        public Parcel fromJson(JsonReader reader) {
            throw new NotImplementedError("Parcel Json parsing is not supported");
        }

        @Override
        public void toJson(JsonWriter writer, Parcel value) throws IOException {
            // A null parcel still produces an empty object {} rather than a JSON null.
            writer.beginObject();
            if (value != null) {
                value.writeJson(moshi, writer);
            }
            writer.endObject();
        }
    }

    public static final class Companion {}
}

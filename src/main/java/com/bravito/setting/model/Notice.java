/*
 * A notice card received as JSON and passed between components as a Parcelable; two notices are
 * equal when their ids match.
 */
package com.bravito.setting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Notice implements Parcelable {

    /**
     * Source-retention annotation with no members; it leaves nothing in compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NoticeType {
    }

    public static final String TYPE_CHALLENGE_DETAIL = "CHALLENGE_DETAIL";
    public static final String TYPE_CHALLENGE_LIST = "CHALLENGE_LIST";
    public static final String TYPE_STORE = "STORE";
    public static final String TYPE_QUESTION_GENERATION_RULES = "QUESTION_GENERATION_RULES";

    @SerializedName("id")
    public int id;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("title")
    private String title;
    @SerializedName("body")
    private String body;
    @SerializedName("action")
    private String action;
    /**
     * These defaults remain when the JSON lacks the key, since Gson keeps values set by the
     * no-args constructor.
     */
    @SerializedName("closable")
    private boolean closable = true;

    @SerializedName("do_not_show_again_id")
    private String doNotShowAgainId;

    /**
     * Stays -1 when no "cool_down" value is sent.
     */
    @SerializedName("cool_down")
    private long coolDownSeconds = -1;

    /**
     * Starts as the creation time in milliseconds; the Parcel constructor overwrites it, so a
     * parcelled copy keeps the original time.
     */
    public long timestamp = System.currentTimeMillis();

    public Notice() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; any mismatch shifts every
     * later value.
     */
    public Notice(Parcel in) {
        id = in.readInt();
        imageUrl = in.readString();
        title = in.readString();
        body = in.readString();
        action = in.readString();
        // True is written as the byte 1, and any non-zero byte is read back as true.
        closable = in.readByte() != 0;
        timestamp = in.readLong();
        coolDownSeconds = in.readLong();
        doNotShowAgainId = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getAction() {
        return action;
    }

    public boolean isClosable() {
        return closable;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoNotShowAgainId() {
        return doNotShowAgainId;
    }

    public void setDoNotShowAgainId(String doNotShowAgainId) {
        this.doNotShowAgainId = doNotShowAgainId;
    }

    public long getCoolDownSeconds() {
        return coolDownSeconds;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is id, image, title, body, action, closable, timestamp, cool down, then
     * do-not-show-again id. It must
     * match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.imageUrl);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.action);
        dest.writeByte(this.closable ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timestamp);
        dest.writeLong(this.coolDownSeconds);
        dest.writeString(this.doNotShowAgainId);
    }

    /**
     * Only the id is compared, so two notices with the same id but different text are equal;
     * hashCode returns the id to stay consistent with this.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        return this.id == ((Notice) obj).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Used by Parcel to rebuild notices through the Parcel constructor.
     */
    public static final Parcelable.Creator<Notice> CREATOR = new Parcelable.Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };
}

/*
 * Holds one immutable mission record: its type, progress toward a maximum, a reward and completion
 * state, plus a title and description. Records are compared and hashed by value, and can be sent
 * through an Android Parcel. Two helpers turn the numeric type into fixed display text. The
 * constructor sets every field, so an instance is fully built in one call.
 */
package net.obvario.clupy.model;

import parcel.ParcelCreator;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ClupyMission implements Parcelable {
    private final int id;
    private final int type;
    private final int max;
    private final int progress;
    private final Assets reward;
    private final boolean isCompleted;
    private final String title;
    private final String description;

    /**
     * A creator must read the fields back in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ClupyMission> CREATOR = new ParcelCreator(23);

    /**
     * The reward must not be null, because hashCode and writeToParcel call methods on it directly.
     */
    public ClupyMission(int id, int type, int max, int progress, Assets reward, boolean isCompleted, String title, String description) {
        this.id = id;
        this.type = type;
        this.max = max;
        this.progress = progress;
        this.reward = reward;
        this.isCompleted = isCompleted;
        this.title = title;
        this.description = description;
        // Every instance built here is marked handled. This flag is left out of equals, hashCode,
        // toString and the parcel.
        this.isHandled = true;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMax() {
        return this.max;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final Assets getReward() {
        return this.reward;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Two missions are equal when all eight data fields match; the handled flag is ignored.
     * Nullable fields are compared with Objects.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClupyMission)) return false;
        ClupyMission that = (ClupyMission) other;
        if (id != that.id) return false;
        if (type != that.type) return false;
        if (max != that.max) return false;
        if (progress != that.progress) return false;
        if (!Objects.equals(reward, that.reward)) return false;
        if (isCompleted != that.isCompleted) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(description, that.description)) return false;
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain over the same fields equals compares, so equal missions
     * hash alike. For example, id 1 and type 2 give 1*31+2 = 33 before max is folded in.
     */
    @Override
    public final int hashCode() {
        int hc = id;
        hc = hc * 31 + type;
        hc = hc * 31 + max;
        hc = hc * 31 + progress;
        hc = hc * 31;
        hc = (hc + reward.hashCode()) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int result = isCompleted ? 1231 : 1237;
        result = (hc + result) * 31;
        String title = this.title;
        // A null title or description adds 0 instead of throwing.
        result = (title == null ? 0 : title.hashCode()) + result;
        result = result * 31;
        String description = this.description;
        result = result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        int id = this.id;
        int type = this.type;
        int max = this.max;
        int progress = this.progress;
        Assets reward = this.reward;
        boolean isCompleted = this.isCompleted;
        String title = this.title;
        String description = this.description;
        StringBuilder sb = new StringBuilder("ClupyMission(id=");
        sb.append(id);
        sb.append(", type=");
        sb.append(type);
        sb.append(", max=");
        sb.append(max);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", reward=");
        sb.append(reward);
        sb.append(", isCompleted=");
        sb.append(isCompleted);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Write order: four ints, then the reward's own fields, then completion as 1 or 0, then title
     * and description.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.max);
        dest.writeInt(this.progress);
        this.reward.writeToParcel(dest, flags);
        dest.writeInt(this.isCompleted ? 1 : 0);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    /**
     * Set only in the constructor, and read only through isHandled.
     */
    private final boolean isHandled;

    public final boolean isHandled() {
        return this.isHandled;
    }

    /**
     * Returns a fixed Persian label for mission types 1 to 5, and null for any other type.
     */
    public final String getTypeLabel(Context context) {
        String label;
        int i = this.type;

        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            label = null;
                        } else {
                            label = "یکی از بازیکنان را به فروش بگذارید";
                        }
                    } else {
                        label = "یک بازیکن جدید بخرید";
                    }
                } else {
                    label = "با یک مربی قرارداد ببندید";
                }
            } else {
                label = "دو بازیکن را تمرین دهید";
            }
        } else {
            label = "نام کلاب را تغییر دهید";
        }

        return label;
    }

    /**
     * Returns a longer fixed Persian text for the same five types as getTypeLabel, and null for
     * any other type.
     */
    public final String getTypeGuide(Context context) {
        String label;
        int i = this.type;

        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            label = null;
                        } else {
                            label = "از پنل انتقالات به بخش فروش بازیکن رفته سپس یکی از بازیکنانتان را انتخاب کرده و به فروش بگذارید.";
                        }
                    } else {
                        label = "از پنل انتقالات به بخش خرید بازیکن رفته پارامتر های دلخواهتان را وارد کرده گزینه جستجو را بزنید و یکی از بازیکنان را خریداری کنید";
                    }
                } else {
                    label = "از پنل انتقالات به بخش خرید مربی رفته سپس یک مربی را انتخاب کنید و با آن قرارداد ببندید";
                }
            } else {
                label = "از پنل مدیریت به بخش باشگاه رفته بازیکن را انتخاب کرده و سپس پارامتر های آن را تمرین دهید.";
            }
        } else {
            label = "گزینه تنظیمات را انتخاب کرده و سپس نام کلاب خود را تغییر دهید.";
        }

        return label;
    }
}

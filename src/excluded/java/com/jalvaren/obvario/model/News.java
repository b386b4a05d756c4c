/*
 * Holds one news item that Gson parses from JSON and that Android components pass to each other as
 * a Parcelable. Getters derive display values from the raw fields: the cover image, a duration
 * that falls back to the video model, and video and download URLs that switch to half-rate
 * variants after setUseHalfRateTraffic(true). getNewsType turns the type, viewType and image count
 * into a numeric layout code. The like and dislike methods keep the liked and disliked flags
 * consistent with their counts, either by applying a LikeData or by toggling locally. Only part of
 * the fields crosses a Parcel, in a fixed order shared by the Parcel constructor and
 * writeToParcel.
 */
package com.jalvaren.obvario.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.jalvaren.obvario.controller.reel.model.NewsReelsModel;
import com.jalvaren.obvario.model.interfaces.Shareable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.LikeListener;
import unnamed.FormatUtils;

public class News implements Parcelable, Shareable {

    /**
     * Gson accepts either news_id or id for this field, and getVideoId returns it as well.
     */
    @SerializedName(value = "news_id", alternate = "id")
    private int serverId;

    @SerializedName("tags")
    private String tags;

    public String summary;

    /**
     * Three JSON key spellings map here; it may stay null until getNewsImage replaces it with an
     * empty list.
     */
    @SerializedName(value = "newsImage", alternate = {"news_image", "newsimages"})
    private ArrayList<NewsImage> newsImage;

    private String source;

    @SerializedName("share_link")
    private String shareUrl;

    private String measurementSource;

    private int updatedAt;

    private String dateTime;

    private String title;

    private String body;

    @SerializedName("video")
    private VideoModel video;

    @SerializedName("news_comment_count")
    private int comment;

    @SerializedName("duration")
    private int duration;

    private boolean exclusive;

    @SerializedName("category")
    private String category;

    /**
     * Boxed so that a missing count stays null; the like and dislike update code counts null as 0.
     */
    private Integer like;

    private Integer dislike;

    private boolean liked;

    private boolean disliked;

    /**
     * When non-null, this takes precedence over type in both isVideo and getNewsType.
     */
    @SerializedName("view_type")
    private Integer viewType;

    @SerializedName("is_external")
    private boolean isExternal = false;

    @SerializedName("program")
    private NewsLiveStreamProgram tvProgram;

    private String streamUrl;

    private String halfRateSourceUrl;

    private String halfRateStreamUrl;

    @SerializedName("is_expired")
    private boolean isExpired;

    @SerializedName("cover")
    private String pollCover;

    private String brief;

    private Promotion promotion;

    @SerializedName("type")
    private int type;

    private String sourceUrl;

    @SerializedName("reels")
    private NewsReelsData reelsData;

    /**
     * Starts at -1, which getVisitCountString treats as no count and answers with null.
     */
    private int visit = -1;

    private NewsData data;

    private boolean isHot;

    private boolean isRead;

    private NewsVideo newsVideo;

    /**
     * transient keeps Gson from reading or writing it, and it is not parcelled either;
     * getNewsBodyVideosMap hands out this same map, so entries that callers add stay with this
     * object.
     */
    private transient final Map<Integer, Object> newsBodyVideosMap = new HashMap<>();

    private NewsReelsModel reelsModel;

    /**
     * transient hides it from Gson, but writeToParcel still carries it; it selects the half-rate
     * URLs in getDownloadUrl and getVideoUrl.
     */
    private transient boolean isHalfRate;

    public News(int serverId, boolean isExternal) {
        this.serverId = serverId;
        this.isExternal = isExternal;
    }

    public int getId() {
        return serverId;
    }

    /**
     * @see #getId()
     */
    @Deprecated
    public int getServerId() {
        return serverId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getSummary() {
        return summary;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getUpdatedAt() {
        return updatedAt;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public int getVisitCount() {
        return visit;
    }

    public int getCommentCount() {
        return getComment();
    }

    public void setCommentCount(int comment) {
        this.comment = comment;
    }

    public int getComment() {
        return comment;
    }

    public ArrayList<NewsImage> getNewsImage() {
        // Swaps a null list for an empty one, so callers and getCover can iterate without a null
        // check.
        if (newsImage == null) {
            newsImage = new ArrayList<>();
        }
        return newsImage;
    }

    public int getType() {
        return type;
    }

    public boolean isHot() {
        return isHot;
    }

    public Promotion getPromotion() {
        return promotion;
    }


    public VideoModel getVideo() {
        return video;
    }

    public Integer getViewType() {
        return viewType;
    }

    public String getCategory() {
        return category;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isVideo() {
        // viewType wins when present: viewType STANDARD with type VIDEO is not a video, and type
        // is consulted only when viewType is null.
        if (viewType != null) {
            return viewType == ViewType.VIDEO || viewType == ViewType.BIG_VIDEO || viewType == ViewType.AUTO_PLAY;
        }
        return type == NewsType.VIDEO;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public String shareable() {
        return getShareUrl();
    }

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public Integer getDislike() {
        return dislike;
    }

    public void setDislike(Integer dislike) {
        this.dislike = dislike;
    }

    public int getDuration() {
        // Uses this item's own duration unless it is zero, then the video model's, else 0;
        // durationInSeconds divides the result by 1000.
        return duration != 0 ? duration : video != null ? video.getDuration() : 0;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getHalfRateSourceUrl() {
        return halfRateSourceUrl;
    }

    public String getHalfRateStreamUrl() {
        return halfRateStreamUrl;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public NewsLiveStreamProgram getTvProgram() {
        return tvProgram;
    }

    public String getBrief() {
        return brief;
    }

    public String getCover() {
        String cover = null;
        // The first image flagged as main is preferred.
        for (NewsImage item : getNewsImage()) {
            if (item.isMain()) {
                cover = item.getUrl();
                break;
            }
        }

        // If no image is flagged main, the first image in the list is used.
        if (cover == null && !getNewsImage().isEmpty()) {
            cover = getNewsImage().get(0).getUrl();
        }

        // With no images at all, pollCover is returned, and it may itself be null.
        if (cover == null) {
            return pollCover;
        }

        return cover;
    }

    public String getFocalVideoId() {
        return String.valueOf(getVideoId());
    }

    public int getVideoId() {
        // Video ids share serverId with the news id, so this equals getId.
        return serverId;
    }

    public String getFocalVideoUrl() {
        return getVideoUrl();
    }

    public void setReelsModel(NewsReelsModel model) {
        this.reelsModel = model;
    }

    public NewsReelsModel getReelsModel() {
        return reelsModel;
    }

    // region like data

    private LikeData getLikeData() {
        return new LikeData(getId(), 0, liked, disliked, like, dislike);
    }

    private void saveLikeData() {
        getLikeData();
    }

    /**
     * Counts change only by the difference between each incoming flag and the current one, so
     * applying the same LikeData twice leaves the counts unchanged; for example like 10, liked
     * false and an incoming liked true give like 11 and liked true.
     */
    private void updateWithLikeData(LikeData likeData) {
        if (likeData != null && likeData.getLiked() != null && likeData.getDisliked() != null) {
            int likeCount = this.like != null ? this.like : 0;
            int dislikeCount = this.dislike != null ? this.dislike : 0;
            if (likeData.getLiked() && !this.liked) likeCount++;
            if (!likeData.getLiked() && this.liked) likeCount--;
            if (likeData.getDisliked() && !this.disliked) dislikeCount++;
            if (!likeData.getDisliked() && this.disliked) dislikeCount--;
            this.like = likeCount;
            this.dislike = dislikeCount;

            this.liked = likeData.getLiked();
            this.disliked = likeData.getDisliked();
        }
    }

    public void updateValuesAfterLike(LikeData likeData) {
        // A LikeData that carries both flags is applied as the new state; otherwise the like is
        // toggled locally, so a second call undoes the first.
        if (likeData != null && likeData.getLiked() != null && likeData.getDisliked() != null) {
            updateWithLikeData(likeData);
        } else {
            int likeCount = this.like != null ? this.like : 0;
            // "liked" is set to true or false according to user action
            likeCount = liked ? --likeCount : ++likeCount;
            this.like = likeCount;
            liked = !liked;

            // A like and a dislike never stay on together: turning the like on clears an active
            // dislike and lowers its count, for example like 5 to 6 and dislike 3 to 2.
            if (this.liked && this.disliked) {
                int dislikeCount = this.dislike != null ? this.dislike : 0;
                this.disliked = false;
                this.dislike = --dislikeCount;
            }
        }

        saveLikeData();
    }

    public void updateValuesAfterDislike(LikeData likeData) {

        if (likeData != null && likeData.getLiked() != null && likeData.getDisliked() != null) {
            updateWithLikeData(likeData);
        } else {
            // "disliked" is set to true or false according to user action
            int dislikeCount = this.dislike != null ? this.dislike : 0;
            // Mirrors the like toggle: dislike 4 becomes 5 on the first call and 4 again on the
            // next.
            dislikeCount = disliked ? --dislikeCount : ++dislikeCount;
            this.dislike = dislikeCount;
            disliked = !disliked;

            // Turning the dislike on clears an active like and lowers the like count by one.
            if (this.liked && this.disliked) {
                int likeCount = this.like != null ? this.like : 0;
                this.liked = false;
                this.like = --likeCount;
            }
        }

        saveLikeData();
    }

    public void updateLikeAndDislikeWithSavedData(LikeListener likeListener) {

        LikeData likeData = getLikeData();

        // The listener is told before any field changes.
        likeListener.onBeforeUpdate();

        if (likeData.getLiked() != null && likeData.getLiked() && !liked) updateValuesAfterLike(null);
        if (likeData.getDisliked() != null && likeData.getDisliked() && !disliked) updateValuesAfterDislike(null);

        // A null flag in likeData leaves the current flag as it is.
        liked = likeData.getLiked() != null ? likeData.getLiked() : liked;
        disliked = likeData.getDisliked() != null ? likeData.getDisliked() : disliked;

    }

    public boolean isLiked() {
        return getLiked();
    }

    public boolean getLiked() {
        return liked;
    }

    public boolean isDisliked() {
        return getDisliked();
    }

    public boolean getDisliked() {
        return disliked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    // endregion

    public String getFormat() {
        try {
            // Takes everything from the last dot, so ".../clip.m3u8" gives ".m3u8"; a null URL or
            // a URL with no dot throws, and ".mp4" is returned instead.
            return getDownloadUrl().substring(getDownloadUrl().lastIndexOf('.'));
        } catch (Exception e) {
            return ".mp4";
        }
    }

    public String getSourceName() {
        return source;
    }

    public String getDownloadUrl() {
        // The half-rate source is used only when half-rate mode is on and that URL exists;
        // otherwise sourceUrl is returned, which may be null.
        return isHalfRate && (halfRateSourceUrl != null) ? halfRateSourceUrl : sourceUrl;
    }

    public String getMeasurementSource() {
        return measurementSource;
    }

    public void setMeasurementSource(String measurementSource) {
        this.measurementSource = measurementSource;
    }

    public String getVisitCountString() {
        // Negative counts, including the default -1, give null rather than a formatted string.
        if (visit >= 0) {
            return FormatUtils.formatNumberEnglish(visit);
        } else {
            return null;
        }
    }

    public String getCommentsCountString() {
        // comment defaults to 0, so a missing count shows as "0"; only a negative value gives
        // null.
        if (comment >= 0) {
            return FormatUtils.formatNumberEnglish(comment);
        } else {
            return null;
        }
    }

    public Integer getUpdatedTime() {
        return getUpdatedAt();
    }

    public boolean isExternal() {
        return isExternal;
    }

    public NewsVideo getNewsVideo() {
        return newsVideo;
    }

    public Map<Integer, Object> getNewsBodyVideosMap() {
        return newsBodyVideosMap;
    }

    public void setRead() {
        this.isRead = true;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public String toString() {
        return "News{" +
                "serverId=" + serverId +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * This method tries to identify the type of the news,
     * so we can show it to the user correctly.
     *
     * @return Type of the News, or -1 if it can't be determined
     */
    public int getNewsType() {
        // The LIVE type is checked first and overrides any viewType.
        if (getType() == NewsType.LIVE) {
            return 20497;
        }

        if (viewType != null) {
            switch (viewType) {
                case ViewType.BIG_IMAGE:
                    // A BIG_IMAGE item with no images breaks out of the switch and ends at -1
                    // instead of taking another layout.
                    if (newsImage == null || newsImage.isEmpty()) {
                        break;
                    } else {
                        // More than one image gets a different code from exactly one image.
                        if (newsImage.size() > 1) {
                            return 20488;
                        } else {
                            return 20487;
                        }
                    }
                case ViewType.BIG_VIDEO:
                    return 20489;
                case ViewType.AUTO_PLAY:
                    return 20496;
                case ViewType.VIDEO:
                    return 20484;
                case ViewType.STANDARD:
                    // Unlike BIG_IMAGE, STANDARD still returns a code when there are no images.
                    if (newsImage == null || newsImage.isEmpty()) {
                        return 20481;
                    } else {
                        if (newsImage.size() > 1) {
                            return 20483;
                        } else {
                            return 20482;
                        }
                    }
                case ViewType.NESTED_NEWS_LIST:
                    return 20498;
                case ViewType.POLL:
                    return 20499;
                case ViewType.REELS:
                    return 20500;
            }
        } else {
            // Without a viewType, a VIDEO type maps to the same code as ViewType.VIDEO and images
            // map as STANDARD does, except that zero or null images give -1 instead of 20481.
            if (type == NewsType.VIDEO) return 20484;

            if (newsImage != null) {
                if (newsImage.size() > 1) {
                    return 20483;
                }
                if (newsImage.size() == 1) {
                    return 20482;
                }
            }
        }
        // Also reached for any viewType value not listed in the switch.
        return -1;
    }

    public NewsData getData() {
        return data;
    }

    public NewsReelsData getReelsData() {
        return reelsData;
    }

    public String getTags() {
        return tags;
    }

    public int durationInSeconds() {
        // Integer division truncates: 2500 gives 2.
        return getDuration() / 1000;
    }


    public void setUseHalfRateTraffic(boolean activateHalfRateTraffic) {
        // Only affects which URL is chosen from now on; the flag is also written to the parcel.
        this.isHalfRate = activateHalfRateTraffic;
    }

    public boolean getUseHalfRateTraffic() {
        return this.isHalfRate;
    }

    public String getVideoUrl() {

        // Each tier falls back from its stream URL to its source URL, so half-rate mode uses
        // halfRateSourceUrl when there is no half-rate stream.
        String halfRateStreamUrl = this.halfRateStreamUrl != null ? this.halfRateStreamUrl : this.halfRateSourceUrl;
        String streamUrl = this.streamUrl != null ? this.streamUrl : this.sourceUrl;

        // If half-rate mode has neither URL, the normal tier is used; with no URL at all this
        // returns an empty string, never null.
        if (isHalfRate && halfRateStreamUrl != null) {
            return halfRateStreamUrl;
        } else if (streamUrl != null) {
            return streamUrl;
        } else {
            return "";
        }
    }

    // region Parcelable

    public static final Creator<News> CREATOR = new Creator<News>() {
        @Override
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        @Override
        public News[] newArray(int size) {
            return new News[size];
        }
    };

    /**
     * Leaves the field initializers in effect, such as visit at -1 and isExternal false.
     */
    public News() {
    }

    public News(NewsReelsModel reelsModel) {
        this.reelsModel = reelsModel;
    }

    /**
     * Reads must follow exactly the order used by writeToParcel. tags, measurementSource,
     * pollCover, reelsData, data, newsVideo and reelsModel are not parcelled, so they come back
     * null, and the body-video map comes back empty.
     */
    public News(Parcel in) {
        serverId = in.readInt();
        title = in.readString();
        body = in.readString();
        summary = in.readString();
        dateTime = in.readString();
        updatedAt = in.readInt();
        source = in.readString();
        sourceUrl = in.readString();
        streamUrl = in.readString();
        halfRateSourceUrl = in.readString();
        halfRateStreamUrl = in.readString();
        // Booleans travel as a single byte, where any nonzero value means true.
        exclusive = in.readByte() != 0;
        visit = in.readInt();
        comment = in.readInt();
        newsImage = in.createTypedArrayList(NewsImage.CREATOR);
        type = in.readInt();
        isHot = in.readByte() != 0;
        // readValue and writeValue keep null for the boxed fields viewType, like and dislike,
        // which readInt could not represent.
        viewType = (Integer) in.readValue(Integer.class.getClassLoader());
        shareUrl = in.readString();
        promotion = in.readParcelable(Promotion.class.getClassLoader());
        category = in.readString();
        video = in.readParcelable(VideoModel.class.getClassLoader());
        isRead = in.readByte() != 0;
        like = (Integer) in.readValue(Integer.class.getClassLoader());
        dislike = (Integer) in.readValue(Integer.class.getClassLoader());
        liked = in.readByte() != 0;
        disliked = in.readByte() != 0;
        isExternal = in.readByte() != 0;
        isHalfRate = in.readByte() != 0;
        isExpired = in.readByte() != 0;
        tvProgram = in.readParcelable(NewsLiveStreamProgram.class.getClassLoader());
        duration = in.readInt();
        brief = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serverId);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(summary);
        dest.writeString(dateTime);
        dest.writeInt(updatedAt);
        dest.writeString(source);
        dest.writeString(sourceUrl);
        dest.writeString(streamUrl);
        dest.writeString(halfRateSourceUrl);
        dest.writeString(halfRateStreamUrl);
        dest.writeByte((byte) (exclusive ? 1 : 0));
        dest.writeInt(visit);
        dest.writeInt(comment);
        dest.writeTypedList(newsImage);
        dest.writeInt(type);
        dest.writeByte((byte) (isHot ? 1 : 0));
        dest.writeValue(viewType);
        dest.writeString(shareUrl);
        dest.writeParcelable(promotion, flags);
        dest.writeString(category);
        dest.writeParcelable(video, flags);
        dest.writeByte((byte) (isRead ? 1 : 0));
        dest.writeValue(like);
        dest.writeValue(dislike);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeByte((byte) (disliked ? 1 : 0));
        dest.writeByte((byte) (isExternal ? 1 : 0));
        dest.writeByte((byte) (isHalfRate ? 1 : 0));
        dest.writeByte((byte) (isExpired ? 1 : 0));
        dest.writeParcelable(tvProgram, flags);
        dest.writeInt(duration);
        dest.writeString(brief);
    }

    // endregion

    public static class NewsType {
        /**
         * Values for the type field, compared in isVideo, getNewsType and the LIVE check.
         */
        public static final int VIDEO = 1;
        public static final int IRAN = 2;
        public static final int WORLD = 3;
        public static final int VIDEO_IRAN = 4;
        public static final int VIDEO_WORLD = 5;
        public static final int TRANSFER = 6;
        public static final int LIVE = 7;
        public static final int VIDEO_SHORT = 8;
        public static final int EXTERNAL = 9;
        public static final int NESTED_NEWS = 10;
        public static final int POLL = 11;
        public static final int REELS = 12;
    }

    public static class ViewType {
        /**
         * Values for viewType. STANDARD is 0, but a missing viewType stays null, and getNewsType
         * treats null differently from STANDARD.
         */
        public static final int STANDARD = 0;
        public static final int BIG_IMAGE = 1;
        public static final int BIG_VIDEO = 2;
        public static final int VIDEO = 3;
        public static final int AUTO_PLAY = 4;
        public static final int NESTED_NEWS_LIST = 5;
        public static final int POLL = 6;
        public static final int REELS = 7;
    }
}

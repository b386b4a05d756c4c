/*
 * Keeps the views handed to Builder in final fields; a with-method left uncalled leaves its field
 * null. Nothing here binds ad content into them.
 */
package ir.tapsell.mediation.ad.views.ntv;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * STAND-IN for the Tapsell mediation SDK's native ad view holder (see ir.tapsell.mediation.Tapsell):
 * it only keeps the views the app hands to its Builder; no ad is ever bound into them.
 */
public final class NativeAdView {

    public final NativeAdViewContainer container;
    public final ImageView logo;
    public final TextView title;
    public final TextView description;
    public final Button ctaButton;
    public final ViewGroup media;

    NativeAdView(Builder builder) {
        container = builder.container;
        logo = builder.logo;
        title = builder.title;
        description = builder.description;
        ctaButton = builder.ctaButton;
        media = builder.media;
    }

    public static final class Builder {
        private final NativeAdViewContainer container;
        private ImageView logo;
        private TextView title;
        private TextView description;
        private Button ctaButton;
        private ViewGroup media;

        public Builder(NativeAdViewContainer container) {
            this.container = container;
        }

        public Builder withLogo(ImageView view) {
            logo = view;
            return this;
        }

        public Builder withTitle(TextView view) {
            title = view;
            return this;
        }

        public Builder withDescription(TextView view) {
            description = view;
            return this;
        }

        public Builder withCtaButton(Button view) {
            ctaButton = view;
            return this;
        }

        public Builder withMedia(ViewGroup view) {
            media = view;
            return this;
        }

        public NativeAdView build() {
            return new NativeAdView(this);
        }
    }
}

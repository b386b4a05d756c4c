/*
 * Mutable, builder-style request that loads one image with Glide. Callers set fields such as url,
 * size, listener and drawables, then bindTo or into takes the target view's context and runs load.
 * loadBitmap is a separate synchronous path that returns the bitmap itself. Both paths log
 * failures and swallow them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.utils.bitmap.Ax;

import java.util.ArrayList;

public final class ImageLoadRequest {
    public ImageView imageView;
    public ImageLoadListener listener;
    public Context context;
    public int endSize;
    public int size;
    /**
     * Besides its role in load, loadBitmap reads this as the pixel size to request.
     */
    public int startSize;
    public final int unsetValue = -1;
    /**
     * Read only in load, where true turns on the cross-fade transition.
     */
    public boolean cacheEnabled = true;
    public int borderWidth = 0;
    public boolean hasError = false;
    public final ArrayList transforms = new ArrayList();
    public int placeholderRes;
    public String url;

    public ImageLoadRequest() {
        this.placeholderRes = R.drawable.ic_club_energy_drink;
    }

    public ImageLoadRequest(String url) {
        this.url = url;
    }

    /**
     * Blocks until Glide delivers the bitmap. Glide rejects such a blocking get on the main
     * thread, and that exception lands in the catch below, so the call returns null. startSize is
     * both the square override, applied only when positive, and the size passed to
     * ComponentWrapper.sizedUrl. A null context returns null at once.
     */
    public final Bitmap loadBitmap(Context context) {
        if (context == null) {
            return null;
        }

        try {
            context.getApplicationContext();

            int sizeToUse = this.startSize;

            RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();

            if (sizeToUse > 0) {
                request = request.override(sizeToUse, sizeToUse);
            }

            String thumbUrl = ComponentWrapper.sizedUrl(sizeToUse, this.url);
            RequestBuilder<Bitmap> thumbRequest = request.load(thumbUrl);

            FutureTarget<Bitmap> futureTarget = thumbRequest.submit();
            return futureTarget.get();
        } catch (Exception e) {
            ErrorReporter2.instance.getClass();
            ErrorHandler.log(e);
            return null;
        }
    }

    /**
     * Each true call appends Grayscale again, so repeated calls add duplicates. False leaves the
     * list unchanged.
     */
    public final void applyGrayscale(boolean grayscale) {
        if (grayscale) {
            Ax.TransformType transformType = Ax.TransformType.Grayscale;
            this.transforms.add(transformType);
        }
    }

    /**
     * The context is taken from the view and replaces any context set earlier, so a finishing
     * Activity behind the view makes load return without doing anything.
     */
    public final void bindTo(ImageView imageView) {
        this.imageView = imageView;
        Context context = imageView.getContext();
        this.context = context;
        load();
    }

    /** As bindTo. */
    public final void into(ImageView imageView) {
        bindTo(imageView);
    }

    /**
     * Loads the url (sized by size) into the ImageView, or hands it to the listener, which wins over
     * the view. startSize is the placeholder and endSize the error drawable; 0 skips either.
     * Requests for a missing context or a finishing Activity are dropped. Every failure is reported
     * and swallowed, so a bad request never throws to the caller. The transforms list is not
     * applied yet: the transformation classes it maps to are not in the tree (see
     * ComponentWrapperLibraryCopies.buildTransformations).
     */
    public final void load() {
        Context context = this.context;
        try {
            // Checked before any Glide call, so no load is started for a missing context or for an
            // Activity on its way out.
            if (context == null || context instanceof Activity && ((Activity) context).isFinishing()) {
                return;
            }
            // Glide.with(view) ties the request to the lifecycle of the view's host, so it stops
            // with that screen. Without a view, the context is used instead.
            RequestManager manager = imageView != null ? Glide.with(imageView) : Glide.with(context);
            RequestBuilder<Drawable> builder;
            if (url != null && !url.isEmpty()) {
                builder = manager.load(ComponentWrapper.sizedUrl(size, url));
            } else {
                // A null or empty url does not end the request early; 0 is loaded as the model
                // instead.
                builder = manager.load(0);
            }
            if (startSize != 0) {
                builder = builder.placeholder(startSize);
            }
            if (endSize != 0) {
                builder = builder.error(endSize);
            }
            if (cacheEnabled) {
                builder = builder.transition(DrawableTransitionOptions.withCrossFade());
            }
            // RGB_565 uses 2 bytes per pixel instead of 4.
            builder = builder.format(DecodeFormat.PREFER_RGB_565);
            ImageLoadListener listener = this.listener;
            if (listener != null) {
                // With a positive size, the target asks Glide for a size by size image. Otherwise
                // CustomTarget's no-argument form asks for the original image size.
                CustomTarget<Drawable> target = size > 0 ? new DrawableTarget(listener, size) : new DrawableTarget(listener);
                builder.into(target);
                return;
            }
            if (imageView != null) {
                builder.into(imageView);
            }
        } catch (Exception e) {
            ErrorReporter2.instance.getClass();
            ErrorHandler.log(e);
        }
    }

    /** Hands a loaded drawable to an ImageLoadListener. */
    static final class DrawableTarget extends CustomTarget<Drawable> {
        private final ImageLoadListener listener;

        DrawableTarget(ImageLoadListener listener) {
            this.listener = listener;
        }

        DrawableTarget(ImageLoadListener listener, int size) {
            super(size, size);
            this.listener = listener;
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            // The transition is ignored, so each loaded drawable goes to the listener at once.
            listener.applyIcon(resource);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }
}

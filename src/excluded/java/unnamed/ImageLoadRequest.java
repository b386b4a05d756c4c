package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.utils.bitmap.Ax$TransformType;

import java.util.ArrayList;

public final class ImageLoadRequest {
    public ImageView imageView;
    public ImageLoadListener listener;
    public Context context;
    public int endSize;
    public int size;
    public int startSize;
    /**
     * A size of -1 marks it as unset.
     */
    public final int unsetValue = -1;
    public boolean cacheEnabled = true;
    public int borderWidth = 0;
    public boolean hasError = false;
    public final ArrayList transforms = new ArrayList();
    public int placeholderRes;
    public String url;

    public ImageLoadRequest() {
        // Only this constructor sets a placeholder; the url constructor leaves placeholderRes at
        // 0.
        this.placeholderRes = R.drawable.ic_club_energy_drink;
    }

    public ImageLoadRequest(String url) {
        this.url = url;
    }

    /**
     * Waits synchronously for the bitmap. Returns null for a null context or when any step throws.
     */
    public final Bitmap loadBitmap(Context context) {
        ComponentWrapper policy = new ComponentWrapper(this, 7);

        if (context == null) {
            return null;
        }

        try {
            context.getApplicationContext();

            int sizeToUse = this.startSize;

            GlideRequestBuilder request = (GlideRequestBuilder) com.bumptech.glide.a.a(context)
                    .e
                    .get(context)
                    .asType(Bitmap.class)
                    .apply(RequestOptionPresets.defaultOptions)
                    .withCacheStrategy(CacheStrategies.defaultStrategy);

            // Only a positive startSize resizes; 0 or -1 leaves the size unset.
            if (sizeToUse > 0) {
                request = (GlideRequestBuilder) request.resize(sizeToUse, sizeToUse);
            }

            ArrayList transformTypes = policy.buildTransformList();
            // A transformation is added only when the policy yields at least one.
            if (!transformTypes.isEmpty()) {
                MultiTransformation multiTransformation = new MultiTransformation(transformTypes);
                request = request.apply((RequestOptionsBuilder) new RequestOptionsBuilder().transform(multiTransformation, true));
            }
            // The URL is built from the same size used for resizing.
            String thumbUrl = ComponentWrapper.sizedUrl(sizeToUse, this.url);
            GlideRequestBuilder thumbRequest = request.load(thumbUrl);

            BitmapFutureTarget futureTarget = new BitmapFutureTarget();
            thumbRequest.into(futureTarget, futureTarget, thumbRequest, GlideExecutors.directExecutor);
            return (Bitmap) futureTarget.get();
        } catch (Exception e) {
            ErrorReporter2.instance.getClass();
            ErrorHandler.handleError();
            return null;
        }
    }

    public final void applyGrayscale(boolean grayscale) {
        // Only adds; passing false does not remove an earlier Grayscale.
        if (grayscale) {
            Ax$TransformType transformType = Ax$TransformType.Grayscale;
            this.transforms.add(transformType);
        }
    }

    public final void bindTo(ImageView imageView) {
        // The context is taken from the view before loading starts.
        this.imageView = imageView;
        Context context = imageView.getContext();
        this.context = context;
        ComponentWrapper policy = new ComponentWrapper(this, 7);
        ComponentWrapper.loadImageInto(policy);
    }
}

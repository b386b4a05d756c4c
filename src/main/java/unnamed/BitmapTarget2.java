/*
 * A Glide target that keeps the loaded bitmap and, once the bitmap arrives, sends itself to the
 * handler as message 1 at targetTime on the handler's uptime clock. Clearing the load drops the
 * bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BitmapTarget2 extends CustomTarget {
    public Bitmap resource;
    public final Handler handler;

    public final int index;
    public final long targetTime;

    public BitmapTarget2(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.resource = null;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        // Stored before the message is sent, so the handler's receiver can read the bitmap from
        // the target.
        this.resource = (Bitmap) obj;
        Handler handler = this.handler;
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.targetTime);
    }
}

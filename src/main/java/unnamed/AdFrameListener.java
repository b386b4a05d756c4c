package unnamed;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the ad's frame when its ad loads and hides it again on an error or when it is closed.
 */
public final class AdFrameListener implements AdLifecycleListener {
    public final FrameLayout frame;

    public AdFrameListener(FrameLayout frame) {
        this.frame = frame;
    }

    @Override
    public void onLoad() {
        frame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {
        frame.setVisibility(View.GONE);
    }

    @Override
    public void onClick() {
    }

    @Override
    public void onClose() {
        frame.setVisibility(View.GONE);
    }
}

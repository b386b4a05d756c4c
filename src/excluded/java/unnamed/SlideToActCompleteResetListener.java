/*
 * Listens to a SlideToActView's animations, with kind 0 handling completion and any other kind
 * handling reset. For kind 0, start resets the airdrop binding's animation controller and Lottie
 * view. End then sets a field on the view, gives haptic feedback and reports the finished slide to
 * the fragment's ShopViewModel. For other kinds, end sets a different field and stops the view's
 * drawable when it is of a stoppable type. Cancel and repeat do nothing beyond a null check on the
 * animator.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;
import com.ncorti.slidetoact.SlideToActView;

import net.obvario.clupy.ui.shop.ClupyAirdropResultFragment;
import net.obvario.clupy.ui.shop.ShopViewModel;

public final class SlideToActCompleteResetListener implements Animator.AnimatorListener {
    public final int kind;
    public final SlideToActView view;

    public SlideToActCompleteResetListener(SlideToActView slideToActView, int i) {
        this.kind = i;
        this.view = slideToActView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.kind;
        animator.getClass();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        SlideToActView slideToActView = this.view;
        animator.getClass();
        // Kind 0 takes the completion path; every other value takes the reset path.
        switch (i) {
            case 0:
                slideToActView.T = true;
                SlideToActAnimationEventListener onSlideToActAnimationEventListener = slideToActView.getOnSlideToActAnimationEventListener();
                // With no event listener set, both the haptic feedback and the view model call are
                // skipped.
                if (onSlideToActAnimationEventListener != null) {
                    ListenerWrapper listenerWrapper = (ListenerWrapper) onSlideToActAnimationEventListener;
                    HapticHelper.performFeedback(slideToActView, 16);
                    // The listener must be a ListenerWrapper whose fragment is a
                    // ClupyAirdropResultFragment, or these casts throw ClassCastException.
                    ClupyAirdropResultFragment fragment = (ClupyAirdropResultFragment) listenerWrapper.fragment;
                    FragmentCompanion companion = ClupyAirdropResultFragment.Companion;
                    // Reading the lazy resolves the view model on first access, before
                    // onSlideCompleted receives it.
                    ShopViewModel.onSlideCompleted((ShopViewModel) fragment.viewModelLazy.getValue());
                }
                slideToActView.getOnSlideCompleteListener();
                break;
            default:
                slideToActView.U = true;
                Drawable animatingDrawable = slideToActView.C;
                animatingDrawable.getClass();
                // getClass above throws on a null drawable; drawables of any other type are not
                // stopped.
                if (animatingDrawable instanceof AnimatedVectorDrawable) {
                    ((AnimatedVectorDrawable) animatingDrawable).stop();
                } else if (animatingDrawable instanceof StoppableDrawable) {
                    ((StoppableDrawable) animatingDrawable).stop();
                }
                slideToActView.getOnSlideToActAnimationEventListener();
                slideToActView.getOnSlideResetListener();
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        int i = this.kind;
        animator.getClass();
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
        SlideToActView slideToActView = this.view;
        animator.getClass();
        switch (i) {
            case 0:
                SlideToActAnimationEventListener onSlideToActAnimationEventListener = slideToActView.getOnSlideToActAnimationEventListener();
                if (onSlideToActAnimationEventListener != null) {
                    // Kind 0 requires the listener's binding to be an AirdropBinding; the
                    // controller is reset before the Lottie view's state is changed.
                    AirdropBinding airdropBinding = (AirdropBinding) ((ListenerWrapper) onSlideToActAnimationEventListener).binding;
                    airdropBinding.animationController.resetAnimation();
                    LottieAnimationView lottieAnimationView = airdropBinding.lottieView;
                    lottieAnimationView.l = false;
                    lottieAnimationView.h.j();
                }
                break;
            default:
                slideToActView.getOnSlideToActAnimationEventListener();
                break;
        }
    }
}

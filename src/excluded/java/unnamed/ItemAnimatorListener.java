/*
 * Listens to one item's ViewPropertyAnimator, and mode comes from the constructor used: animator
 * before view gives mode 0, view before animator gives mode 1. At the end both modes detach the
 * listener, report the holder finished, drop it from the matching pending set and only then call
 * dispatchFinishedWhenDone, so that call runs after the holder has left the set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {

	public final int mode;

	public final View itemView;

	public final ItemViewHolder holder;

	public final ListItemAnimator adapter;

	public final ViewPropertyAnimator animator;

	public ItemAnimatorListener(ListItemAnimator adapter, ItemViewHolder holder, ViewPropertyAnimator animator, View itemView) {
		super();
		this.mode = 0;
		this.adapter = adapter;
		this.holder = holder;
		this.animator = animator;
		this.itemView = itemView;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		switch (this.mode) {
			case 1:
				// Only mode 1 restores full opacity on cancel.
				this.itemView.setAlpha(1.0f);
				return;
			default:
				super.onAnimationCancel(animation);
		}
	}

	@Override
	public final void onAnimationEnd(Animator animation) {
		int mode = this.mode;
		ItemViewHolder holder = this.holder;
		ListItemAnimator adapter = this.adapter;
		ViewPropertyAnimator animator = this.animator;
		switch (mode) {
			case 0:
				animator.setListener(null);
				this.itemView.setAlpha(1.0f);

				adapter.dispatchAnimationFinished(holder);

				// Mode 0 leaves removeAnimations, while every other mode leaves addAnimations.
				adapter.removeAnimations.remove(holder);
				adapter.dispatchFinishedWhenDone();
				return;
			default:
				animator.setListener(null);
				adapter.dispatchAnimationFinished(holder);

				adapter.addAnimations.remove(holder);
				adapter.dispatchFinishedWhenDone();
		}
	}

	@Override
	public final void onAnimationStart(Animator animation) {
		switch (this.mode) {
			case 0:
				this.adapter.getClass();
				return;
		}
		this.adapter.getClass();
	}

	public ItemAnimatorListener(ListItemAnimator adapter, ItemViewHolder holder, View itemView, ViewPropertyAnimator animator) {
		super();

		mode = 1;
		this.adapter = adapter;
		this.holder = holder;
		this.itemView = itemView;
		this.animator = animator;
	}
}

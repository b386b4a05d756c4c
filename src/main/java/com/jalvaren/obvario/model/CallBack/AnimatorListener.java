/*
 * Restates the four platform animator callbacks as an app-level type; an implementer must write
 * all four, as none has a body here.
 */
package com.jalvaren.obvario.model.CallBack;

import android.animation.Animator;

public interface AnimatorListener extends Animator.AnimatorListener{
    @Override
    void onAnimationStart(Animator animation);

    @Override
    void onAnimationEnd(Animator animation);

    @Override
    void onAnimationCancel(Animator animation);

    @Override
    void onAnimationRepeat(Animator animation);
}

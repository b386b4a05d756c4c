/*
 * MaterialButton subclass whose three constructors pass their arguments straight to
 * MaterialButton. It adds no fields or overrides.
 */
package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public class ButtonFont extends MaterialButton {
    public ButtonFont(Context context) {
        super(context);
    }

    public ButtonFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/**
 * The app's text view. Its look comes from MaterialTextView and the attributes passed in; a
 * drawableSize other than 0 gives every compound drawable that size in pixels, both sides.
 */
public class TextViewFont extends MaterialTextView {
    private int drawableSize;

    public TextViewFont(Context context) {
        super(context);
    }

    public TextViewFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Bold or normal, in the typeface the view has. */
    public void setBold(boolean bold) {
        setTypeface(Typeface.create(getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public int getDrawableSize() {
        return drawableSize;
    }

    public void setDrawableSize(int drawableSize) {
        this.drawableSize = drawableSize;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        if (drawableSize > 0) {
            for (Drawable drawable : new Drawable[]{start, top, end, bottom}) {
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawableSize, drawableSize);
                }
            }
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }
}

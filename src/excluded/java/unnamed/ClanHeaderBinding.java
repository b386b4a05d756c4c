/*
 * Holds direct references to the child views of one of two layouts, so callers don't repeat
 * lookups. The bind factory finds each required child under a given root by its id. Only when
 * every lookup succeeds does it build the variant-0 holder around an AspectRatioFrameLayout root.
 * The second constructor builds a variant-1 holder around a Toolbar root and reuses the same
 * fields for other widget types. getRoot reads the variant to cast the shared root field back to
 * the matching type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import app.bravito.cloopy.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvaren.obvario.widgets.AspectRatioFrameLayout;
import com.jalvaren.obvario.widgets.TextViewFont;

import net.obvario.clupy.widget.ClanAvatarView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClanHeaderBinding implements ViewBinding {
    /**
     * 0 when built by the first constructor and 1 when built by the second; getRoot chooses its
     * cast from this value.
     */
    public final int variant;
    public final ViewGroup rootView;
    /**
     * Typed as View because variant 1 stores a ShapeableImageView here; the other View-typed
     * fields likewise take different widgets per variant.
     */
    public final View activenessTextView;
    public final View scoreTextView;
    public final TextView establishmentTextView;
    public final TextView minScoreTextView;
    public final View nameTextView;
    /**
     * Holds a ClanAvatarView in variant 0 but a LinearLayout in variant 1.
     */
    public final View logoImageView;
    public final ImageView coverImageView;

    public ClanHeaderBinding(AspectRatioFrameLayout aspectRatioFrameLayout, TextViewFont textViewFont, ImageView imageView, TextView textView, ClanAvatarView clanAvatarView, TextView textView2, TextView textView3, TextViewFont textViewFont2) {
        this.variant = 0;
        this.rootView = aspectRatioFrameLayout;
        this.activenessTextView = textViewFont;
        this.coverImageView = imageView;
        this.establishmentTextView = textView;
        this.logoImageView = clanAvatarView;
        this.minScoreTextView = textView2;
        this.nameTextView = textView3;
        this.scoreTextView = textViewFont2;
    }

    public static ClanHeaderBinding bind(View object) {
        String string2 = "Missing required view with ID: ";
        // The lookups run in a fixed order and n is updated before each one, so when a lookup
        // returns null, n still holds the missing id for the failure message.
        int n = R.id.activenessTextView;
        TextViewFont textViewFont = (TextViewFont)ViewBindings.findChildViewById(object, n);
        if (textViewFont != null) {
            n = R.id.coverImageView;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(object, n);
            if (imageView != null) {
                n = R.id.coverOverlay;
                // The overlay must be present for binding to succeed, yet the holder keeps no
                // reference to it.
                ImageView coverOverlay = (ImageView)ViewBindings.findChildViewById(object, n);
                if (coverOverlay != null) {
                    n = R.id.establishment_textView;
                    TextView textView = (TextView)ViewBindings.findChildViewById(object, n);
                    if (textView != null) {
                        n = R.id.logoImageView;
                        ClanAvatarView clanAvatarView = (ClanAvatarView)ViewBindings.findChildViewById(object, n);
                        if (clanAvatarView != null) {
                            n = R.id.minScoreTextView;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(object, n);
                            if (textView2 != null) {
                                n = R.id.nameTextView;
                                TextView textView3 = (TextView)ViewBindings.findChildViewById(object, n);
                                if (textView3 != null) {
                                    n = R.id.scoreTextView;
                                    TextViewFont textViewFont2 = (TextViewFont)ViewBindings.findChildViewById(object, n);
                                    if (textViewFont2 != null) {
                                        // The root argument is cast to AspectRatioFrameLayout, so
                                        // bind expects that view type as its root.
                                        ClanHeaderBinding clanHeaderBinding = new ClanHeaderBinding((AspectRatioFrameLayout)object, textViewFont, imageView, textView, clanAvatarView, textView2, textView3, textViewFont2);
                                        return clanHeaderBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through the first failed lookup; the message ends with the resource name of
        // that missing id.
        Preconditions.fail(string2.concat(object.getResources().getResourceName(n)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Variant 0 gets the frame-layout cast; any other value falls through to the Toolbar cast.
        switch (this.variant) {

            case 0: {
                return (AspectRatioFrameLayout)this.rootView;
            }
        }

        return (Toolbar)this.rootView;
    }

    /**
     * Builds the toolbar variant and fills the fields in a different order; several fields receive
     * widgets unlike their names, such as a LinearLayout in logoImageView.
     */
    public ClanHeaderBinding(Toolbar toolbar, ShapeableImageView shapeableImageView, AppCompatImageButton appCompatImageButton, TextView textView, TextView textView2, View view, LinearLayout linearLayout, ImageView imageView) {
        this.variant = 1;
        this.rootView = toolbar;
        this.activenessTextView = shapeableImageView;
        this.scoreTextView = appCompatImageButton;
        this.establishmentTextView = textView;
        this.minScoreTextView = textView2;
        this.nameTextView = view;
        this.logoImageView = linearLayout;
        this.coverImageView = imageView;
    }
}

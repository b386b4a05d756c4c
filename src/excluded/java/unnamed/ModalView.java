/*
 * Renders a modal in-app message. bindLayout inflates the modal layout and caches its child views
 * in fields. When the message type is MODAL, it fills the image, title, body and action button
 * from the ModalMessage and hides each part that has no content. Click listeners come from the
 * caller: the action button's listener is taken from the map keyed by the message's action, and
 * both the collapse button and the root dismiss use the single listener argument. The getters hand
 * the cached views and config back to BaseModalView, so they return views only after bindLayout
 * has run.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;

import java.util.HashMap;

public final class ModalView extends BaseModalView
{
    public FiamRelativeLayout rootLayout;
    public ViewGroup contentRoot;
    public ImageView imageView;
    public ScrollView scrollView;
    public Button actionButton;
    public TextView titleText;
    public TextView bodyText;
    public View collapseButton;
    public ModalMessage modalMessage;
    /**
     * Returned unchanged by bindLayout as its global-layout listener.
     */
    public GlobalLayoutListener layoutState;

    public ModalView(final ContextHolder config, final LayoutInflater layoutInflater, final InAppMessage message) {
        super(config, layoutInflater, message);
    }

    @Override
    public final ViewTreeObserver.OnGlobalLayoutListener bindLayout(final HashMap map, final InAppClickListener pu) {
        final View inflate = ((LayoutInflater)this.inflater).inflate(R.layout.modal, (ViewGroup)null);
        this.scrollView = (ScrollView)inflate.findViewById(R.id.body_scroll);
        this.actionButton = (Button)inflate.findViewById(R.id.button);
        this.collapseButton = inflate.findViewById(R.id.collapse_button);
        this.imageView = (ImageView)inflate.findViewById(R.id.image_view);
        this.bodyText = (TextView)inflate.findViewById(R.id.message_body);
        this.titleText = (TextView)inflate.findViewById(R.id.message_title);
        this.rootLayout = (FiamRelativeLayout)inflate.findViewById(R.id.modal_root);
        this.contentRoot = (ViewGroup)inflate.findViewById(R.id.modal_content_root);
        // For any other message type the freshly found views are left untouched, and layoutState
        // is still returned.
        if (((InAppMessage)this.message).messageType.equals((Object)MessageType.MODAL)) {
            final ModalMessage modalMessage = (ModalMessage)((BaseModalView)this).message;
            this.modalMessage = modalMessage;
            final ImageData image = modalMessage.image;
            final TextData body = modalMessage.body;
            final TextData title = modalMessage.title;
            // Visibility values are Android's View constants: 0 is VISIBLE and 8 is GONE. The
            // image therefore takes no space when there is no image or its URL is null or empty.
            if (image == null || TextUtils.isEmpty((CharSequence)image.url)) {
                this.imageView.setVisibility(8);
            }
            else {
                this.imageView.setVisibility(0);
            }
            // A null title leaves the title view as the layout defines it. An empty title text
            // hides the view. An empty color keeps the layout's default color rather than calling
            // Color.parseColor.
            if (title != null) {
                final String color = title.color;
                final String text = title.text;
                if (!TextUtils.isEmpty((CharSequence)text)) {
                    this.titleText.setVisibility(0);
                    this.titleText.setText(text);
                }
                else {
                    this.titleText.setVisibility(8);
                }
                if (!TextUtils.isEmpty((CharSequence)color)) {
                    this.titleText.setTextColor(Color.parseColor(color));
                }
            }
            // The scroll container is shown and hidden together with the body text, so an absent
            // body leaves no empty scroll area.
            if (body != null && !TextUtils.isEmpty((CharSequence)body.text)) {
                this.scrollView.setVisibility(0);
                this.bodyText.setVisibility(0);
                this.bodyText.setTextColor(Color.parseColor(body.color));
                this.bodyText.setText(body.text);
            }
            else {
                this.scrollView.setVisibility(8);
                this.bodyText.setVisibility(8);
            }
            final ModalMessage modalMessage2 = this.modalMessage;
            final ModalAction action = modalMessage2.action;
            // The button appears only when the action, its button and a non-empty
            // button.action.url are all present; if any is missing, the button is hidden.
            if (action != null) {
                final ButtonAction button = action.button;
                if (button != null && !TextUtils.isEmpty((CharSequence)button.action.url)) {
                    BaseModalView.bindButton(this.actionButton, button);
                    final View actionButton = this.actionButton;
                    // The listener is looked up by the ModalAction object itself, so the caller's
                    // map must use that same action as the key. A missing entry yields null, which
                    // clears any listener.
                    final View.OnClickListener onClickListener = (View.OnClickListener)map.get(modalMessage2.action);
                    if (actionButton != null) {
                        actionButton.setOnClickListener(onClickListener);
                    }
                    this.actionButton.setVisibility(0);
                }
                else {
                    this.actionButton.setVisibility(8);
                }
            }
            else {
                this.actionButton.setVisibility(8);
            }
            // The image view is capped to the maximum width and height reported by the config.
            final ContextHolder contextHolder = (ContextHolder)((BaseModalView)this).config;
            this.imageView.setMaxHeight(contextHolder.getMaxImageHeight());
            this.imageView.setMaxWidth(contextHolder.getMaxImageWidth());
            // The collapse button and a dismiss on the root layout share the same listener, so
            // both close paths run the same code.
            this.collapseButton.setOnClickListener((View.OnClickListener)pu);
            this.rootLayout.setDismissListener((View.OnClickListener)pu);
            // Layout options from the message are applied to the content root last, after every
            // child view has its visibility set.
            BaseModalView.bindContent(this.contentRoot, this.modalMessage.layout);
        }
        return this.layoutState;
    }

    @Override
    public final ContextHolder getConfig() {
        return (ContextHolder)this.config;
    }

    @Override
    public final ImageView getImageView() {
        return this.imageView;
    }

    @Override
    public final ViewGroup getRootLayout() {
        return (ViewGroup)(ViewGroup)this.rootLayout;
    }
}

/*
 * A WebViewClient that takes one of two roles, chosen by the int mode fixed at construction;
 * target is cast to whatever that role needs. In mode 0 it serves a RayChatFragment: when a page
 * finishes it marks the fragment ready and flushes its pending scripts, and it hands mailto, tel
 * and intent links to the fragment instead of loading them. In mode 1 it answers image requests
 * ending in .jpg, .jpeg, .png or .webp with a bitmap loaded through ImageLoadRequest and
 * re-encoded. The deprecated string overload of shouldOverrideUrlLoading sends every URL except
 * the UrlHolder's own to an external activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URISyntaxException;
import java.util.Locale;

import net.obvario.usersupport.RayChatFragment;
import kotlin.text.StringsKt;

public final class ChatWebViewClient extends WebViewClient {
    /**
     * Mode 0 casts target to RayChatFragment. Non-zero modes in the deprecated URL overload cast
     * it to UrlHolder.
     */
    public final int mode;
    public final Object target;

    public ChatWebViewClient(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Builds an ImageLoadRequest for the URL and loads it with the WebView's context. The getClass
     * call throws NullPointerException for a null view.
     */
    public static Bitmap loadBitmap(WebView webView, String urlString) {
        webView.getClass();
        ImageLoadRequest imageRequest = new ImageLoadRequest(urlString);
        Context context = webView.getContext();
        return imageRequest.loadBitmap(context);
    }

    /**
     * Quality 80 applies to JPEG and WEBP; PNG ignores it. A null bitmap yields a stream of zero
     * bytes, not null.
     */
    public static ByteArrayInputStream compressToStream(Bitmap bitmap, Bitmap.CompressFormat format) {
        format.getClass();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(format, 80, baos);
        }
        byte[] bArray = baos.toByteArray();
        return new ByteArrayInputStream(bArray);
    }

    @Override
    public void onPageFinished(WebView view, String string) {
        switch (mode) {
            case 0:
                view.getClass();
                string.getClass();
                // The super call runs before the fragment is marked ready and its queued scripts
                // are flushed.
                super.onPageFinished(view, string);
                RayChatFragment fragment = (RayChatFragment) target;
                fragment.pageReady = true;
                fragment.flushPendingScripts();
                return;
            case 1:
            default:
                super.onPageFinished(view, string);
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String string) {
        switch (mode) {
            case 1:
                view.getClass();
                if (string != null) {
                    try {
                        // Lower-casing with Locale.ROOT lets the case-sensitive endsWith checks
                        // match any case, so "Photo.JPG" becomes "photo.jpg" and is served as
                        // JPEG. "a.png?v=1" ends in neither suffix and goes to super.
                        String lowerCase = string.toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        Bitmap loaded;
                        if (StringsKt.endsWith(lowerCase, ".jpg", false) || StringsKt.endsWith(lowerCase, ".jpeg", false)) {
                            loaded = loadBitmap(view, string);
                            return new WebResourceResponse("image/jpg", "UTF-8", compressToStream(loaded, Bitmap.CompressFormat.JPEG));
                        } else if (StringsKt.endsWith(lowerCase, ".png", false)) {
                            loaded = loadBitmap(view, string);
                            return new WebResourceResponse("image/png", "UTF-8", compressToStream(loaded, Bitmap.CompressFormat.PNG));
                        } else if (StringsKt.endsWith(lowerCase, ".webp", false)) {
                            loaded = loadBitmap(view, string);
                            return new WebResourceResponse("image/webp", "UTF-8", compressToStream(loaded, Bitmap.CompressFormat.WEBP));
                        }
                    } catch (Exception e) {
                    }
                } else {
                    string.getClass();
                }
                // Non-image URLs, and any exception thrown while loading or encoding, fall through
                // to the default handling.
                return super.shouldInterceptRequest(view, string);
            case 0:
            default:
                return super.shouldInterceptRequest(view, string);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 0:
                RayChatFragment fragment = (RayChatFragment) target;
                view.getClass();
                request.getClass();
                String string = request.getUrl().toString();
                string.getClass();
                // The prefix is checked without a colon and is case-sensitive. The whole URL goes
                // to composeEmail.
                if (StringsKt.startsWith(string, "mailto", false)) {
                    fragment.composeEmail(string);
                    return true;
                } else if (StringsKt.startsWith(string, "tel:", false)) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    Intent callIntent = new Intent("android.intent.action.DIAL");
                    callIntent.setData(Uri.parse(string));
                    fragment.g0(callIntent);
                    return true;
                } else if (StringsKt.startsWith(string, "intent", false)) {
                    try {
                        // Flag 1 is Intent.URI_INTENT_SCHEME, so the "intent:" URI is parsed into
                        // a full Intent.
                        Intent intent = Intent.parseUri(string, 1);
                        // Links from the page may only open browsable activities
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector stops the link from naming an
                        // explicit target, so only action, data and categories decide where it
                        // resolves.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        fragment.g0(intent);
                    } catch (URISyntaxException e) {
                        e.getMessage();
                    }
                    // True is returned even when parsing failed, so the WebView never loads an
                    // intent URI itself.
                    return true;
                }
                // False lets the WebView load http and other URLs itself.
                return false;
            case 1:
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final boolean shouldOverrideUrlLoading(WebView view, String string) {
        int mode = this.mode;
        Object target = this.target;
        view.getClass();
        boolean result = false;
        switch (mode) {
            case 0:
                // This overload handles only mailto in mode 0. tel and intent links return false
                // here.
                string.getClass();
                if (StringsKt.startsWith(string, "mailto", false)) {
                    RayChatFragment fragment = (RayChatFragment) target;
                    fragment.composeEmail(string);
                    result = true;
                }
                return result;
            case 1:
            default:
                // A URL equal to the UrlHolder's url stays in the WebView. Any other URL, null
                // included, is opened externally.
                if (string == null || !string.contentEquals(((UrlHolder) target).url)) {
                    try {
                        Context context = view.getContext();
                        Uri uri = Uri.parse(string);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
                        // WebView's context is not an Activity.
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                    // The URL counts as handled even if no activity could be started.
                    result = true;
                }
                return result;
        }
    }
}

/*
 * Handles file-upload requests from a WebView in the support chat fragment by opening a chooser
 * for images from storage, with a camera capture option added as an initial choice. The selected
 * URIs are not returned here: the callback is stored on the fragment, which is left to deliver the
 * result later.
 */
package unnamed;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import net.obvario.usersupport.RayChatFragment;

public final class RayChatWebChromeClient extends android.webkit.WebChromeClient {
    public final RayChatFragment chatFragment;

    public RayChatWebChromeClient(net.obvario.usersupport.RayChatFragment fragment) {
        super();
        this.chatFragment = fragment;
    }

    @Override
    public final boolean onShowFileChooser(
            WebView webView,
            ValueCallback<android.net.Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams
    ) {
        File photoFile;
        android.net.Uri photoUri;

        RayChatFragment fragment = this.chatFragment;

        // A callback still pending from an earlier request is completed with null first, so the
        // WebView stops waiting on it before it is replaced.
        if (fragment.getFileCallback != null) {
            fragment.getFileCallback.onReceiveValue(null);
        }

        fragment.getFileCallback = filePathCallback;

        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        if (fragment.requireContext().getPackageManager().resolveActivity(takePictureIntent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY) != null) {
            photoFile = null;
            try {
                // If the temporary image file cannot be created, the camera intent is dropped and
                // only the gallery picker is offered.
                photoFile = RayChatFragment.createImageFile(fragment);
            } catch (IOException ex) {
                photoFile = null;
            }

            if (photoFile != null) {
                // The path is kept with a file: prefix so the fragment can find the captured photo
                // once the camera returns.
                fragment.pendingPhotoPath = StringHelper.concat("file:", photoFile.getAbsolutePath());
                // The authority is the package name plus .raychat.fileprovider and must match a
                // FileProvider declared in the manifest, or getUriForFile throws.
                photoUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".raychat.fileprovider", photoFile);
                takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, photoUri);
            } else {
                takePictureIntent = null;
            }
        }

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        contentSelectionIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        if (takePictureIntent != null) {
            Intent[] initialIntents = new Intent[]{takePictureIntent};
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        }

        fragment.fileChooserLauncher.a(chooserIntent);
        // Returning true tells the WebView that this client has taken the request and will answer
        // through the stored callback.
        return true;
    }
}

/*
 * Collects static helpers with unrelated jobs, plus abstract hooks for subclasses. The static
 * parts compute bounds for a view model's layout node, reach the WebView support-library provider
 * factory through reflection, invalidate a selectable's owner, and turn network results into UI
 * state objects. The abstract methods leave typeface handling, mode setting, and byte-buffer
 * encoding and decoding to the subclass.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.webkit.WebView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bravito.network.ResultState;

import ir.dorravo.sentry.f_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class WebViewProviderLoader {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns FloatRect.ZERO when the node is not attached. With z set it returns the
     * coordinator's own bounds; otherwise it returns bounds found through the root coordinator,
     * with z2 passed on.
     */
    public static final FloatRect resolveState(BaseViewModel baseViewModel, boolean z, boolean z2) {
        boolean z3 = baseViewModel.node.isAttached;
        if (!z3) {
            return FloatRect.ZERO;
        }
        if (z) {
            return NavigationExtensions.requireCoordinator(baseViewModel, 8).getBounds();
        }
        LayoutModifier coordinator = NavigationExtensions.requireCoordinator(baseViewModel, 8);
        LayoutModifier layoutModifier = coordinator;
        return CoordinatorUtils.findRoot(layoutModifier).boundsOf(layoutModifier, z2);
    }

    public abstract void applyTypeface(Typeface typeface, boolean z);

    public abstract int decodeChunk(int i, int i2, byte[] bArr);

    public abstract int encodeChunk(String str, byte[] bArr, int i, int i2);

    public abstract String parseMessage(int i, int i2, byte[] bArr) throws InvalidProtocolBufferException;

    public abstract void setMode(int i);

    /**
     * From API 28 the public WebView class loader is used. Below that, the hidden static
     * getFactory method is called through reflection, and the factory's class loader is used. A
     * reflection failure there is reported and yields null, while failures in the later lookup
     * propagate to the caller.
     */
    public static InvocationHandler loadProviderFactory()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        int i = Build.VERSION.SDK_INT;
        if (i >= 28) {
            loader = WebView.getWebViewClassLoader();
        } else {
            Object factory;
            try {
                Method method = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                method.setAccessible(true);
                factory = method.invoke(null, new Object[0]);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ex) {
                ErrorReporter.report(ex);
                return null;
            }
            loader = factory.getClass().getClassLoader();
        }
        Class<?> reflection =
                Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
        return (InvocationHandler) reflection
                .getDeclaredMethod("createWebViewProviderFactory", new Class[0])
                .invoke(null, new Object[0]);
    }

    public static final void dispatch(Selectable selectable) {
        NavigationExtensions.requireOwner(selectable).invalidate();
    }

    /**
     * Success keeps only its data, while ApiError keeps code, body and message.
     */
    public static final Hook toUiState(Result2 result2) {
        if (result2 instanceof Success) {
            return new DataState(((Success) result2).data);
        }
        if (result2 instanceof ApiError) {
            ApiError apiError = (ApiError) result2;
            return new ErrorState(apiError.code, apiError.body, apiError.message);
        }
        if (result2 instanceof Failure) {
            // Failure keeps only the throwable's message, with code and body null.
            return new ErrorState(null, null, ((Failure) result2).error.getMessage());
        }
        // Any other subtype calls f_2.a and then returns null.
        f_2.a();
        return null;
    }

    public static final Hook toUiStateFromResult(ClubEffectState clubEffectState) {
        Object obj = clubEffectState.data;
        ResultState resultState = clubEffectState.state;
        // Switch-map values 1 and 2 give the data and error states, and 3 and -1 give the empty
        // state. Anything else falls to f_2.a and null.
        switch (li4.$SwitchMap$com$bravito$network$ResultState[resultState.ordinal()]) {
            case -1:
            case 3:
                return EmptyState.INSTANCE;
            case 1:
                return new DataState(obj);
            case 2:
                return new ErrorState(clubEffectState.code, obj, clubEffectState.message);
            default:
                f_2.a();
                return null;
        }
    }
}

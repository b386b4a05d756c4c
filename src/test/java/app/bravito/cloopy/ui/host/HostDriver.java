package app.bravito.cloopy.ui.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.test.core.app.ApplicationProvider;

import app.bravito.cloopy.R;
import app.bravito.cloopy.navigation.deeplink.CloopyDeepLinkActivity;

import com.bravito.push.receiver.NotificationResultActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import gameserver.GameServer;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.host.ClupyHostFragment;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppComponentImpl;
import unnamed.BaseApplication;
import unnamed.PreferencesStore;

/**
 * Starts the app as Android does, under Robolectric: the game-server stand-in, the Application
 * (Robolectric has made it), then the launcher CloopyHostActivity, optionally through a deep link
 * (CloopyDeepLinkActivity passes it on). Used by the start command (AppStart) and the tests.
 */
public final class HostDriver {
    private HostDriver() {
    }

    /** The activities launched since the last finish. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /**
     * Ends what the driver launched, at the end of a test (its @After): each activity is destroyed
     * (its screens' work is cancelled) and the main thread's queue is run, so none of a test's work
     * is left to run in the next one.
     */
    public static void finish() {
        settle();
        List<ActivityController<?>> ending = new ArrayList<>(launched);
        launched.clear();
        for (ActivityController<?> controller : ending) {
            controller.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the screens' work under way end before they go, as it ends before a player leaves a
     * screen: the lists' diffs (AsyncListDiffer computes them off the main thread), whose results
     * and callbacks the main thread then applies.
     */
    private static void settle() {
        ThreadPoolExecutor diffs;
        try {
            Field executor = AsyncDifferConfig.Builder.class.getDeclaredField("sDiffExecutor");
            executor.setAccessible(true);
            diffs = (ThreadPoolExecutor) executor.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (diffs != null && (diffs.getActiveCount() > 0 || !diffs.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the server stand-in and points the app's servers at it. */
    public static void startServer() {
        // An earlier test's activities went with its test.
        launched.clear();
        System.setProperty("app.server", GameServer.start());
        // A device has an ANDROID_ID (the app's device credentials are made from it); Robolectric's has none.
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7a1c0d9b2f4e61");
        wakeCompose();
    }

    /**
     * Robolectric empties the main thread's queue between tests, but Compose's main dispatcher is one
     * for the test JVM: a dispatch it posted in an earlier test is dropped and its flags stay set, so
     * it would never run the compose screens' updates again. Its dispatch is posted afresh here.
     */
    private static void wakeCompose() {
        try {
            CoroutineContext main = AndroidUiDispatcher.Companion.getMain();
            AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) main.get((CoroutineContext.Key) ContinuationInterceptor.Key);
            Object callback = field("dispatchCallback").get(dispatcher);
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, true);
            ((android.os.Handler) field("handler").get(dispatcher)).post((Runnable) callback);
            field("scheduledFrameDispatch").setBoolean(dispatcher, true);
            android.view.Choreographer.getInstance().postFrameCallback((android.view.Choreographer.FrameCallback) callback);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = AndroidUiDispatcher.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static AppComponentImpl component() {
        BaseApplication app = ApplicationProvider.getApplicationContext();
        return (AppComponentImpl) app.generatedComponent();
    }

    /** Stores a signed-in player with a club, as a finished login leaves them (guest login on the server), who has seen the intro. */
    public static void signIn() throws IOException {
        OkHttpClient http = new OkHttpClient();
        String api = GameServer.clubsApiUrl();
        JsonObject login = call(http, new Request.Builder().url(api + "auth/login/guest")
                .post(RequestBody.create("{}", MediaType.get("application/json"))).build());
        String token = "Bearer " + login.getAsJsonObject("data").get("access_token").getAsString();
        JsonObject club = call(http, new Request.Builder().url(api + "clubs/new").header("Authorization", token).build());
        int clubId = club.getAsJsonObject("data").getAsJsonObject("detail").get("id").getAsInt();
        MyClub myClub = (MyClub) component().myClubProvider.get();
        myClub.setAccessToken(token);
        myClub.saveClub(new ClubModel(clubId, null, "Club", 0, 0, 0, 0, 0L, null, null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, 0));
        // A player who has played before: the first-run intro was seen.
        ((PreferencesStore) component().preferenceStoreProvider.get()).prefs.edit().putBoolean("CLUB_PREF_3", true).apply();
    }

    private static JsonObject call(OkHttpClient http, Request request) throws IOException {
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Launches the host; with a link, the link goes to CloopyDeepLinkActivity first, and the host
     * gets the intent it starts.
     */
    public static CloopyHostActivity launch(String link) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return launchHost(link != null ? throughLinkActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))) : intent);
    }

    /**
     * Taps a push notification that carries this link: NotificationResultActivity starts the link,
     * which goes on as in launch(link).
     */
    public static CloopyHostActivity launchFromNotification(String link) {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), NotificationResultActivity.class)
                .putExtra("NAVIGATION_INTENT", new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return launchHost(throughLinkActivity(startedBy(Robolectric.buildActivity(NotificationResultActivity.class, open))));
    }

    /** The intent the host gets for a link: the activity whose filter takes it (CloopyDeepLinkActivity) starts the host. */
    private static Intent throughLinkActivity(Intent view) {
        ResolveInfo target = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(view, 0);
        if (target == null || !CloopyDeepLinkActivity.class.getName().equals(target.activityInfo.name)) {
            throw new AssertionError("no activity takes " + view);
        }
        return startedBy(Robolectric.buildActivity(CloopyDeepLinkActivity.class, view));
    }

    /** What a trampoline activity (it finishes in onCreate, and Android destroys it then) starts. */
    private static Intent startedBy(ActivityController<?> trampoline) {
        Intent started = shadowOf(trampoline.create().get()).getNextStartedActivity();
        trampoline.destroy();
        return started;
    }

    private static CloopyHostActivity launchHost(Intent intent) {
        ActivityController<CloopyHostActivity> controller = Robolectric.buildActivity(CloopyHostActivity.class, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    /**
     * Opens the activity the app asked to start last (the sign-in screen, a purchase...), as Android
     * does: the activity below pauses and stops, the new one is created, started and resumed.
     */
    public static Activity openStarted(Activity below) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        controllerOf(below).pause().stop();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            launched.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity over [below] finished: it goes, and [below] starts and resumes again. */
    public static void returnTo(Activity below) {
        ActivityController<?> controller = controllerOf(below);
        for (ActivityController<?> over : new ArrayList<>(launched.subList(launched.indexOf(controller) + 1, launched.size()))) {
            over.pause().stop().destroy();
            launched.remove(over);
        }
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : launched) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new AssertionError("not launched by the driver: " + activity);
    }

    public static ClupyHostFragment host(CloopyHostActivity activity) {
        return (ClupyHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }

    /** The route the host's navigation shows, or null before its graph is set. */
    public static String route(CloopyHostActivity activity) {
        try {
            NavDestination destination = host(activity).getNavController().getCurrentDestination();
            return destination != null ? destination.getRoute() : null;
        } catch (RuntimeException noGraph) {
            return null;
        }
    }

    /** The routes of the screens on the host's back stack (its graphs left out), the bottom first. */
    public static List<String> backStack(CloopyHostActivity activity) {
        List<String> routes = new ArrayList<>();
        for (NavBackStackEntry entry : host(activity).getNavController().getCurrentBackStack().getValue()) {
            if (!(entry.getDestination() instanceof NavGraph)) {
                routes.add(entry.getDestination().getRoute());
            }
        }
        return routes;
    }

    public static Fragment maintenanceDialog(CloopyHostActivity activity) {
        return host(activity).getChildFragmentManager().findFragmentByTag("ClupyMaintenanceDialogFragment");
    }

    /** Runs the main thread (and its clock) until the condition holds; the server answers meanwhile. */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // The server handles a request holding its world: one that made the condition hold has
        // finished its other changes before the test reads them.
        synchronized (GameServer.world()) {
            return true;
        }
    }

    /** The windows shown (the activity's, then dialogs, sheets and popups), the newest last. */
    public static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            roots.add(global.getRootView(name));
        }
        return roots;
    }

    /** Whether the user sees the view: shown, with some of it inside its window. */
    public static boolean visible(View view) {
        return view != null && view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The visible view with this id, in the newest window that has one; null if none. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T viewWithId(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), view -> view.getId() == id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    /** The visible view that shows this text, in the newest window that has one; null if none. */
    public static View viewWithText(CharSequence text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), view -> view instanceof TextView && text.toString().contentEquals(((TextView) view).getText()));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, java.util.function.Predicate<View> wanted) {
        if (!visible(view)) {
            return null;
        }
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view the user sees (a text's tap reaches the clickable view that holds it), then runs the main thread. */
    public static void tap(View view) {
        if (!visible(view)) {
            throw new AssertionError("not on screen: " + view);
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the scroll view that holds the view with this id (in the newest window that has one)
     * until the view is on screen, as a user's swipe does.
     */
    public static void scrollToId(int id) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no view " + id + " to scroll to");
    }

    /** Taps the view that shows this text once it is on screen. */
    public static void tapText(CharSequence text) {
        if (!waitUntil(() -> viewWithText(text) != null)) {
            throw new AssertionError("no \"" + text + "\" on screen");
        }
        tap(viewWithText(text));
    }

    /** Taps the view with this id once it is on screen. */
    public static void tapId(int id) {
        if (!waitUntil(() -> viewWithId(id) != null)) {
            throw new AssertionError("no view " + id + " on screen");
        }
        tap(viewWithId(id));
    }

    /**
     * Scrolls the lists of the newest window, as a user swipes them, until the view with this id is
     * on screen (waiting for it as waitUntil does), and returns it; null if it never shows.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T scrollTo(int id) {
        View[] shown = new View[1];
        waitUntil(() -> {
            List<View> roots = windows();
            View root = roots.get(roots.size() - 1);
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
                if (visible(view)) {
                    shown[0] = view;
                    return true;
                }
            }
            // A swipe down each list, or back to its top once it is at its end.
            List<View> lists = new ArrayList<>();
            collect(root, candidate -> candidate instanceof androidx.recyclerview.widget.RecyclerView && visible(candidate), lists);
            for (View list : lists) {
                if (list.canScrollVertically(1)) {
                    list.scrollBy(0, list.getHeight() / 2);
                } else {
                    ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(0);
                }
            }
            return false;
        });
        return (T) shown[0];
    }

    private static void collect(View view, java.util.function.Predicate<View> wanted, List<View> found) {
        if (wanted.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), wanted, found);
            }
        }
    }

    /**
     * The compose nodes of the newest window that shows a compose view (a sign-in screen's, a
     * dialog's), each followed by its children's; laid out first, as a drawn frame would.
     */
    public static List<SemanticsNode> composeNodes() {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<SemanticsNode> nodes = new ArrayList<>();
            collectCompose(roots.get(i), nodes);
            if (!nodes.isEmpty()) {
                return nodes;
            }
        }
        return nodes(null);
    }

    private static List<SemanticsNode> nodes(SemanticsNode node) {
        List<SemanticsNode> all = new ArrayList<>();
        if (node != null) {
            all.add(node);
            for (SemanticsNode child : node.getChildren()) {
                all.addAll(nodes(child));
            }
        }
        return all;
    }

    private static void collectCompose(View view, List<SemanticsNode> nodes) {
        if (!visible(view)) {
            return;
        }
        if (view instanceof ViewRootForTest) {
            ViewRootForTest root = (ViewRootForTest) view;
            root.measureAndLayoutForTest();
            nodes.addAll(nodes(root.getSemanticsOwner().getUnmergedRootSemanticsNode()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectCompose(group.getChildAt(i), nodes);
            }
        }
    }

    /** The texts the compose screen on top shows. */
    public static List<String> composeTexts() {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : composeNodes()) {
            List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (shown != null) {
                for (AnnotatedString text : shown) {
                    texts.add(text.getText());
                }
            }
        }
        return texts;
    }

    /** Types [text] into the [index]th text field of the compose screen on top, once it shows one. */
    @SuppressWarnings("unchecked")
    public static void typeCompose(int index, String text) {
        if (!waitUntil(() -> composeNodesWith(SemanticsActions.INSTANCE.getSetText()).size() > index)) {
            throw new AssertionError("no text field " + index + " on screen");
        }
        SemanticsNode field = composeNodesWith(SemanticsActions.INSTANCE.getSetText()).get(index);
        ((Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the [index]th button of the compose screen on top once it is shown and enabled. */
    @SuppressWarnings("unchecked")
    public static void tapComposeButton(int index) {
        if (!waitUntil(() -> {
            List<SemanticsNode> buttons = composeButtons();
            return buttons.size() > index && !buttons.get(index).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
        })) {
            throw new AssertionError("no enabled button " + index + " on screen");
        }
        AccessibilityAction<Function0<Boolean>> click = composeButtons().get(index).getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<SemanticsNode> composeButtons() {
        List<SemanticsNode> buttons = new ArrayList<>();
        for (SemanticsNode node : composeNodesWith(SemanticsActions.INSTANCE.getOnClick())) {
            Object role = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null);
            if (role != null && "Button".equals(role.toString())) {
                buttons.add(node);
            }
        }
        return buttons;
    }

    private static List<SemanticsNode> composeNodesWith(androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode node : composeNodes()) {
            if (node.getConfig().contains(key)) {
                found.add(node);
            }
        }
        return found;
    }

    /**
     * Presses back, as the system's back button does: the newest window (a dialog, sheet or popup
     * over the activity, else the activity's) gets the key.
     */
    public static void back(CloopyHostActivity activity) {
        List<View> roots = windows();
        View top = roots.isEmpty() ? activity.getWindow().getDecorView() : roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the windows shown (the activity's, then each dialog, sheet or popup over it) into a PNG file. */
    public static File screenshot(CloopyHostActivity activity, File file) throws IOException {
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

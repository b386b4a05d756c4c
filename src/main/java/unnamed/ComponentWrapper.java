/*
 * Serves several unrelated roles from one class, picked by the kind code set in the constructor,
 * with payload holding the object that role uses. As an event tracker (payload a BundleListener),
 * the track methods pack their arguments into a Bundle and hand it to logEvent, which prefixes the
 * event name. As a Hilt view component builder, view must be called before build so that payload
 * holds a View. Static helpers turn a Bundle into event JSON and put a size into an image URL, and
 * getInstance lazily creates a shared kind-0 instance.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.DecodeFormat;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.Pair;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.PlayerEnergyLevel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerPost;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.os.BundleKt;

/**
 * Multi-purpose wrapper; {@link #kind} selects which role an instance plays and
 * {@link #payload} holds the wrapped object for that role.
 */
// Its library roles (Glide, Crashlytics, Gson, protobuf... copies) stand in
// ComponentWrapperLibraryCopies, outside the build.
public final class ComponentWrapper implements ViewWithFragmentComponentBuilder {
    /**
     * Shared instance created on first getInstance call, with kind 0 and no payload.
     */
    public static ComponentWrapper instance;
    public static final RootTelemetryConfiguration telemetryConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);
    public static final ComponentWrapper defaultInstance;
    /**
     * Role code: 1 holds the matrix, 12 tracks events, 26 holds a club service, 28 holds a work
     * database, 0 is the shared instance; only kind 1 changes toString.
     */
    public final int kind;
    /**
     * Not final because view replaces it while the object is used as a builder.
     */
    public Object payload;

    static {
        // Bradford chromatic adaptation matrix
        float[] matrix = {0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F};
        // Kind 1 wraps the nine-element matrix, so toString reports this instance as "Bradford".
        defaultInstance = new ComponentWrapper(matrix, 1);
    }

    /**
     * Copies every bundle entry into a parameters object. For example, name "x" with entry a=1
     * gives an object with name "x" and parameters {"a":1}, and an empty bundle gives empty
     * parameters.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot each create an
     * instance.
     */
    public static synchronized ComponentWrapper getInstance() {
        if (instance == null) {
            instance = new ComponentWrapper(0);
        }
        return instance;
    }

    /** Replaces the "@s" placeholder with the size rounded up to a multiple of 50. */
    public static String sizedUrl(int size, String url) {
        // Sizes of zero or below leave the URL unchanged. A size of 120 gives ceil(2.4)=3, times
        // 50 is 150; 100 stays 100. Every "@s" is replaced.
        if (size > 0) {
            return url.replace("@s", String.valueOf((int) Math.ceil(size / 50.0F) * 50));
        }
        return url;
    }

    /**
     * Sends six numbered params: age, sum, post, energy level, coin price, gem price.
     */
    public void trackPlayerPurchased(PlayerModel model) {
        // Throws NullPointerException on a null model before any field is read; the same idiom
        // guards arguments in later methods.
        model.getClass();
        Integer age = model.getAge();
        Pair ageParam = new Pair<>("param1", age);
        Integer sumParams = model.getSumParams();
        Pair sumParam = new Pair<>("param2", sumParams);
        PlayerPost post = model.getPost();
        String postName = post != null ? post.name() : null;
        Pair postParam = new Pair<>("param3", postName);
        PlayerEnergyLevel level = model.getEnergyLevel();
        String levelName;
        // A missing level, or one with no name, is sent as "unknown", whereas a missing post is
        // sent as null.
        if (level == null || (levelName = level.name()) == null) {
            levelName = "unknown";
        }
        Pair levelParam = new Pair<>("param4", levelName);
        Assets price = model.getPrice();
        // A missing price counts as zero coins here and zero gems below.
        Integer coins = price != null ? price.getCoins() : 0;
        Pair coinsParam = new Pair<>("param5", coins);
        Assets price1 = model.getPrice();
        Integer gems = price1 != null ? price1.getGems() : 0;
        logEvent(BundleKt.bundleOf(ageParam, sumParam, postParam, levelParam, coinsParam,
                new Pair<>("param6", gems)), "player_purchased");
    }

    public void trackPurchaseFailure(int code, String message) {
        Integer codeValue = code;
        logEvent(BundleKt.bundleOf(new Pair<>("param1", codeValue), new Pair<>("param2", message)),
                "purchase_failure");
    }

    /**
     * Payload must be a BundleListener, as set by the kind-12 constructor. The name gets a prefix,
     * so "purchase_failure" goes out as "clup_purchase_failure".
     */
    public void logEvent(Bundle bundle, String name) {
        ((BundleListener) payload).onResult(bundle, "clup_".concat(name));
    }

    public void trackTrainPlayerFailure(String content) {
        logEvent(BundleKt.bundleOf(new Pair<>("content", content)), "train_player_failure");
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Throws if view was never called, because payload must then hold a non-null View.
        Preconditions.checkBuilderRequirement((View) payload, View.class);
        return new ViewFragmentComponentImpl();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    public void trackFilterInteraction(String contentType, String source) {
        contentType.getClass();
        logEvent(BundleKt.bundleOf(new Pair<>("content_type", contentType), new Pair<>("source", source)),
                "filter_interaction");
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        view.getClass();
        // Stores the view and returns this so that view(...).build() can be chained.
        this.payload = view;
        return this;
    }

    public ComponentWrapper(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The club is only checked for null and is not kept; only the service becomes payload.
     */
    public ComponentWrapper(ClubService service, MyClub club) {
        kind = 26;
        club.getClass();
        this.payload = service;
    }

    public ComponentWrapper(BundleListener listener) {
        kind = 12;
        listener.getClass();
        this.payload = listener;
    }

    public ComponentWrapper(WorkDatabase database) {
        kind = 28;
        database.getClass();
        this.payload = database;
    }

    /**
     * Leaves payload null, which getInstance relies on for kind 0.
     */
    public ComponentWrapper(int kind) {
        this.kind = kind;
    }

}

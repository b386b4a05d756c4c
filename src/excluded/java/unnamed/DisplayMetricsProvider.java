/*
 * One class whose instances act as small service objects picked by an integer kind. It reads
 * screen density, reads an activity's window bounds, creates coroutine dispatchers from executors
 * held in a dependency container, and returns measurement flag values. The kind is set once in the
 * constructor and picks the branch in create() and get(); getDensity and getWindowBounds behave
 * the same for every kind. The static fields are prebuilt shared instances, each with its own
 * kind, next to shared instances of other provider classes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.Log;

import com.google.android.gms.internal.measurement.zznd;
import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.measurement.zzou;
import com.google.android.gms.internal.measurement.zzpa;
import com.google.android.gms.internal.measurement.zzps;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.Executor;

public final class DisplayMetricsProvider implements WindowBoundsProvider, PlatformPolicy, DefaultSupplier, ComponentCreator, ContextKey, FlagDefaults, ValueSupplier {
   /**
    * getDensity and getWindowBounds do not read kind, so these two behave like any other instance
    * for those calls.
    */
   public static final DisplayMetricsProvider densityProvider = new DisplayMetricsProvider(1);
   public static final DisplayMetricsProvider windowBoundsProvider = new DisplayMetricsProvider(2);
   public static final ThreadPool executorProvider = new ThreadPool(2);
   public static final IndexedSupplier nonEmptyListProvider = new IndexedSupplier(17);
   public static final IndexedSupplier emptyListProvider = new IndexedSupplier(18);
   public static final IndexedSupplier bindingListProvider = new IndexedSupplier(19);
   public static final IndexedSupplier scopeListProvider = new IndexedSupplier(20);
   public static final ItemBinderFunction tokenProvider = new ItemBinderFunction(16);
   public static final DisplayMetricsProvider pluginListProvider = new DisplayMetricsProvider(3);
   /**
    * Kind 4 is the only kind that create() treats specially.
    */
   public static final DisplayMetricsProvider executorSupplier = new DisplayMetricsProvider(4);
   public static final DisplayMetricsProvider lifecycleListProvider = new DisplayMetricsProvider(5);
   public static final DisplayMetricsProvider sessionListProvider = new DisplayMetricsProvider(6);
   public static final DisplayMetricsProvider networkListProvider = new DisplayMetricsProvider(7);
   public static final DisplayMetricsProvider serviceListProvider = new DisplayMetricsProvider(8);
   public static final FieldCheck fieldCheckProvider = new FieldCheck(1);
   public static final FieldCheck fieldPairProvider = new FieldCheck(0);
   public static final DisplayMetricsProvider typeListProvider = new DisplayMetricsProvider(10);
   public static final DisplayMetricsProvider modelListProvider = new DisplayMetricsProvider(11);
   public static final DisplayMetricsProvider schemaListProvider = new DisplayMetricsProvider(12);
   public static final DisplayMetricsProvider eventListProvider = new DisplayMetricsProvider(13);
   public static final DisplayMetricsProvider ruleListProvider = new DisplayMetricsProvider(14);
   public static final DisplayMetricsProvider hookListProvider = new DisplayMetricsProvider(15);
   public static final DisplayMetricsProvider configListProvider = new DisplayMetricsProvider(16);
   /**
    * Kinds 17 to 28 each select one getter in get(); kind 29 and any kind outside that range fall
    * to the default getter.
    */
   public static final DisplayMetricsProvider taskListProvider = new DisplayMetricsProvider(17);
   public static final DisplayMetricsProvider handlerListProvider = new DisplayMetricsProvider(18);
   public static final DisplayMetricsProvider channelListProvider = new DisplayMetricsProvider(19);
   public static final DisplayMetricsProvider storeListProvider = new DisplayMetricsProvider(20);
   public static final DisplayMetricsProvider codecListProvider = new DisplayMetricsProvider(21);
   public static final DisplayMetricsProvider cacheListProvider = new DisplayMetricsProvider(22);
   public static final DisplayMetricsProvider dispatchListProvider = new DisplayMetricsProvider(23);
   public static final DisplayMetricsProvider routeListProvider = new DisplayMetricsProvider(24);
   public static final DisplayMetricsProvider pathListProvider = new DisplayMetricsProvider(25);
   public static final DisplayMetricsProvider queueListProvider = new DisplayMetricsProvider(26);
   public static final DisplayMetricsProvider tagListProvider = new DisplayMetricsProvider(27);
   public static final DisplayMetricsProvider sourceListProvider = new DisplayMetricsProvider(28);
   public static final DisplayMetricsProvider bufferListProvider = new DisplayMetricsProvider(29);
   /**
    * Fixed at construction; only create() and get() branch on it.
    */
   public final int kind;

   public DisplayMetricsProvider(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Density is the display scale factor relative to 160 dpi, e.g. 2.0 on a 320 dpi screen.
    */
   @Override
   public float getDensity(Context context) {
      return context.getResources().getDisplayMetrics().density;
   }

   /**
    * Returns a copy of the bounds, so callers can change the result without touching the
    * configuration's own Rect. Only the four reflective failures fall back: they are logged and
    * the bounds come from DrawableRenderer.fallback instead.
    */
   @Override
   public Rect getWindowBounds(Activity activity) {
      Configuration configuration = activity.getResources().getConfiguration();

      try {
         // Reads the hidden Configuration.windowConfiguration bounds via reflection.
         Field windowConfigurationField = Configuration.class.getDeclaredField("windowConfiguration");
         // The field is not public, so access must be opened before get() can read it.
         windowConfigurationField.setAccessible(true);
         Object windowConfiguration = windowConfigurationField.get(configuration);
         Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
         Rect rect = (Rect)bounds;
         return new Rect(rect);
      } catch (Exception e) {
         // A null window configuration (NullPointerException) or a result that is not a Rect
         // (ClassCastException) is not among these four, so it is rethrown rather than falling
         // back.
         if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
            && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
            // Any other exception from the block above is unchecked.
            throw (RuntimeException)e;
         }

         Log.w(WindowBoundsLog.TAG, e);
         return DrawableRenderer.fallback.getWindowBounds(activity);
      }
   }

   /**
    * Looks up an Executor under a qualified key and passes it to CoroutineBuilders.asDispatcher;
    * kind 4 uses the ExecutorQualifier key, every other kind the Marker key.
    */
   @Override
   public Object create(DependencyContainer service) {
      switch (this.kind) {
         case 4: {
            Object executor = service.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
            return CoroutineBuilders.asDispatcher((Executor)executor);
         }
         default: {
            Object executor = service.get(new QualifiedKey(Marker.class, Executor.class));
            return CoroutineBuilders.asDispatcher((Executor)executor);
         }
      }
   }

   /**
    * Returns the current value of one measurement flag getter, chosen by kind, as an Object, so
    * primitive results come back boxed.
    */
   @Override
   public Object get() {
      switch (this.kind) {
         case 17: {
            List flags = FeatureFlags.flags;
            return zzne.zzp();
         }
         case 18: {
            List flags = FeatureFlags.flags;
            return zzne.zzm();
         }
         case 19: {
            List flags = FeatureFlags.flags;
            return zzne.zzaf();
         }
         case 20: {
            List flags = FeatureFlags.flags;
            return zzne.zzr();
         }
         case 21: {
            List flags = FeatureFlags.flags;
            return zzpa.zzc();
         }
         case 22: {
            List flags = FeatureFlags.flags;
            // This getter's value is narrowed to int first, so it comes back boxed as an Integer.
            return (int)zzne.zzg();
         }
         case 23: {
            List flags = FeatureFlags.flags;
            return zzne.zzu();
         }
         case 24: {
            List flags = FeatureFlags.flags;
            return zzne.zzau();
         }
         case 25: {
            List flags = FeatureFlags.flags;
            return zzne.zzar();
         }
         case 26: {
            List flags = FeatureFlags.flags;
            return zzou.zza();
         }
         case 27: {
            List flags = FeatureFlags.flags;
            return zzne.zzal();
         }
         case 28: {
            List flags = FeatureFlags.flags;
            return zznd.zza();
         }
         // Reached by kind 29 and by any kind outside 17 to 28, including kinds 1 to 16.
         default: {
            List flags = FeatureFlags.flags;
            return zzps.zzc();
         }
      }
   }
}

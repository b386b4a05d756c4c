/*
 * One Runnable type that holds a kind code and a target object. run switches on kind, casts target
 * to the type that case expects and performs one small deferred action on it. The actions include
 * flushing a pending value, draining a reference queue, rotating ad handlers, replaying a hover
 * event, closing a buffered socket sink, auto-scrolling a list, settling a bottom sheet, hiding a
 * view, showing an in-app message window, and several transport and fragment steps. The kind has
 * to match the target's type, or the cast throws ClassCastException. Cases 3 and 7 repost this
 * same instance to keep looping, and every kind outside 0 to 28 falls to the default, which treats
 * target as a ClientTransport.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.jalvaren.obvario.controller.ads.AdService;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;

public final class TaskRunnable2 implements Runnable {
	/**
	 * Fixed at construction and read only by the switch in run.
	 */
	public final int kind;
	public final Object target;

	public TaskRunnable2(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The pending value is read and reset to NOT_SET under mDataLock, so each pending value is
	 * taken exactly once. setValue then runs after the lock is released.
	 */
	private final void flushPendingValue() {
		Object obj;
		synchronized (((DataHolder) this.target).mDataLock) {
			obj = ((DataHolder) this.target).mPendingData;
			((DataHolder) this.target).mPendingData = DataHolder.NOT_SET;
		}
		((DataHolder) this.target).setValue(obj);
	}


	@Override
	public final void run() {
		final int kind = this.kind;
		// Scratch values shared by the cases: n carries the action code in case 4, the scroll
		// delta in case 7 and the zero fallback margin in case 9.
		ViewGroup.MarginLayoutParams marginLayoutParams = null;
		int n = 0;
		switch (kind) {
			case 0: {
				this.flushPendingValue();
				return;
			}
			case 1: {
				final TransportHolder transportHolder = (TransportHolder) this.target;
				// end runs on the normal path at the bottom, and also before rethrowing when
				// handleFailure itself throws.
				TaskTracer.begin();
				TaskTracer.impl.getClass();
				try {
					final io.grpc.internal.h deframer = transportHolder.deframer;
					if (!deframer.isClosed()) {
						deframer.m += 2L;
						deframer.b();
					}
				}
				catch (Throwable t) {
					try {
						transportHolder.handleFailure(t);
					}
					catch (Throwable t2) {
						TaskTracer.end();
						throw t2;
					}
				}
				TaskTracer.end();
				return;
			}
			case 2: {
				final MessagingState messagingState = (MessagingState) this.target;
				// Returns only when interrupted. Each cleared reference is handled as it is dequeued.
				while (true) {
					try {
						while (true) {
							messagingState.onReferenceCleared(
									(ClearedReference) ((ReferenceQueue) messagingState.queue).remove());
						}
					}
					catch (InterruptedException ex6) {
						// Restores the interrupt flag the blocking remove cleared, so the owning
						// thread can see that it was interrupted.
						Thread.currentThread().interrupt();
						return;
					}
				}
			}
			case 3: {
				final AdSlot adSlot = (AdSlot) this.target;
				// An inactive slot, or one with no config, does nothing and is not rescheduled.
				if (adSlot.active) {
					final AdConfig adConfig = adSlot.adConfig;
					if (adConfig != null) {
						final FrameLayout container = adSlot.container;
						final AdService service = adConfig.getService();
						final Integer zoneId = (Integer) adSlot.zoneIds.get(service);
						Callback3 onEventHandler;
						// The WebView service needs no zone id. Every other service needs an id
						// from zoneIds keyed by that service, and a missing id or an unlisted
						// service gives null.
						if (service == AdService.WebViewAdServiceV2) {
							onEventHandler = new WebViewAdHandler(container);
						}
						else if (zoneId != null) {
							if (service == AdService.TapsellMediator) {
								onEventHandler = new TapsellNativeAdManager(container, zoneId);
							}
							else if (service == AdService.Affiliate) {
								final int intValue = zoneId;
								final Dialog2 affiliateAd = new Dialog2();
								affiliateAd.zoneId = intValue;
								affiliateAd.containerRef = new WeakReference<>(container);
								// Before the affiliate handler takes the container, the container
								// is cleared, its height is set to -2 (WRAP_CONTENT) and it is
								// hidden with 8 (GONE).
								container.removeAllViews();
								container.getLayoutParams().height = -2;
								container.setVisibility(8);
								onEventHandler = affiliateAd;
							}
							else if (service == AdService.Adivery) {
								onEventHandler = new AdContainerPresenter(container, (int) zoneId);
							}
							else {
								onEventHandler = null;
							}
						}
						else {
							onEventHandler = null;
						}
						// A new handler of the same class as the current one is dropped in favour
						// of the current one, so each refresh reuses it instead of replacing it. A
						// null candidate also falls back to the current handler.
						if (onEventHandler != null) {
							final Class<?> class1 = onEventHandler.getClass();
							final Callback3 g = adSlot.current;
							if (class1.equals((g != null) ? g.getClass() : null)) {
								onEventHandler = null;
							}
							if (onEventHandler == null) {
								onEventHandler = adSlot.current;
							}
						}
						else {
							onEventHandler = adSlot.current;
						}
						final Callback3 g2 = (onEventHandler == null) ? null : onEventHandler;
						if (g2 != null) {
							(adSlot.current = g2).onEvent(adConfig);
							adSlot.lastShownAt = System.currentTimeMillis();
							final Long f2 = adConfig.refreshInterval;
							long longValue;
							if (f2 != null) {
								longValue = f2;
							}
							else {
								longValue = 0L;
							}
							// A positive refreshInterval reposts this runnable, so 30000 reruns it
							// after 30 seconds. A null or zero interval clears every callback and
							// message on the slot's handler, which ends the loop.
							if (longValue > 0L) {
								final Handler handler = adSlot.getHandler();
								final Long f3 = adConfig.refreshInterval;
								f3.getClass();
								handler.postDelayed(this, (long) f3);
							}
							else {
								adSlot.getHandler().removeCallbacksAndMessages((Object) null);
							}
						}
					}
				}
				return;
			}
			case 4: {
				final AndroidComposeView androidComposeView = (AndroidComposeView) this.target;
				// Removes any other queued posts of this runnable, so one replay happens per run.
				androidComposeView.removeCallbacks((Runnable) this);
				final MotionEvent lastEvent = androidComposeView.s0;
				if (lastEvent != null) {
					// Replays only the last stored event. Up (1) and hover exit (10) stop here;
					// hover enter (9) and hover move (7) map to 7, scroll (8) maps to 9, and any
					// other action maps to 2 before the event goes to L with t0.
					switch (lastEvent.getActionMasked()) {
						case 10:
						case 1: {
							return;
						}
						case 9:
						case 7: {
							n = 7;
							break;
						}
						case 8: {
							n = 9;
							break;
						}
						default: {
							n = 2;
							break;
						}
					}
					androidComposeView.L(lastEvent, n, androidComposeView.t0, false);
				}
				return;
			}
			case 5: {
				final AppStartTrace appStartTrace = (AppStartTrace) this.target;
				if (appStartTrace.i == null) {
					appStartTrace.r = true;
				}
				return;
			}
			case 6: {
				final BufferedSocketSink asyncSink = (BufferedSocketSink) this.target;
				final ClientTransport exceptionHandler = asyncSink.exceptionHandler;
				try {
					if (false) {
						throw (IOException) null;
					}
					// The steps run in a fixed order: flush, then close the sink, then close the
					// socket. Each has its own try, so an IOException is handed to
					// exceptionHandler and the later steps still run. An empty buffer skips the
					// write.
					final ByteSink sink = asyncSink.sink;
					if (sink != null) {
						final SinkBuffer buffer = asyncSink.buffer;
						final long size = buffer.size;
						if (size > 0L) {
							sink.write(buffer, size);
						}
					}
				}
				catch (IOException ex3) {
					exceptionHandler.onException(ex3);
				}
				try {
					if (false) {
						throw (IOException) null;
					}
					final ByteSink sink = asyncSink.sink;
					if (sink != null) {
						sink.close();
					}
				}
				catch (IOException ex4) {
					exceptionHandler.onException(ex4);
				}
				try {
					final Socket socket = asyncSink.socket;
					if (socket != null) {
						socket.close();
					}
				}
				catch (IOException ex5) {
					exceptionHandler.onException(ex5);
				}
				return;
			}
			case 7: {
				final ScrollAnimator scrollAnimator = (ScrollAnimator) this.target;
				final DrawableView targetView = scrollAnimator.targetView;
				final ScrollRamp ramp = scrollAnimator.ramp;
				if (scrollAnimator.animating) {
					// A reset restarts the ramp at the current animation time. stopTime -1 means
					// not stopping, deltaTime starts at startTime and stopValue is 0.5.
					if (scrollAnimator.needsReset) {
						scrollAnimator.needsReset = false;
						ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
						ramp.stopTime = -1L;
						ramp.deltaTime = ramp.startTime;
						ramp.stopValue = 0.5f;
					}
					// The loop goes on while the ramp has not been stopped, or is still within
					// rampDownDuration after stopTime, and shouldAnimate holds. Otherwise
					// animating is cleared and nothing is reposted.
					if ((ramp.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) && scrollAnimator.shouldAnimate()) {
						if (scrollAnimator.needsCancel) {
							scrollAnimator.needsCancel = false;
							// Sends one synthetic action 3 (CANCEL) event at 0,0 to the target
							// view, then recycles the event.
							final long uptimeMillis = SystemClock.uptimeMillis();
							final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f,
									0);
							targetView.onTouchEvent(obtain);
							obtain.recycle();
						}
						if (ramp.deltaTime != 0L) {
							final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
							final float value = ramp.valueAt(currentAnimationTimeMillis);
							final long elapsed = currentAnimationTimeMillis - ramp.deltaTime;
							ramp.deltaTime = currentAnimationTimeMillis;
							// The factor 4v−4v² peaks at 1 when v is 0.5. For example, 16 ms
							// elapsed with v 0.5 and targetVelocity 2 gives 16×1×2 = 32, and the
							// int cast truncates toward zero.
							n = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * ramp.targetVelocity);
							scrollAnimator.listView.scrollListBy(n);
							final WeakHashMap tags = ViewCompatTags.tagMap;
							// Reposts on the next animation frame, which keeps the scroll running
							// frame by frame.
							targetView.postOnAnimation(this);
						}
						else {
							// A deltaTime of 0 means the ramp clock was never started.
							ExceptionThrower.throwRuntime(
									"Cannot compute scroll delta before calling start()");
						}
					}
					else {
						scrollAnimator.animating = false;
					}
				}
				return;
			}
			case 8: {
				final BottomSheetOwner bottomSheetOwner = (BottomSheetOwner) this.target;
				bottomSheetOwner.isPosted = false;
				final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) bottomSheetOwner.behavior;
				final DragHelper dragHelper = bottomSheetBehavior.M;
				// While the drag helper is still settling, settleTo is asked for targetState
				// again. Otherwise, when L equals 2, K receives targetState.
				if (dragHelper != null && dragHelper.continueSettling()) {
					bottomSheetOwner.settleTo(bottomSheetOwner.targetState);
				}
				else if (bottomSheetBehavior.L == 2) {
					bottomSheetBehavior.K(bottomSheetOwner.targetState);
				}
				return;
			}
			case 9: {
				final View view = (View) this.target;
				final int measuredHeight = view.getMeasuredHeight();
				final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
				if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
					marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
				}
				// Moves the view down by its own height plus its bottom margin, or 0 without
				// MarginLayoutParams. Height 120 with margin 16 gives a translationY of 136.
				view.setTranslationY((float) (measuredHeight + ((marginLayoutParams != null) ? marginLayoutParams.bottomMargin : n)));
				view.setAlpha(0.0f);
				view.setScaleX(0.0f);
				view.setScaleY(0.0f);
				// The view ends invisible, with zero alpha and scale, and GONE (8).
				view.setVisibility(8);
				return;
			}
			case 10: {
				final ComponentActivity componentActivity = (ComponentActivity) this.target;
				try {
					// Only the two exceptions whose messages match exactly are swallowed. Any
					// other IllegalStateException or NullPointerException is rethrown.
					ComponentActivity.m(componentActivity);
				}
				catch (IllegalStateException ex) {
					if (!TextUtils.equals(ex.getMessage(), (CharSequence) "Can not perform this action after onSaveInstanceState")) {
						throw ex;
					}
				}
				catch (NullPointerException ex2) {
					if (!TextUtils.equals(ex2.getMessage(), (CharSequence) "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
						throw ex2;
					}
				}
				return;
			}
			case 11: {
				final ScheduledTaskOwner scheduledTaskOwner = (ScheduledTaskOwner) this.target;
				final ScheduledExecutorService f = scheduledTaskOwner.executor;
				if (scheduledTaskOwner.canFetch()) {
					final ScheduleInfo scheduleInfo = scheduledTaskOwner.metadata.getSchedule();
					scheduledTaskOwner.clock.getClass();
					// Before retryAfter, the fetch is only rescheduled. After it, both tasks
					// start, and the continuation runs on executor f once both finish, whether
					// they succeed or fail.
					if (new Date(System.currentTimeMillis()).before(scheduleInfo.retryAfter)) {
						scheduledTaskOwner.scheduleRetry();
					}
					else {
						final TaskSource taskSource = (TaskSource) scheduledTaskOwner.taskSource;
						final Task first = taskSource.primaryTask();
						final Task second = taskSource.secondaryTask();
						final Task task = Tasks.whenAllComplete(first, second).continueWithTask(f, new TaskContinuation(scheduledTaskOwner, first, second, 1));
						// The completion step waits on the combined task and then runs on the same
						// executor.
						Tasks.whenAllComplete(task).continueWith(f, new TaskCompletion(7, scheduledTaskOwner, task));
					}
				}
				return;
			}
			case 12: {
				((ThreadLocal) ((RecaptchaCallWrapper) this.target).callback).set(Boolean.TRUE);
				return;
			}
			case 13: {
				((ProcessorHolder) this.target).processor.processPending();
				return;
			}
			case 14: {
				((ServiceHolder) this.target).service.refresh();
				return;
			}
			case 15: {
				final DialogFragment dialogFragment = (DialogFragment) this.target;
				dialogFragment.j0.onDismiss(dialogFragment.r0);
				return;
			}
			case 16: {
				final DrawableHolder drawableHolder = (DrawableHolder) this.target;
				// The state is applied before invalidating, so the redraw uses the new state.
				drawableHolder.applyState(true);
				drawableHolder.invalidateSelf();
				return;
			}
			case 17: {
				final DrawableView drawableView = (DrawableView) this.target;
				drawableView.hoverRunnable = null;
				drawableView.drawableStateChanged();
				return;
			}
			case 18: {
				final AnimationHolder animationHolder = (AnimationHolder) this.target;
				final ValueAnimator z = animationHolder.fadeAnimator;
				final int state = animationHolder.animationState;
				// State 1 cancels the running animator first and state 2 goes straight to the
				// fade; any other state returns with no change.
				if (state != 1) {
					if (state != 2) {
						return;
					}
				} else {
					z.cancel();
				}
				animationHolder.animationState = 3;
				// Fades from the current animated value down to 0 over 500 ms and marks the state
				// as 3.
				z.setFloatValues((Float) z.getAnimatedValue(), 0.0f);
				z.setDuration(500L);
				z.start();
				return;
			}
			case 19: {
				final FiamOwner fiamOwner = (FiamOwner) this.target;
				final FiamDisplay display = fiamOwner.display;
				final FiamWindowManager fiamWindows = display.windowManager;
				final BindingWrapper binding = fiamOwner.binding;
				final Activity activity = fiamOwner.activity;
				final BindingWrapper current = fiamWindows.currentBinding;
				// The show is refused when the current binding's root view is still on screen or
				// when the activity is finishing.
				if (current == null ? false : current.getRootView().isShown()) {
					FiamLog.log("Fiam already active. Cannot show new Fiam.");
				}
				else if (activity.isFinishing()) {
					FiamLog.log("Activity is finishing or does not have valid window token. Cannot show FIAM.");
				}
				else {
					final InAppConfig config = binding.getConfig();
					final int width = config.windowWidth;
					final int height = config.windowHeight;
					final int flags = config.windowFlags;
					final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(width, height, 1003,
							flags, -3);
					final Rect rect = FiamWindowManager.insetsOf(activity);
					// When the gravity's vertical bits equal 48 (TOP), the window is pushed down
					// by the activity's top inset.
					if ((config.windowGravity.intValue() & 0x30) == 48) {
						windowParams.y = rect.top;
					}
					windowParams.dimAmount = 0.3f;
					windowParams.gravity = config.windowGravity;
					windowParams.windowAnimations = 0;
					final WindowManager systemService = (WindowManager) activity.getSystemService("window");
					systemService.addView(binding.getRootView(), windowParams);
					final Rect insets = FiamWindowManager.insetsOf(activity);
					FiamLog.logPair("Inset (top, bottom)", insets.top, insets.bottom);
					FiamLog.logPair("Inset (left, right)", insets.left, insets.right);
					if (binding instanceof TouchableBinding) {
						final SwipeCallbacks callbacks = new SwipeCallbacks(binding, 22);
						DismissTouchListener touchListener;
						// A width of -1 (MATCH_PARENT) gets the plain dismiss listener. Narrower
						// windows get the window-aware one, which receives the layout params and
						// the window manager.
						if (config.windowWidth.intValue() == -1) {
							final ViewGroup rootLayout = ((TouchableBinding) binding).rootLayout;
							touchListener = new DismissTouchListener(rootLayout, callbacks);
						}
						else {
							final ViewGroup rootLayout = ((TouchableBinding) binding).rootLayout;
							touchListener = new WindowDismissTouchListener(rootLayout, callbacks, windowParams, systemService, binding);
						}
						((TouchableBinding) binding).rootLayout.setOnTouchListener(touchListener);
					}
					// Recording the binding lets a later run detect an active message through the
					// isShown check above.
					fiamWindows.currentBinding = binding;
				}
				// This check sits outside the if/else above, so it runs whichever branch was
				// taken. The view is made transparent and, over 1 ms, moved up by its measured
				// height, so a height of 200 gives a translationY of −200.
				if (binding.getConfig().animate) {
					final FiamAnimator animator = display.animator;
					final Application application = display.application;
					final View view = binding.getRootView();
					animator.getClass();
					view.setAlpha(0.0f);
					view.measure(-2, -2);
					final int offset = view.getMeasuredHeight() * -1;
					final Point point = new Point(0, offset);
					view.animate().translationX(point.x).translationY(point.y).setDuration(1L)
							.setListener(new SlideListener(0, view, application));
				}
				return;
			}
			case 20: {
				final androidx.fragment.app.Fragment b2 = (androidx.fragment.app.Fragment) this.target;
				if (b2.L != null) {
					b2.o().getClass();
				}
				return;
			}
			case 21: {
				((androidx.fragment.app.FragmentManager) this.target).z(true);
				return;
			}
			case 22: {
				final PendingState pendingState = (PendingState) this.target;
				pendingState.scheduled = false;
				pendingState.update();
				return;
			}
			case 23: {
				final TransportSubchannel subchannel = (TransportSubchannel) ((ChannelTask) this.target).subchannel;
				// The pending transport is captured before both fields are cleared, then shut down
				// with an UNAVAILABLE status.
				final ClientTransportHandle pendingTransport = subchannel.pendingTransport;
				subchannel.activeTransport = null;
				subchannel.pendingTransport = null;
				pendingTransport.shutdown(CallStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
				return;
			}
			case 24: {
				((io.grpc.internal.g) ((WebViewAdHandler) this.target).transport).h();
				return;
			}
			case 25: {
				io.grpc.internal.g transport = ((TransportOwner) this.target).transport;
				// Every step on the transport is preceded by checkOnContextThread, so this case
				// has to run on the transport's context thread.
				transport.m.checkOnContextThread();
				transport.m.checkOnContextThread();
				if (transport.Y != null) {
					transport.Y.cancel();
					transport.Y = null;
					transport.Z = null;
				}
				transport.m.checkOnContextThread();
				if (transport.v) {
					transport.u.d();
				}
				return;
			}
			case 26: {
				((TransportHolder3) this.target).channel.h();
				return;
			}
			case 27: {
				final TransportSubchannel subchannel = ((ChannelTaskHolder) this.target).subchannel;
				final CallStatus status = io.grpc.internal.g.f0;
				// Does no work here: it queues a kind 26 ChannelTask carrying f0 on the
				// subchannel's executor.
				subchannel.executor.execute(new ChannelTask(26, subchannel, status));
				return;
			}
			case 28: {
				Counter r1 = (Counter) this.target;
				final long value = r1.value;
				// Doubles the value, so 1000 becomes 2000. If 2×value overflows to a negative
				// number, max keeps the original value.
				final long max = Math.max(2L * value, value);
				final KeepAliveConfig config = (KeepAliveConfig) r1.config;
				// compareAndSet succeeds only if timeNanos still equals the value read above, so
				// two concurrent runs cannot double it twice. The warning is logged only on
				// success.
				if (config.timeNanos.compareAndSet(value, max)) {
					KeepAliveConfig.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{config.description, max});
				}
				return;
			}
			default: {
				final ClientTransport clientTransport = (ClientTransport) this.target;
				// The reader task is submitted before the lock is taken. Under the lock, the
				// in-flight limit is lifted to Integer.MAX_VALUE and pending streams are started.
				clientTransport.executor.execute(clientTransport.readerTask);
				synchronized (((ClientTransport) this.target).lock) {
					final ClientTransport transport = (ClientTransport) this.target;
					transport.maxInFlight = Integer.MAX_VALUE;
					transport.startPendingStreams();
				}
				return;
			}
		}
	}
}

/*
 * Bundles unrelated callbacks into one class: ResourcePath helpers, a fixed one-hour settings
 * policy, an image crossfade, profile-installer logging, and two hit-test walks over node chains.
 * Its only state is the final kind, which only get2 and toString read. canHitTest and hitTestChild
 * share one walk. A lone matching delegate is followed directly, and a NodeBuffer is created only
 * when a delegating node has two or more matching delegates.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import ir.dorravo.attribution.OnDeeplinkResponseListener;

import java.security.MessageDigest;
import java.util.ArrayList;

import kotlinx.coroutines.flow.SharingCommand;

import okio.ByteString;

import org.json.JSONObject;
import androidx.compose.ui.layout.LayoutModifier;

public class BaseViewStrategy
		implements
		SettingsTransform,
		KeyUpdater,
		ValueProvider4,
		Continuation,
		Mapper,
		InstanceSupplier,
		StartPolicy,
		DrawableTransition,
		OnDeeplinkResponseListener,
		HitTestNode,
		ObjectFactory,
		InstallDiagnostics,
		Condition,
		ModelSourceLoaderFactory {

	/**
	 * Set to the given value, or fixed at 7 and 13 by the other two constructors, which ignore
	 * their arguments; kinds 4 and 28 change what get2 and toString return.
	 */
	public final int kind;

	public BaseViewStrategy(int kind) {
		this.kind = kind;
	}

	public BaseViewStrategy(SourceHandle source) {
		this.kind = 7;
	}

	public BaseViewStrategy(FragmentConfig config, androidx.fragment.app.FragmentManager fragment) {
		this.kind = 13;
	}

	/**
	 * Returns false when the last name ends in ".class" per TextMatching.endsWith. The name is cut
	 * with ByteString.p from just past the position ByteString.k gives for a slash, or for a
	 * backslash when the slash search returns -1. A path with no separator, a volume letter and
	 * exactly two bytes gets an empty name.
	 */
	public static final boolean acceptsPath(ResourcePath path) {
		boolean nameNotEnds;
		ResourcePath root = ResourceRoots.root;
		ByteString sourceString = path.bytes;
		int slashPosition = ByteString.k(sourceString, ClubLineupViewModel.slash);
		if (slashPosition == -1) {
			slashPosition = ByteString.k(path.bytes, ClubLineupViewModel.backslash);
		}

		if (slashPosition != -1) {
			sourceString = ByteString.p(sourceString, slashPosition + 1, 0, 2);
		} else if (path.volumeLetter() != null && sourceString.size() == 2) {
			sourceString = ByteString.EMPTY;
		}

		nameNotEnds = !TextMatching.endsWith(sourceString.utf8(), ".class", true);
		return nameNotEnds;
	}

	/**
	 * Ignores helper, and buildFromJson returns this same policy without reading the JSON.
	 */
	public static SettingsData createPolicy(MediaSourceHelper helper) {
		Logs logs = new Logs(8);
		FeatureFlags flags = new FeatureFlags(true, false, false);
		// 3600000 ms is one hour, so a clock reading of 1000 gives expiresAt 3601000.
		long expiresAt = System.currentTimeMillis() + 3600000L;
		return new SettingsData(expiresAt, logs, flags, 10.0, 1.2, 60);
	}

	/**
	 * Applies StringUtils.removePrefix with base's text to target's text, turns backslashes into
	 * slashes and resolves the rest on ResourceRoots.root. For example, target "a/b\c" with base
	 * "a/" resolves "b/c". The getClass calls only throw on null.
	 */
	public static ResourcePath relativize(ResourcePath target, ResourcePath base) {
		target.getClass();
		base.getClass();

		String stringBase = base.bytes.utf8();
		ResourcePath relativePath = ResourceRoots.root;
		String stringTarget = target.bytes.utf8();
		String resultString = StringUtils.removePrefix(stringTarget, stringBase).replace('\\', '/');
		resultString.getClass();

		return relativePath.resolve(resultString);
	}

	@Override
	public SharingStrategy command(SubscriptionFlow subscriptionCount) {
		SharingCommand command = SharingCommand.START;
		return new StartSharingStrategy();
	}

	@Override
	public Object apply(Object input) {
		// Only a two-element array holding a String and then a GiftInfo yields a GiftEntry. Any
		// other length returns null after TextConcat.join gets the size, and wrong element types
		// throw ClassCastException.
		Object[] array = (Object[]) input;
		if (array.length == 2) {
			Object obj1 = array[0];
			Object obj2 = array[1];
			String name = (String) obj1;
			GiftInfo giftInfo = (GiftInfo) obj2;
			return new GiftEntry(name, giftInfo);
		}
		TextConcat.join(array.length, "Array of size 2 expected but got ");
		return null;
	}

	@Override
	public boolean canHitTest(BaseViewModel startNode) {
		NodeBuffer bufferNodes = null;
		BaseViewModel currentNode = startNode;
		while (true) {
			if (currentNode == null) {
				return false;
			} else if (currentNode instanceof PointerInputHandler) {
				if (((PointerInputHandler) currentNode).interceptOutOfBoundsChildEvents()) {
					return true;
				}
			} else if (((currentNode.kindSet & 16) != 0) && currentNode instanceof DelegatingNode) {
				DelegatingNode delegateNode = (DelegatingNode) currentNode;
				int foundCount = 0;
				for (BaseViewModel childNode = delegateNode.delegate; childNode != null; childNode = childNode.child) {
					if ((childNode.kindSet & 16) != 0) {
						foundCount++;
						if (foundCount == 1) {
							currentNode = childNode;
						} else {
							// From the second match on, pending nodes move to the buffer and
							// currentNode is cleared. If delegates A, B and C all match, A, B and
							// C end up buffered and the walk resumes from NodeBuffers.pop.
							if (bufferNodes == null) {
								bufferNodes = new NodeBuffer(new BaseViewModel[16]);
							}
							if (currentNode != null) {
								bufferNodes.add(currentNode);
								currentNode = null;
							}
							bufferNodes.add(childNode);
						}
					}
				}
				if (foundCount == 1) {
					continue;
				}
			}
			// Reached after a non-intercepting handler, a node that is neither kind, or a
			// delegating node with zero or several matching delegates.
			currentNode = NodeBuffers.pop(bufferNodes);
		}
	}

	@Override
	public void updateDiskCacheKey(byte[] keyBytes, Object value, MessageDigest messageDigest) {
	}

	@Override
	public Object get2() {
		switch (this.kind) {
			case 4:
				return new ArrayList();
		}
		return new LinkedEntryMap();
	}

	@Override
	public boolean transition(
			Object current,
			ImageTarget target
	) {
		// Crossfades over 300 ms from the view's current drawable to the new one. When the view
		// has none, a transparent ColorDrawable of color 0 is the first layer.
		Drawable drawable = (Drawable) current;
		ImageView imageView = target.view;
		Drawable previous = imageView.getDrawable();
		if (previous == null) {
			previous = new ColorDrawable(0);
		}

		TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, drawable});
		transitionDrawable.setCrossFadeEnabled(true);
		transitionDrawable.startTransition(300);
		imageView.setImageDrawable(transitionDrawable);
		return true;
	}

	@Override
	public int getHitTestDepth() {
		return 16;
	}

	@Override
	public SettingsData buildFromJson(
			MediaSourceHelper helper,
			JSONObject json
	) {
		return createPolicy(helper);
	}

	@Override
	public Object get() {
		return new SuppliedInstance();
	}

	@Override
	public boolean isChildInteractive(BaseViewModel childNode) {
		return true;
	}

	@Override
	public void onProfileCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public void onResultReceived(int code, Object data) {
		String message;
		switch (code) {
			case 1:
				message = "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				message = "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				message = "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				message = "RESULT_NOT_WRITABLE";
				break;
			case 5:
				message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				message = "RESULT_IO_EXCEPTION";
				break;
			case 8:
				message = "RESULT_PARSE_EXCEPTION";
				break;
			case 9:
			default:
				message = "";
				break;
			case 10:
				message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
		}

		// Codes 6, 7 and 8 log at error level with data cast to Throwable, so data must then be a
		// Throwable or null. Code 9 and unknown codes log an empty message.
		if (code == 6 || code == 7 || code == 8) {
			Log.e("ProfileInstaller", message, (Throwable) data);
			return;
		}
		Log.d("ProfileInstaller", message);
	}

	@Override
	public void hitTest(
			androidx.compose.ui.node.LayoutNode node,
			long pointerPosition,
			HitTestResults hitTestResult,
			int depthLevel,
			boolean isInnerHit
	) {
		node.B(pointerPosition, hitTestResult, depthLevel, isInnerHit);
	}

	@Override
	public ModelSourceLoader build(LoaderRegistry registry) {
		return new UriSourceLoader(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
	}

	@Override
	public boolean launchReceivedDeeplink(Uri deeplinkUri) {
		// Throws on a null Uri; otherwise returns true without reading it.
		deeplinkUri.getClass();
		return true;
	}

	public void onRangeChanged(ComposableAction action, int start, int count) {
	}

	public void setScreenBounds(Rect screenBounds, View targetView) {
		// On a 1080 × 2400 pixel display the rect becomes (0, 0, 1080, 2400), whatever the view's
		// own position.
		DisplayMetrics metrics = targetView.getResources().getDisplayMetrics();
		screenBounds.set(0, 0, metrics.widthPixels, metrics.heightPixels);
	}

	@Override
	public boolean test(Object input) {
		return true;
	}

	@Override
	public Object then(Task task) {
		if (!task.isSuccessful()) {
			Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
		}
		return null;
	}

	/**
	 * Walks the parent's bit-16 local descendants the same way canHitTest walks delegates. It
	 * returns true at a PointerInputHandler that shares input with its siblings, after setting
	 * hitDepth to the last result index, so three values give 2.
	 */
	@Override
	public boolean hitTestChild(
			HitTestResults hitTestResult,
			androidx.compose.ui.node.LayoutNode parent
	) {
		LayoutModifier visitedModifier = parent.F.d;
		visitedModifier.getClass();

		BaseViewModel comparisonModifier = visitedModifier.headNode(NodeKinds.includeSelfInTraversal(16));
		// Nothing is searched unless the head node exists and is attached, and failState is called
		// when its node is detached.
		if (comparisonModifier != null && comparisonModifier.isAttached) {
			if (!comparisonModifier.node.isAttached) {
				Preconditions2.failState("visitLocalDescendants called on an unattached node");
			}

			BaseViewModel subModifier = comparisonModifier.node;
			// aggregateChildKindSet lets the whole chain be skipped when no node in it carries bit
			// 16.
			if ((subModifier.aggregateChildKindSet & 16) != 0) {
				for (BaseViewModel current = subModifier; current != null; current = current.child) {
					if ((current.kindSet & 16) != 0) {
						BaseViewModel node = current;
						NodeBuffer stack = null;

						while (node != null) {
							if (node instanceof PointerInputHandler) {
								if (((PointerInputHandler) node).sharePointerInputWithSiblings()) {
									hitTestResult.hitDepth = hitTestResult.values.size - 1;
									return true;
								}
							} else if (((node.kindSet & 16) != 0) && node instanceof DelegatingNode) {
								DelegatingNode delegatingNode = (DelegatingNode) node;
								int count = 0;

								for (BaseViewModel delegatedChild = delegatingNode.delegate; delegatedChild != null; delegatedChild = delegatedChild.child) {
									if ((delegatedChild.kindSet & 16) != 0) {
										++count;
										if (count == 1) {
											node = delegatedChild;
										} else {
											if (stack == null) {
												stack = new NodeBuffer(new BaseViewModel[16]);
											}

											if (node != null) {
												stack.add(node);
												node = null;
											}

											stack.add(delegatedChild);
										}
									}
								}

								if (count == 1) {
									continue;
								}
							}
							node = NodeBuffers.pop(stack);
						}
					}
				}
			}
		}

		return false;
	}

	@Override
	public boolean isHitTestTarget(androidx.compose.ui.node.LayoutNode node) {
		return true;
	}

	@Override
	public String toString() {
		return this.kind == 28 ? "SharingStarted.Eagerly" : super.toString();
	}
}

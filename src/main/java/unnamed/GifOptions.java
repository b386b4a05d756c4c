/*
 * Defines two Glide memory options under fixed keys: a decode format defaulting to
 * DecodeFormat.DEFAULT and an animation-off flag defaulting to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions {
	public static final Option decodeFormatOption = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);

	public static final Option disableAnimationOption = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);

}

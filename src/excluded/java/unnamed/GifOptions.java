package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public abstract class GifOptions {
	/**
	 * Keys are fixed strings; animation stays on unless DisableAnimation is set to true.
	 */
	public static final ConfigOption decodeFormatOption = ConfigOption.create(DecodeFormat.c, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

	public static final ConfigOption disableAnimationOption = ConfigOption.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");

}

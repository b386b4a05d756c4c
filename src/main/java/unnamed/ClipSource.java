package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Access to a piece of clip content, its description and uris.
 */
public abstract interface ClipSource {

	public abstract ClipDescription getDescription();

	/**
	 * Extras are returned as a plain Object, so callers must cast them.
	 */
	public abstract Object getExtras();

	public abstract Uri getHtmlUri();

	public abstract Uri getUri();

	public abstract void clear();
}

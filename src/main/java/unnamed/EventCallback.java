/*
 * Single-method callback that receives a BaseFilter through onEvent.
 */
package unnamed;

public interface EventCallback {
	void onEvent(BaseFilter baseFilter);
}

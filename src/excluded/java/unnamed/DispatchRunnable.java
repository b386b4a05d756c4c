/*
 * Holds a Function0 until run is called. Kinds 0 to 4 and 8 to 10 invoke it directly on the
 * running thread, kinds 5, 6 and 7 pass it to ExecutorsKt helpers, and any other kind passes it to
 * a separate helper.
 */
package unnamed;

import ir.dorravo.internal.ExecutorsKt;
import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
	public final Function0 block;
	public final int kind;

	public DispatchRunnable(int kind, Function0 block) {
		super();

		this.kind = kind;
		this.block = block;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		Function0 block = this.block;
		switch (kind) {
			case 0:
				block.invoke();
				return;
			case 1:
				block.invoke();
				return;
			case 2:
				block.invoke();
				return;
			case 3:
				block.invoke();
				return;
			case 4:
				block.invoke();
				return;
			case 5:
				ExecutorsKt.a(block);
				return;
			case 6:
				ExecutorsKt.c(block);
				return;
			case 7:
				ExecutorsKt.b(block);
				return;
			case 8:
				block.invoke();
				return;
			case 9:
				block.invoke();
				return;
			case 10:
				block.invoke();
				return;
		}

		ir.dorravo.m.c.a(block);
	}
}

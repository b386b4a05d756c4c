/*
 * CharacterIterator over the chars at indexes 0 up to endIndex of a CharSequence, starting at
 * index 0. Any read at endIndex or before the start yields 65535, the CharacterIterator DONE
 * value, in place of a char.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
	public final int endIndex;
	public int index;
	public final CharSequence text;

	@Override
	public final Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException unused) {
			throw new InternalError();
		}
	}

	@Override
	public final char current() {
		int i = this.index;
		if (i == this.endIndex) {
			// At endIndex it returns DONE instead of reading past the range.
			return 65535;
		}
		return this.text.charAt(i);
	}

	@Override
	public final char first() {
		this.index = 0;
		return current();
	}

	@Override
	public final int getBeginIndex() {
		return 0;
	}

	@Override
	public final int getEndIndex() {
		return this.endIndex;
	}

	@Override
	public final int getIndex() {
		return this.index;
	}

	@Override
	public final char last() {
		int i = this.endIndex;
		// Empty range: index is set to 0 and DONE is returned.
		if (i == 0) {
			this.index = i;
			return 65535;
		}
		int i2 = i - 1;
		this.index = i2;
		return this.text.charAt(i2);
	}

	@Override
	public final char next() {
		int i = this.index + 1;
		this.index = i;
		int i2 = this.endIndex;
		// Stepping past the end pins index at endIndex; e.g. endIndex 3, index 2: next sets 3 and
		// returns DONE.
		if (i >= i2) {
			this.index = i2;
			return 65535;
		}
		return this.text.charAt(i);
	}

	@Override
	public final char previous() {
		int i = this.index;
		// At the start, index stays put and DONE is returned.
		if (i <= 0) {
			return 65535;
		}
		int i2 = i - 1;
		this.index = i2;
		return this.text.charAt(i2);
	}

	@Override
	public final char setIndex(int i) {
		// endIndex itself is accepted and gives DONE. Any index outside 0 to endIndex goes to
		// ErrorReporter.report; if that returns, the result is char 0 and index is unchanged.
		if (i <= this.endIndex && i >= 0) {
			this.index = i;
			return current();
		}
		ErrorReporter.report("invalid position");
		return 0;
	}

	public CharSequenceIterator(CharSequence charSequence, int i) {
		this.text = charSequence;
		this.endIndex = i;
		this.index = 0;
	}
}

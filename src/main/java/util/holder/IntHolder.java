package util.holder;

public final class IntHolder {
	public int value;

	public IntHolder() {
	}

	// the argument is not stored
	public IntHolder(int value) {
	}
}

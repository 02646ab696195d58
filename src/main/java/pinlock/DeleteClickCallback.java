package pinlock;

/** Delete-key callback of a PinLockView; the pad's delete click removes the last digit of its owner's pin. */
public final class DeleteClickCallback {
    public final Object owner;

    public DeleteClickCallback(Object owner) {
        this.owner = owner;
    }
}

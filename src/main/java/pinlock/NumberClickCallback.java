package pinlock;

/** Digit-key callback of a PinLockView; the pad's digit clicks append to its owner's pin. */
public final class NumberClickCallback {
    public final Object owner;

    public NumberClickCallback(Object owner) {
        this.owner = owner;
    }
}

package holder;

/**
 * A pair of values handed between editor tasks, by kind: 19 the frame download (its executor and
 * activity); the text-edit panel's holder keeps the text sticker and its sticker helper.
 */
public final class ValueHolder {
    public final int kind;
    public Object first;
    public Object second;

    public ValueHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}

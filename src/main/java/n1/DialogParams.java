package n1;

/** Pair of values a dialog's buttons work on; kind 6 is the feedback dialog (activity, preferences). */
public final class DialogParams {
    public final int kind;
    public Object first;
    public Object second;

    public DialogParams(int kind) {
        this.kind = kind;
    }
}

package defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The stateless no-op callback: does nothing and returns Unit. */
public final class DefaultAction implements Function0<Unit> {
    public static final DefaultAction INSTANCE = new DefaultAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}

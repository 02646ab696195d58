package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of MutableExtras: the extra values by key.
 */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}

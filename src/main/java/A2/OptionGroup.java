package A2;

import java.util.List;

/** A group of checkable entries; selected is true when the whole group is checked. */
public class OptionGroup<T extends OptionItem> {
    public List<T> items;
    public boolean selected;
}

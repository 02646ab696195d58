package A2;

/** A checkable entry of a duplicate group: its MediaStore id and whether it is checked. */
public class OptionItem {
    public long id;
    public boolean selected;
}

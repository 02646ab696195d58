// Stand-in for the end-icon click action of Material's text field (package-private in the served library).
package textfield;

public interface ActionItem {
    void dispatch();
}

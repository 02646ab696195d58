// Stand-in for the AspectJ runtime's join-point signature (not on the build path): the text a join point prints.
package dialogs;

public final class FileTransferDialog {
    private final String label;

    public FileTransferDialog(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

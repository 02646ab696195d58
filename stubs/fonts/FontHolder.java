// Stand-in for androidx.core's font request callback holder: what the loaded typeface goes to.
package fonts;

public final class FontHolder {
    public Object attachment;

    public FontHolder(Object attachment) {
        this.attachment = attachment;
    }
}

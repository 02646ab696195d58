// Stand-in for a library's last two slot types of a four-slot holder that R8 merged into MultiRoleHelper (kind 9, which the app never builds).
package parts;

public class TrailingPart {
}

// Stand-in for the AspectJ-style runtime support object the code names JoinPointSupport (not served).
package aspects;

public final class JoinPointSupport {
    public static final JoinPointSupport shared = new JoinPointSupport();
}

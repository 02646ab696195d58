// Stand-in for firebase-sessions' SessionEvent (not on the build's class path).
package sessions;

public final class SessionEvent {
    public final int eventType;
    public final Object sessionData;
    public final Object applicationInfo;

    public SessionEvent(int eventType, Object sessionData, Object applicationInfo) {
        this.eventType = eventType;
        this.sessionData = sessionData;
        this.applicationInfo = applicationInfo;
    }
}

// Stand-in for firebase-sessions' SessionSubscriber.Name.
package subscribers;

public enum SubscriberName {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}

/*
 * Builds an ActionSession for an action id and callback, wrapping the id in a new ActionState and
 * always passing the shared static defaultOptions plus the fixed values 7 and false.
 */
package app.core.session;

import actions.ActionSession;
import config.SessionConfig;
import state.ActionState;

public abstract class SessionFactory {

    public static final SessionConfig defaultOptions = new SessionConfig(6);

    public static ActionSession createSession(int actionId, SessionCallback callback) {
        ActionState state = new ActionState(actionId);
        SessionConfig options = defaultOptions;
        return new ActionSession(7, state, callback, options, false);
    }
}

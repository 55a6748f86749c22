/*
 * Abstract signal transport with a targeted send and a keyed broadcast.
 */
package com.telrerix.game.transport;

public abstract class SignalSender {
    public abstract void send(String toId, Object command);
    public abstract void broadcast(String key, Object message);
}

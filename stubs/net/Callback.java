// Stand-in for Play Services ads' Volley-style response callback.
package net;

public interface Callback {
    void deliver(Object response);
}

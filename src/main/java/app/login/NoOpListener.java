package app.login;

import c.q.b.i.a;

/*单例类*/
public final class NoOpListener implements a {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final NoOpListener INSTANCE = new NoOpListener();

    private NoOpListener() {
    }

    /**
     * Deliberately does nothing.
     */
    public final void a() {
    }
}

package app.moment.ui;

import c.q.b.i.a;

/**
 * Shared callback whose only method does nothing.
 */
public final class NoOpCallback implements a {

    public static final NoOpCallback INSTANCE = new NoOpCallback();
    private NoOpCallback() {}

    @Override
    public final void a() {}
}

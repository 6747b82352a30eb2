package app.greeting;

import lib.widget.popup.listener.SimpleCallback;

public final class NoOpCallback implements SimpleCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public final void onCallback() {
    }
}

package camera.listener;

/**
 * The two buttons shown over a taken picture or a recorded video.
 */
public interface ConfirmCancelListener {
    void cancel();

    void confirm();
}

package camera.listener;

/**
 * Events of the capture button: a tap takes a picture, a long press records (times in ms).
 */
public interface RecordListener {
    void takePictures();

    void recordStart();

    void recordShort(long recordTime);

    void recordEnd(long recordTime);

    void recordZoom(float zoom);

    void recordError();
}

package app.preview;

import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * Process-wide holder of one IZoomMediaLoader, created when LoaderHolder is first used; getLoader
 * throws until the loader is assigned.
 */
public class ZoomMediaLoader {


  /**
   * Volatile, so an assignment made on one thread is seen by getLoader on another.
   */
  public volatile IZoomMediaLoader loader;

  // Holds the single shared instance.
  public static class LoaderHolder {
    public static ZoomMediaLoader instance = new ZoomMediaLoader();
  }

  private ZoomMediaLoader() {
  }

  public IZoomMediaLoader getLoader() {
    if (loader == null) {
      throw new NullPointerException("ZoomMediaLoader loader  no init");
    }
    return loader;
  }
}

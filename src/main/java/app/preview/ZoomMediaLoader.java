package app.preview;

import app.preview.loader.MediaLoader;

public class ZoomMediaLoader {


  public volatile MediaLoader loader;

  // Holds the single shared instance.
  public static class LoaderHolder {
    public static ZoomMediaLoader instance = new ZoomMediaLoader();
  }

  private ZoomMediaLoader() {
  }

  public MediaLoader getLoader() {
    if (loader == null) {
      throw new NullPointerException("ZoomMediaLoader loader  no init");
    }
    return loader;
  }
}

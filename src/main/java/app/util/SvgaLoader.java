package app.util;

import app.util2.AppUtils;

import com.elnera.social.miyuan.App;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class SvgaLoader {
    static {
        new ConcurrentHashMap<>();
    }

    /**
     * Parses an SVGA stream sized to the screen and delivers the result to callback.
     */
    public static void loadSvga(InputStream inputStream, String name, c.t.a.h_2.d callback) {
        c.t.a.h_2 parser = c.t.a.h_2.h.b();
        int screenWidth = AppUtils.getScreenWidth(App.context);
        int screenHeight = AppUtils.getScreenHeight(App.context);
        // Screen width and height in pixels give the parser its frame size.
        parser.b = screenWidth;
        parser.c_4 = screenHeight;
        parser.a(inputStream, name, callback, true);
    }
}

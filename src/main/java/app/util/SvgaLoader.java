/*
 * Decodes an SVGA animation from a stream with the shared SVGAParser, after sizing its frames to
 * the screen.
 */
package app.util;

import app.util2.AppUtils;
import com.opensource.svgaplayer.SVGAParser;

import com.elnera.social.miyuan.App;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class SvgaLoader {
    static {
        new ConcurrentHashMap<>();
    }

    public static void loadSvga(InputStream inputStream, String name, SVGAParser.ParseCompletion callback) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        int screenWidth = AppUtils.getScreenWidth(App.context);
        int screenHeight = AppUtils.getScreenHeight(App.context);
        // The parser is shared, so these frame dimensions also apply to any later decode that uses
        // it.
        parser.mFrameWidth = screenWidth;
        parser.mFrameHeight = screenHeight;
        parser.decodeFromInputStream(inputStream, name, callback, true);
    }
}

package app.ui.binding;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public class ImageLoader {
    public void loadInto(Object data, ImageView img) {
        c.g.a.j_2 request = c.g.a.b
                .a(img)
                .e();
        request.F = data;
        request.L = true;
        request
                .a(new c.g.a.s.h_2().a(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .a(img);
    }

    public File fetchFile(Context ctx, Object data) {
        try {
            c.g.a.j_2 request = c.g.a.b
                    .b(ctx)
                    .h();
            request.F = data;
            request.L = true;
            return (File) request
                    .c(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (Exception e) {

            e.printStackTrace();
        }

        return null;
    }
}

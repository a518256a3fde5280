package app.media2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import app.R;
import i.f.a.l.w.c.y;

import java.io.File;
import java.util.Objects;

public class ImageLoaderUtils {

    public static String ensureHttpPrefix(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        return url;
    }

    public static void loadCircleImageWithBorderWidth(final Context context, Object url, final ImageView imageView, final int borderWidth) {
        i.f.a.g_2 builder = i.f.a.b_2.e(context).b();
        // set the model to load
        builder.S = url;
        builder.W = true;
        ((i.f.a.g_2) ((i.f.a.g_2) ((i.f.a.g_2) ((i.f.a.g_2) ((i.f.a.g_2) builder.c()).n(2131623943)).h(2131623943))
                .i(2131623943)).v(new i.f.a.l.w.c.i_2(), true)).E(new i.f.a.p.k.b_2(imageView) {
            @Override
            public void setResource(Bitmap bitmap) {
                Resources resources = context.getResources();
                if (borderWidth > 0) {
                    Context viewContext = imageView.getContext();
                    if (bitmap != null) {
                        // Crop to a circle with a 4px margin and draw a border ring around it
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int halfHeight = height / 2;
                        int halfWidth = width / 2;
                        int min = Math.min(halfHeight, halfWidth);
                        Bitmap output = Bitmap.createBitmap(width + 8, height + 8, Bitmap.Config.ARGB_8888);
                        Paint paint = new Paint();
                        paint.setAntiAlias(true);
                        Canvas canvas = new Canvas(output);
                        canvas.drawARGB(0, 0, 0, 0);
                        paint.setStyle(Paint.Style.FILL);
                        float centerX = halfWidth + 4;
                        float centerY = halfHeight + 4;
                        float radius = min;
                        canvas.drawCircle(centerX, centerY, radius, paint);
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        canvas.drawBitmap(bitmap, 4.0F, 4.0F, paint);
                        paint.setXfermode(null);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setColor(h.j.c.a.b(viewContext, 2131099736));
                        paint.setStrokeWidth(borderWidth);
                        canvas.drawCircle(centerX, centerY, radius, paint);
                        bitmap = output;
                    }
                }
                h.j.d.l.b_2 drawable = new h.j.d.l.a(resources, bitmap);
                drawable.b(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        url = ensureHttpPrefix(url);
        loadCircleImageWithBorderWidth(context, url, imageView, 0);
    }

    public static void loadCircleImageBordered(Context context, String url, ImageView imageView, int borderedWidth) {
        url = ensureHttpPrefix(url);
        loadCircleImageWithBorderWidth(context, url, imageView, borderedWidth);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        boolean finish = context instanceof Activity && ((Activity) context).isDestroyed();
        if (finish) {
            return;
        }

        url = ensureHttpPrefix(url);

        ((i.f.a.g_2) ((i.f.a.g_2) i.f.a.b_2.e(context)
                .h(url)
                .n(R.drawable.icon_place_holder))
                .h(R.drawable.place_holder))
                .G(imageView);
    }

    public static void loadRoundedImage(final Context context, final String url, final ImageView imageView, final int round) {
        try {
            i.f.a.g_2 builder = i.f.a.b_2.e(context).b();
            builder.J(ensureHttpPrefix(url));
            ((i.f.a.g_2) builder.y(new i.f.a.l.w.c.i_2(), new m.a.a.a.b_2(round)))
                    .E(new i.f.a.p.k.b_2(imageView) {
                        @Override
                        public void setResource(Bitmap resource) {
                            if (resource == null)
                                return;

                            Resources res = context.getResources();
                            h.j.d.l.b_2 d = new h.j.d.l.a(res, resource);
                            d.b(true);
                            imageView.setImageDrawable(d);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageSilently(Context context, String url, ImageView imageView) {
        try {
            boolean finish = context instanceof Activity && ((Activity) context).isDestroyed();
            if (finish) {
                return;
            }

            url = ensureHttpPrefix(url);

            i.f.a.b_2.e(context)
                    .h(url)
                    .G(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadFileImage(Context context, File imageFile, int borderSize, ImageView imageView) {
        boolean finish = context instanceof Activity && ((Activity) context).isDestroyed();
        if (finish) {
            return;
        }

        i.f.a.g_2 builder = i.f.a.b_2.e(context).c();
        // set the model to load
        builder.S = imageFile;
        builder.W = true;
        i.f.a.p.a options = new i.f.a.p.h_2();
        i.f.a.l.b_2 format = i.f.a.l.b_2.PREFER_RGB_565;
        Objects.requireNonNull(format, "Argument must not be null");
        i.f.a.p.a request = (i.f.a.g_2) builder.a(options.q(i.f.a.l.w.c.m_2.a_4, format)
                        .q(i.f.a.l.w.g.i_2.a, format))
                .y(new i.f.a.l.w.c.i_2(),
                        new y(borderSize));
        ((i.f.a.g_2) ((i.f.a.g_2) ((i.f.a.g_2) request
                .q(i.f.a.l.w.c.c.a, 10))
                .n(R.drawable.icon_place_holder))
                .h(R.drawable.place_holder))
                .G(imageView);
    }

    public static void loadImageOrGif(Context context, String url, int borderSize, ImageView imageView) {
        Uri uri = Uri.parse(url);
        boolean mIsGif = false;
        if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".gif")) {
            mIsGif = true;
        }

        if (mIsGif) {
            i.f.a.g_2 builder = i.f.a.b_2.e(context).c();
            builder.S = url;
            builder.W = true;
            i.f.a.g_2 request = (i.f.a.g_2) builder.y(new i.f.a.l.w.c.i_2(),
                    new y(borderSize));
            i.f.a.l.w.e.c transition = i.f.a.l.w.e.c.b();
            request.R = transition;
            request.V = false;
            ((i.f.a.g_2) ((i.f.a.g_2) ((i.f.a.g_2) request
                    .n(R.drawable.icon_place_holder))
                    .i(R.drawable.icon_place_holder))
                    .h(R.drawable.place_holder))
                    .G(imageView);
        } else {
            i.f.a.g_2 builder = i.f.a.b_2.e(context).c();
            builder.S = url;
            builder.W = true;
            i.f.a.g_2 request = (i.f.a.g_2) ((i.f.a.g_2) builder.g()).y(new i.f.a.l.w.c.i_2(),
                    new y(borderSize));
            i.f.a.l.w.e.c transition = i.f.a.l.w.e.c.b();
            request.R = transition;
            request.V = false;
            ((i.f.a.g_2) ((i.f.a.g_2) ((i.f.a.g_2) request
                    .n(R.drawable.icon_place_holder))
                    .i(R.drawable.icon_place_holder))
                    .h(R.drawable.place_holder))
                    .G(imageView);
        }
    }

}

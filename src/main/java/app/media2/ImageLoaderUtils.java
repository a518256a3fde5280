/*
 * Loads images into ImageViews through Glide in several variants: plain, circular with an optional
 * drawn border, rounded-corner, file-backed and GIF-aware. String-URL entry points pass through
 * ensureHttpPrefix. Several return early when the context is a destroyed Activity, since Glide
 * rejects loads for one. The circle loaders delegate to loadCircleImageWithBorderWidth, which
 * post-processes the decoded bitmap in a custom target before setting it.
 */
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

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import java.io.File;
import java.util.Objects;

public class ImageLoaderUtils {

    public static String ensureHttpPrefix(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        return url;
    }

    /**
     * url is an Object, so any model Glide accepts can be passed. A borderWidth of 0 or less skips
     * the border drawing and only makes the bitmap circular.
     */
    public static void loadCircleImageWithBorderWidth(final Context context, Object url, final ImageView imageView, final int borderWidth) {
        Glide.with(context).asBitmap()
                .load(url)
                .centerCrop().placeholder(2131623943).error(2131623943)
                .fallback(2131623943).transform(new CenterCrop()).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap bitmap) {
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
                        // The output is 8px larger in each dimension, so the image sits at offset
                        // 4. For example, a 100x80 bitmap gives a 108x88 canvas with center (54,
                        // 44) and radius 40, the smaller half-side.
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
                        // SRC_IN keeps bitmap pixels only where the filled circle was drawn,
                        // clipping the image to the disc.
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        canvas.drawBitmap(bitmap, 4.0F, 4.0F, paint);
                        paint.setXfermode(null);
                        // The stroke is centred on the same radius, so half of borderWidth
                        // overlaps the image edge and half extends into the 4px margin.
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setColor(ContextCompat.getColor(viewContext, 2131099736));
                        paint.setStrokeWidth(borderWidth);
                        canvas.drawCircle(centerX, centerY, radius, paint);
                        bitmap = output;
                    }
                }
                // The circular drawable clips again, so the unbordered path also ends up round.
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                drawable.setCircular(true);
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
        // Glide rejects loads started for a destroyed Activity, so this returns without loading.
        boolean finish = context instanceof Activity && ((Activity) context).isDestroyed();
        if (finish) {
            return;
        }

        url = ensureHttpPrefix(url);

        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.icon_place_holder)
                .error(R.drawable.place_holder)
                .into(imageView);
    }

    public static void loadRoundedImage(final Context context, final String url, final ImageView imageView, final int round) {
        try {
            // The transformation rounds the bitmap itself, and the drawable's corner radius rounds
            // it again at display. Exceptions thrown while starting the request are caught and
            // only logged.
            Glide.with(context).asBitmap()
                    .load(ensureHttpPrefix(url))
                    .transform(new CenterCrop(), new RoundedCornersTransformation(round, 0))
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // A null resource leaves the previously shown image in place.
                            if (resource == null)
                                return;

                            Resources res = context.getResources();
                            RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(res, resource);
                            d.setCornerRadius(round);
                            imageView.setImageDrawable(d);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like loadImage but sets no placeholder or error images, and any exception from
     * starting the load is caught and logged.
     */
    public static void loadImageSilently(Context context, String url, ImageView imageView) {
        try {
            boolean finish = context instanceof Activity && ((Activity) context).isDestroyed();
            if (finish) {
                return;
            }

            url = ensureHttpPrefix(url);

            Glide.with(context)
                    .load(url)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadFileImage(Context context, File imageFile, int borderSize, ImageView imageView) {
        boolean finish = context instanceof Activity && ((Activity) context).isDestroyed();
        if (finish) {
            return;
        }

        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, roughly halving
        // decode memory when Glide honours the preference.
        DecodeFormat format = DecodeFormat.PREFER_RGB_565;
        Objects.requireNonNull(format, "Argument must not be null");
        // encodeQuality sets the compression quality Glide uses when it encodes the transformed
        // result for its cache.
        Glide.with(context).asDrawable()
                .load(imageFile)
                .apply(new RequestOptions().format(format))
                .transform(new CenterCrop(), new RoundedCorners(borderSize))
                .encodeQuality(10)
                .placeholder(R.drawable.icon_place_holder)
                .error(R.drawable.place_holder)
                .into(imageView);
    }

    public static void loadImageOrGif(Context context, String url, int borderSize, ImageView imageView) {
        Uri uri = Uri.parse(url);
        boolean mIsGif = false;
        if (uri.getPath() != null && uri.getPath().toLowerCase().endsWith(".gif")) {
            mIsGif = true;
        }

        // Both branches crop, round corners by borderSize, and cross-fade. asDrawable lets Glide
        // return an animated drawable when the data is a GIF.
        if (mIsGif) {
            Glide.with(context).asDrawable()
                    .load(url)
                    .transform(new CenterCrop(), new RoundedCorners(borderSize))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.icon_place_holder)
                    .fallback(R.drawable.icon_place_holder)
                    .error(R.drawable.place_holder)
                    .into(imageView);
        } else {
            Glide.with(context).asDrawable()
                    .load(url)
                    .centerCrop().transform(new CenterCrop(), new RoundedCorners(borderSize))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.icon_place_holder)
                    .fallback(R.drawable.icon_place_holder)
                    .error(R.drawable.place_holder)
                    .into(imageView);
        }
    }

}

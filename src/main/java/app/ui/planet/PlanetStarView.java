/*
 * Draws one planet entry: a sign line, a pulsing coloured circle with avatar and ring bitmaps, and
 * a nickname and subtitle beneath. onSizeChanged measures the strings, sets every draw position
 * and decides whether the sign scrolls. onDraw fades and shrinks the entry by scale and advances
 * the scroll and shadow state on each call. The sign, nickname and subtitle must be non-null
 * before layout. setAvatarUrl loads a circle-cropped avatar on a background executor, and the
 * default bitmap is drawn until then.
 */
package app.ui.planet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import app.location.ExecutorHolder;

import app.media2.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import net.mirinor.R;

public class PlanetStarView extends View {
    public Paint avatarPaint;
    public Bitmap ringBitmap, defaultBitmap;
    public Paint blackPaint;
    public Paint redPaint;
    public Paint textPaint;
    public Paint signPaint;
    public Paint signShadowPaint;
    public String avatarUrl;
    public String sign;
    public int starColor;
    public int matchColor;
    public float scale;
    public int signTextSize;
    public float textTop;
    public float signX;
    public float signWidth;
    public float centerX;
    public float centerY;
    public int planetSize;
    /**
     * Starts at 42dp; setAvatarUrl replaces it with the ring bitmap height minus twice the
     * padding.
     */
    public int avatarSize = DisplayUtils.dp2px(getContext(), 42);
    public float nicknameX;
    public float nicknameY;
    public float subtitleX;
    public float subtitleY;
    public String nickname;
    public String subtitle;
    public int padding = DisplayUtils.dp2px(getContext(), 4);
    public float ringOffset;
    public int ringSize = DisplayUtils.dp2px(getContext(), 42);
    public int nameTextSize;
    public Bitmap avatarBitmap;
    public float ringRadius;
    /**
     * Stays -1 only until the constructor sets it to ringRadius; onDraw then moves it by step
     * between 1 and the drawn radius.
     */
    public float shadowRadius = -1;
    public boolean direction = false;
    public float step = 1;
    /**
     * maxScroll, minScroll and scrollOffset are set by onSizeChanged only when the sign is wider
     * than the view.
     */
    public float maxScroll = 0;
    public float minScroll = 0;
    public float scrollOffset = 5;
    public boolean hasShadow;
    public boolean scrolling;



    public PlanetStarView(Context context) {
        super(context);
        blackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blackPaint.setColor(Color.BLACK);
        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setColor(Color.RED);
        avatarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        avatarPaint.setColor(Color.BLACK);
        signTextSize = DisplayUtils.sp2px(context, 9);
        signPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signPaint.setColor((0x7f << 24 | (0xee << 16) | (0xee << 8) | 0xee));
        signPaint.setTextSize(signTextSize);
        signShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        signShadowPaint.setColor(0x7f << 24 | (0xee << 16) | (0xee << 8) | 0xee);
        signShadowPaint.setTextSize(DisplayUtils.sp2px(context, 9));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xffffffff);
        nameTextSize = DisplayUtils.sp2px(context, 6);
        textPaint.setTextSize(nameTextSize);

        // A software layer is used so that the shadow layer set on the circle paint in onDraw is
        // rendered.
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
        //LinearGradient线性渐变的类
        int shaderLength = DisplayUtils.sp2px(context, 50);
        planetSize = DisplayUtils.sp2px(context, 20);
        // The gradient spans 50sp from right to left, and its outer 15 percent at each end blends
        // into the low-alpha end colour.
        signPaint.setShader(new LinearGradient(shaderLength, 0, 0, 0, new int[]{(0x33 << 24 | (0x33 << 16) | (0x33 << 8) | 0x33), 0xffffffff, 0xffffffff, (0x33 << 24 | (0x33 << 16) | (0x33 << 8) | 0x33)}, new float[]{0.0f, 0.15f, 0.85f, 1.0f},
                Shader.TileMode.CLAMP));
        signShadowPaint.setShader(new LinearGradient(shaderLength, 0, 0, 0, new int[]{(0x33 << 24 | (0x33 << 16) | (0x33 << 8) | 0x33), 0xff888888, 0xff888888, (0x33 << 24 | (0x33 << 16) | (0x33 << 8) | 0x33)}, new float[]{0.0f, 0.15f, 0.85f, 1.0f},
                Shader.TileMode.CLAMP));

        // With planetSize 60px, for example, ringRadius is 45 and ringOffset 15; ringRadius then
        // drops to 42, shadowRadius starts at 42 and step is 2.625.
        ringRadius = planetSize * 3f / 4;
        ringOffset = planetSize - ringRadius;

        ringRadius = ringRadius - 3;
        shadowRadius = ringRadius;
        step = shadowRadius / 16;

        ringBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.circle_white);
        defaultBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.default_avatar_icon);

    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        float radius = ringOffset;
        //求两个或多个数中的最小值
        float value = Math.min(scale * 0.65f, 1);
        int alpha = (int) (255 * value);
        radius = radius * value;
        signPaint.setARGB(alpha, 0xee, 0xee, 0xee);
        if (scrolling) {
            canvas.drawText(sign, maxScroll - scrollOffset, textTop, signPaint);
        } else {
            canvas.drawText(sign, signX, textTop, signPaint);
        }
        // The fade alpha is moved to the top byte and ORed onto starColor and later matchColor, so
        // it fully applies only when their alpha bits are zero; for example, 165 gives a black
        // alpha of 90.
        alpha = alpha << 24;
        int newStarColor = starColor | alpha;
        redPaint.setColor(newStarColor);
        blackPaint.setAlpha(0xff - (alpha >>> 24));
        if (hasShadow) {
            redPaint.setShadowLayer(shadowRadius, 1, 1, newStarColor);
            canvas.drawCircle(centerX, centerY, radius, redPaint);
            canvas.drawCircle(centerX, centerY, radius, redPaint);
        }
        // avatarBitmap stays null until the background load in setAvatarUrl succeeds, so the
        // default bitmap is drawn meanwhile.
        if (avatarBitmap != null) {
            canvas.drawBitmap(avatarBitmap, centerX - avatarSize / 2 + padding / 4, centerY + padding / 4, avatarPaint);
        } else {
            canvas.drawBitmap(defaultBitmap, centerX - avatarSize / 2 - padding, centerY - padding, avatarPaint);
        }
        canvas.drawBitmap(ringBitmap, centerX - ringSize / 2 - padding, centerY - padding, avatarPaint);
        // The black overlay's alpha rises as scale falls, which darkens the entry as it fades.
        canvas.drawCircle(centerX, centerY + ringSize / 2, ringSize / 2, blackPaint);
        textPaint.setColor(alpha | matchColor);
        canvas.drawText(nickname, nicknameX, nicknameY, textPaint);
        canvas.drawText(subtitle, subtitleX, subtitleY, textPaint);

        if (hasShadow || scrolling) {
            if (scrolling) {
                // Example: a width of 100 and a sign width of 150 give maxScroll 250 and minScroll
                // 400, so the sign moves from x 0 leftward to -150; the offset then resets to 150
                // and the sign reappears at x 100.
                scrollOffset += 0.5f;
                if (scrollOffset > minScroll) {
                    scrollOffset = signWidth;
                }
            }
            if (hasShadow) {
                if (direction) {
                    shadowRadius += step;
                } else {
                    shadowRadius -= step;
                }
                // The shadow radius bounces between 1 and the current circle radius, and the
                // direction flips at each end.
                if (shadowRadius < 1) {
                    shadowRadius = 1;
                    direction = true;
                } else if (shadowRadius > radius) {
                    shadowRadius = radius;
                    direction = false;
                }
            }
        }
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The sign's baseline sits one sign text size below the top padding, and the planet and
        // texts are placed below it.
        textTop = getPaddingTop() + signTextSize;
        signWidth = signPaint.measureText(sign);
        if (signWidth > w) {
            scrolling = true;
            maxScroll = w + signWidth;
            minScroll = signWidth + maxScroll;
            scrollOffset = maxScroll;
        } else {
            signX = (w - signWidth) / 2;
        }
        centerX = w / 2;
        centerY = textTop + planetSize / 2;

        Rect rect = new Rect();
        // The same Rect is reused: the nickname sits one text height below the planet area, and
        // the subtitle one more text height below that.
        textPaint.getTextBounds(nickname, 0, nickname.length(), rect);
        nicknameX = (w - rect.width()) / 2;
        nicknameY = textTop + planetSize + rect.height();

        textPaint.getTextBounds(subtitle, 0, subtitle.length(), rect);
        subtitleX = (w - rect.width()) / 2;
        subtitleY = nicknameY + rect.height();

    }

    public void setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
        avatarSize = ringBitmap.getHeight() - padding * 2;
        ExecutorHolder.getInstance().executor.execute(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                String imageUrl = PlanetStarView.this.avatarUrl;
                // A trailing ?type=large, which is 11 characters long, is stripped before loading.
                imageUrl = imageUrl.endsWith("?type=large") ? imageUrl.substring(0, imageUrl.length() - 11) : imageUrl;
                int size = avatarSize - padding / 2;
                Bitmap bitmap = null;
                try {
                    RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(imageUrl);
                    // get() blocks the executor thread until Glide delivers the bitmap at size by
                    // size pixels.
                    bitmap = request.apply(RequestOptions.bitmapTransform(new CircleCrop())).submit(size, size).get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The bitmap is assigned from the executor thread with no invalidate, so the
                // avatar appears on the next redraw.
                avatarBitmap = bitmap;
            }
        });
    }

    public void setHasShadow(boolean hasShadow) {
        this.hasShadow = hasShadow;
    }

    public void setMatchColor(int matchColor) {
        this.matchColor = matchColor;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStarColor(int starColor) {
        this.starColor = starColor;
    }
}

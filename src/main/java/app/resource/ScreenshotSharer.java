/*
 * Captures all children of a ScrollView into one bitmap, adds a white border and a logo below it,
 * and inserts the result into the media store. It then shares that image through an ACTION_SEND
 * chooser. The same image is also written as a PNG file, either into an app picture directory or
 * into the public DCIM directory, depending on the Android version and storage mode.
 */
package app.resource;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ScrollView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.mirinor.R;

public class ScreenshotSharer {
    /**
     * Static; holds the summed child height from the most recent call.
     */
    public static int contentHeight;

    public static void shareScrollScreenshot(Context context, ScrollView scrollView) {
//        截图保存路径
        String pathStr = "";
        // If picking the directory throws, pathStr keeps its initial value and the method carries
        // on.
        try {
            // 保存的地址：Android Q 及以上且非传统存储时用应用私有图片目录，否则用公共DCIM目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                pathStr = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            }else {
                pathStr = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String savePath = pathStr + "/appTestResultShare.png";

//        计算scrollView内部高度
        contentHeight = 0;
        // Each child's height is added and its background set to white so the capture is opaque.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            contentHeight += scrollView.getChildAt(i).getHeight();
//            处理要截长图的背景问题
            scrollView.getChildAt(i).setBackgroundResource(android.R.color.white);
        }

//        绘制ScrollView截图
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), contentHeight, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);

//        绘制logo和背景颜色
        Bitmap bitmapLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_precis);
        int bitmapWidth = bitmap.getWidth();
        int logoWidth = bitmapLogo.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int logoHeight = bitmapLogo.getHeight();
        // Adds 10 px on each side, 15 above the capture and 15 below the logo; e.g. a 1080x3000
        // capture and a 200x100 logo give 1100x3130, with the logo at x 450, y 3015.
        Bitmap bitmapShare = Bitmap.createBitmap(bitmap.getWidth() + 20, bitmap.getHeight() + bitmapLogo.getHeight() + 30, Bitmap.Config.RGB_565);
        Canvas myCanvas = new Canvas(bitmapShare);
//            设置画布背景颜色
        myCanvas.drawColor(Color.WHITE);
        //将截图画到画布上
        Paint paint = new Paint();
        myCanvas.drawBitmap(bitmap, 10, 15, paint);
        // The logo is centred horizontally, and its top is at y equal to the capture height plus 15.
        myCanvas.drawBitmap(bitmapLogo, (bitmapWidth + 20 - logoWidth) / 2, bitmapHeight + 15, paint);
        myCanvas.save();
        //画完需要restore
        myCanvas.restore();
        //及时回收bitmap
        bitmap.recycle();
        // The source bitmaps can be recycled because they have already been drawn into
        // bitmapShare.
        bitmapLogo.recycle();




        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("image/*");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmapShare.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // insertImage stores bitmapShare in the media store and returns a URI string, which
        // becomes EXTRA_STREAM.
        i.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage
                (context.getContentResolver(), bitmapShare, "Title", null)));
//        设置分享内容text
        i.putExtra(Intent.EXTRA_TEXT, "Here is text");
        // The chooser starts before the PNG below is written; the share uses the media store copy,
        // not that file.
        context.startActivity(Intent.createChooser(i, "Share via"));




        File f = new File(pathStr);

//                如果根据地址没有找到该文件夹，就新建文件夹
        if (!f.exists()) {
            f.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            // 在该文件夹下新建图片文件
            fos = new FileOutputStream(savePath);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // If the file stream could not be opened, the PNG is not saved and no error reaches the
        // caller.
        if (null != fos) {
            try {
                bitmapShare.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}

/*
 * Reads the device's images in three ways. listImageFolders groups media-store images by parent
 * directory into entries with a first image, a name and a file count. listImagesIn lists image
 * files in one directory straight from the file system. queryRecentImages returns up to 1000 most
 * recently modified media-store images with path, size in megabytes and display name. getInstance
 * takes the content resolver from AppGlobals.context on its first call, so that context must be
 * set before then, and both queries use that static resolver.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import app.global.AppGlobals;
import app.model.photo.ImgFolderBean;
import app.model.photo.PhotoBean;

public class ImageScanner {

    /**
     * Selection arguments for both media-store queries, bound in order to the MIME_TYPE
     * placeholders.
     */
    public String[] mimeTypes = {"image/jpeg", "image/png"};

    public static volatile ImageScanner instance;
    public static Object lock = new Object();

    public static ContentResolver contentResolver;

    public static ImageScanner getInstance()
    {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // object, and the second check inside the lock stops two threads each creating one.
        if(instance==null)
        {
            synchronized (lock)
            {
                if(instance==null)
                {
                    contentResolver = AppGlobals.context.getContentResolver();
                    instance = new ImageScanner();
                }
            }
        }
        return instance;
    }

    public List<ImgFolderBean> listImageFolders()
    {
        List<ImgFolderBean> imageFolders = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                            MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                            MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                            MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                            MediaStore.Images.Media.MIME_TYPE + "= ?",
                    mimeTypes,
                    MediaStore.MediaColumns.DATE_MODIFIED);
            // Directories already turned into entries; contains is a linear scan, so cost grows
            // with folders times images.
            List<String> imageFolderPaths = new ArrayList<>();
            // Rows come back in ascending DATE_MODIFIED order, so the first image seen in a
            // folder, stored as firstImagePath, is its least recently modified one.
            while (cursor.moveToNext())
            {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                File parentFile = new File(path).getParentFile();
                // A path with no parent, such as a bare file name, is skipped.
                if(parentFile==null)
                {
                    continue;
                }
                String dirPath = parentFile.getAbsolutePath();

                if(imageFolderPaths.contains(dirPath))
                {
                    continue;
                }
                else
                {
                    // The folder is marked seen here, before the listing check below, so a folder
                    // skipped because list() returned null is not retried for later images in it.
                    imageFolderPaths.add(dirPath);
                }
                ImgFolderBean imageFolder = new ImgFolderBean();
                imageFolder.dir = dirPath;
                imageFolder.firstImagePath = path;

                // The name is the last path segment: for /sdcard/DCIM/Camera, lastIndexOf is 12
                // and the name is Camera.
                int lastIndexOf = dirPath.lastIndexOf("/");
                String name = null;
                if(dirPath!=null && lastIndexOf!=-1)
                {
                    name = dirPath.substring(lastIndexOf + 1);
                }
                imageFolder.name = name;

                // A null listing means the directory could not be read, and that folder gets no
                // entry.
                String[] fileNames = parentFile.list();
                if(fileNames==null)
                {
                    continue;
                }
                // The count comes from the file system, not the media store, and the suffix match
                // is case-sensitive apart from .JPG, so photo.PNG is not counted.
                int picSize = parentFile.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        if (filename.endsWith(".jpeg")
                                || filename.endsWith(".jpg")
                                || filename.endsWith(".JPG")
                                || filename.endsWith(".png")
                                || filename.endsWith(".gif")
                                || filename.endsWith(".bmp")
                                || filename.endsWith(".x-ms-bmp")
                                || filename.endsWith(".webp")
                                )
                            return true;
                        return false;
                    }
                }).length;
                imageFolder.count = picSize;
                imageFolders.add(imageFolder);
            }
        }
        catch (Exception ex)
        {
            // Any failure, including a null cursor, is printed, and the folders collected so far
            // are returned.
            ex.printStackTrace();
        }
        finally {
            // The cursor is closed on both the normal and the failing path.
            if(cursor!=null)
            {
                cursor.close();
            }
        }
        return imageFolders;
    }

    public List<PhotoBean> listImagesIn(String dir)
    {
        List<PhotoBean> images = new ArrayList<>();
        File imageDir = new File(dir);
        // A missing or unlistable directory yields an empty list rather than null.
        if(!imageDir.exists())
        {
            return images;
        }
        File[] fileArray = imageDir.listFiles();
        if(fileArray==null)
        {
            return images;
        }
        // Only direct children are checked, with the same suffixes as the folder count, and
        // results keep listFiles order, which is unspecified.
        for (File file : fileArray)
        {
            String absolutePath = file.getAbsolutePath();
            if(absolutePath.endsWith(".jpeg")
                    || absolutePath.endsWith(".jpg")
                    || absolutePath.endsWith(".JPG")
                    || absolutePath.endsWith(".png")
                    || absolutePath.endsWith(".gif")
                    || absolutePath.endsWith(".bmp")
                    || absolutePath.endsWith(".x-ms-bmp")
                    || absolutePath.endsWith(".webp")
                    )
            {
                PhotoBean image = new PhotoBean();
                image.path = absolutePath;
                images.add(image);
            }
        }

        return images;
    }

    public List<PhotoBean> queryRecentImages()
    {
        List<PhotoBean> imageList = new ArrayList<>();
        Cursor cursor = null;
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME
        };
        // The limit is appended to the ORDER BY text, giving newest first and at most 1000 rows.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc limit 1000";
        String selection = MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                MediaStore.Images.Media.MIME_TYPE + "= ? or " +
                MediaStore.Images.Media.MIME_TYPE + "= ?";
        cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                mimeTypes,
                sortOrder);
        // A null cursor gives an empty list.
        if (cursor != null)
        {
            while (cursor.moveToNext())
            {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                //以m为单位
                int _size = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                // Bytes to megabytes: 2621440 / 1048576 = 2.5.
                double size = _size / (1024.0 * 1024.0);
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                PhotoBean image = new PhotoBean();
                image.path = path;
                image.size = size;
                image.displayName = name;
                imageList.add(image);
            }
            cursor.close();
        }
        return imageList;
    }
}

/*
 * Static helpers shared across the app: they turn network failures into ResponseThrowable codes
 * and messages, check keyboard and scroll state on views, query processes, the package and the
 * device, convert dates, numbers and strings, and read, write, hash and delete files. They also
 * look up resources through AppGlobals.context and lazily build one shared Retrofit instance. Many
 * helpers catch their own exceptions and return a fallback such as 0, "", false or null instead of
 * throwing. Two static fields hold shared state: the InputMethodManager most recently fetched by a
 * keyboard helper, and the Retrofit built on the first createService call. The methods at the end
 * only forward to earlier helpers under other names.
 */
package app.util2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.example.baselibrary.http.NetWorkCodeException;
import com.google.gson.JsonParseException;

import androidx.core.view.ScrollingView;

import app.net2.RequestBuilder;
import app.media2.ToastUtils;
import app.global.AppGlobals;
import app.net2.PostInterceptor;

import java.io.BufferedInputStream;
import java.net.ConnectException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.OkHttpClient;

import org.json.JSONException;

import retrofit2.HttpException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class AppUtils{

    /**
     * Overwritten by every keyboard helper before it is used, so it only ever holds the manager
     * from the latest call; no method reads a value left by an earlier call.
     */
    public static InputMethodManager mInputMethodManager;

    /**
     * Converts any failure into a ResponseThrowable by checking its type in a fixed order.
     * Retrofit HttpException comes first, then ServerException, then JSON or parse errors, then
     * connection and SSL failures, with a catch-all at the end. Each branch creates a new object,
     * sets code and throwMessage, and returns it at once.
     */
    public static NetWorkCodeException.ResponseThrowable toResponseError(Throwable error) {
        error.toString();
        NetWorkCodeException.ResponseThrowable ex;
        if(error instanceof HttpException){
            final HttpException httpException = (HttpException) error;
            ex = new NetWorkCodeException.ResponseThrowable();
            // Only the HTTP status picks the message; any status not listed, such as 400 or 429,
            // falls through to the generic "http error".
            switch (httpException.code()){
                case 401:
                    ex.throwMessage = "UNAUTHORIZED";
                    break;
                case 403:
                    ex.throwMessage = "forbidden";
                    break;
                case 404:
                    ex.throwMessage = "not found";
                    break;
                case 408:
                    ex.throwMessage = "request timeout";
                    break;
                case 500:
                    ex.throwMessage = "internal server error";
                    break;
                case 502:
                    ex.throwMessage = "bad get way";
                    break;
                case 503:
                    ex.throwMessage = "service unavailable";
                    break;
                case 504:
                    ex.throwMessage = "gateway timeout";
                    break;
                default:
                    ex.throwMessage = "http error";
                    break;
            }
            // Every HTTP status shares code 1003, so callers must read throwMessage to tell a 401
            // from a 500.
            ex.code = 1003;
            return ex;
        }
        if (error instanceof NetWorkCodeException.ServerException) {
            ex = new NetWorkCodeException.ResponseThrowable();
            // Server-side errors are reported with code 0, which keeps them apart from the
            // transport codes in the 1000s.
            ex.code = 0;
            ex.throwMessage = "server error null";
            return ex;
        }
        if (error instanceof JsonParseException
                || error instanceof JSONException
                || error instanceof ParseException) {
            ex = new NetWorkCodeException.ResponseThrowable();
            // Gson, org.json and android.net parse failures all map to 1001.
            ex.code = 1001;
            ex.throwMessage ="parse error";
            return ex;
        } else if (error instanceof ConnectException) {
            ex = new NetWorkCodeException.ResponseThrowable();
            // A ConnectException gets 1002, the same code as the catch-all below, so the two are
            // told apart only by their message.
            ex.code = 1002;
            ex.throwMessage = "connect error";
            return ex;
        } else if (error instanceof SSLHandshakeException) {
            ex = new NetWorkCodeException.ResponseThrowable();
            ex.code = 1005;
            ex.throwMessage = "ssl error";
            return ex;
        } else {
            // The fallback for every other Throwable type, including timeouts that are not
            // HttpException.
            ex = new NetWorkCodeException.ResponseThrowable();
            ex.code = 1002;
            ex.throwMessage = "something went wrong";
            return ex;
        }
    }

    /**
     * Builds a fixed error that reuses HTTP 404 as its code, for callers that must report an
     * endpoint as unavailable without a real response.
     */
    public static NetWorkCodeException.ResponseThrowable interfaceStoppedError() {
        NetWorkCodeException.ResponseThrowable ex = new NetWorkCodeException.ResponseThrowable();
        ex.code = 404;
        ex.throwMessage = "The interface has stopped normal service";
        return ex;
    }

    public static void openAppMarket(Context context, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from a non-Activity context without it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            ToastUtils.getInstance().show("App Market not install yet");
        }
    }

    /**
     * Tells whether the view under a screen point, or any descendant also under that point, can
     * scroll in a direction. Codes are 1 up, 2 down, 3 left and 4 right; any other code returns
     * false. Example: a ViewGroup that cannot scroll up, holding a list that can, gives true
     * through the recursive call for direction 1.
     */
    public static boolean isPointScrollable(View v, float x, float y, int direction) {
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        // The global visible rectangle is in screen coordinates, so x and y must be raw screen
        // positions, not positions local to v. The float values are truncated to int.
        boolean inView = r.contains((int)x, (int)y);
        if (inView) {
            boolean recursiveCall = false;
            boolean canScroll = false;
            switch (direction) {
                case 1:
                    recursiveCall = true;
                    canScroll = canScrollVertically(v, -1);
                    break;
                case 2:
                    recursiveCall = true;
                    canScroll = canScrollVertically(v, 1);
                    break;
                case 3:
                    recursiveCall = true;
                    canScroll = canScrollHorizontally(v, -1);
                    break;
                case 4:
                    recursiveCall = true;
                    canScroll = canScrollHorizontally(v, 1);
                    break;
            }
            if (recursiveCall) {
                if (canScroll) return true;
                // Only reached when the view itself cannot scroll; the search goes depth-first
                // through the children and stops at the first one that answers true.
                if (v instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) v;
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        if (isPointScrollable(parent.getChildAt(i), x, y, direction)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hides the soft keyboard for whatever view has focus in the activity. A null activity is
     * ignored.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;

        mInputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus     = activity.getCurrentFocus();
        // With no focused view, a new detached View is created so that the hide call still has a
        // view to take a window token from.
        if (currentFocus == null) {
            currentFocus      = new View(activity);
        }
        mInputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * Compares this process's name with the package name, ignoring case. A secondary process named
     * like "pkg:remote" does not match, and a null name from getProcessName gives false.
     */
    public static boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName(context);
        return packageName.equalsIgnoreCase(processName);
    }

    /**
     * The lookup of the hasSmartBar method on android.os.Build throws when that method does not
     * exist, and the catch turns this into false. getMethod never returns null, so the null check
     * is true whenever the lookup succeeds.
     */
    public static boolean hasSmartBar() {
        try {
            Method method = Class.forName("android.os.Build").getMethod("hasSmartBar");
            return method != null;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isMiui() {
        String name = null;
        BufferedReader bufferedReader = null;
        try {
            // Runs the getprop shell command and takes only the first line of its output as the
            // property value.
            Process process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String line = bufferedReader.readLine();
            bufferedReader.close();
            name = line;
        }
        catch (IOException ex) {
        }
        finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // An unset property prints an empty line, and readLine returns null on empty output; both
        // count as not MIUI, as does an IOException.
        return !TextUtils.isEmpty(name);
    }

    /*判断字符串是否为空白*/
    public static boolean isBlankString(String check){
        // Only null, "" and a single space count as blank; two spaces or a tab do not.
        return TextUtils.isEmpty(check) || TextUtils.equals(" ", check);
    }

    /**
     * Scans up to 100 tasks from getRunningTasks and reports true once any task's top or base
     * activity belongs to this package. Any exception, including a null list, leaves the result
     * false.
     */
    public static boolean isAppRunningForeground(Context context) {
        boolean isAppRunning = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList = am.getRunningTasks(100);
            String MY_PKG_NAME = context.getPackageName();
            for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfoList) {
                // The continue skips the break, so the loop ends only at the first matching task
                // or after the last task.
                if (taskInfo.topActivity.getPackageName().equals(MY_PKG_NAME)
                        || taskInfo.baseActivity.getPackageName().equals(MY_PKG_NAME)) {
                    isAppRunning = true;
                } else {
                    continue;
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isAppRunning;
    }

    /*时间戳转时间字符串, 格式yyyy-MM-dd HH:mm:ss*/
    public static String formatDateTime(long mDateTime) {
        Date date = new Date(mDateTime);
        // A new formatter is created on each call, since SimpleDateFormat instances are not
        // thread-safe; the output uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(date);
    }

    /*时间戳转日期字符串, 格式yyyy-MM-dd*/
    public static String formatDate(long mDateTime) {
        Date date = new Date(mDateTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return format.format(date);
    }

    public static void showKeyboard(EditText mEtInput,Activity activity) {
        // Asks to show the keyboard for the given field and then toggles the input method as well.
        // The field should already have focus for showSoftInput to take effect.
        mInputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        mInputMethodManager.showSoftInput(mEtInput, InputMethodManager.HIDE_NOT_ALWAYS);
        mInputMethodManager.toggleSoftInput(InputMethodManager.RESULT_SHOWN, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /*时间戳转相对时间*/
    public static String getRelativeTime(long mDateTime) {
        long now = System.currentTimeMillis();
        // With second granularity and the abbreviated flag, a time 90 seconds ago becomes a short
        // form such as "1 min. ago", and a future timestamp is phrased as "in ...".
        CharSequence time = DateUtils.getRelativeTimeSpanString(mDateTime, now, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
        return time.toString();
    }

    /*时间戳转DATE对象*/
    public static Date toDate(Long timestampInt) {
        // Unboxing a null Long throws NullPointerException here.
        return new Date(timestampInt);
    }

    /*字符串转整型*/
    public static Integer toInteger(String str) {
        int i;
        try {
            // Any failure, whether null, non-numeric text or a value outside the int range,
            // becomes 0, so a result of 0 does not show whether the input was valid.
            i = Integer.parseInt(str);
        } catch (Exception e) {
            i = 0;
        }
        return i;
    }

    /*字符串转长整型*/
    public static Long toLong(String str) {
        long i;
        try {
            // Same fallback as toInteger: any parse failure gives 0L.
            i = Long.parseLong(str);
        } catch (Exception e) {
            i = 0;
        }
        return i;
    }

    /*判断字符串是否有效*/
    public static boolean isValidString(String str) {
        // Apart from null, "" and a single space, the literal text "null" is rejected too, which
        // catches values that were stringified from null elsewhere.
        if (str == null || TextUtils.equals("", str) || TextUtils.equals(" ", str) || TextUtils.equals("null", str)) {
            return false;
        }
        return true;
    }

    /*读取文件内容*/
    public static String readTextFile(String fullPath) {
        String result = "";
        File textFileObj = new File(fullPath);
        // A missing path or a directory gives "" without trying to open anything.
        if (textFileObj.isDirectory() || !textFileObj.exists()) {
            return result;
        }
        InputStream instream;
        try {
            instream = new FileInputStream(textFileObj);
            InputStreamReader inputreader = new InputStreamReader(instream);
            BufferedReader buffreader = new BufferedReader(inputreader);
            String line = "";
            while ((line = buffreader.readLine()) != null) {
                // For paths that contain "ggid", lines are joined with no separator; every other
                // file gets "\n" after each line, including the last one.
                if (fullPath.contains("ggid")){
                    result += line;
                }else {
                    result += line + "\n";
                }
            }
            // An IOException in the middle of reading returns the text read so far.
            instream.close();
        } catch (IOException e) {

        }
        return result;
    }

    /*写文件*/
    public static boolean writeFile(String dstDir,String name,String content, boolean append) {
        // Creates the directory and the file if needed, then writes the content as UTF-8. When
        // append is false, any existing content is replaced.
        File file = new File(dstDir);
        //如没有该目录，创建该目录
        if (!file.exists()) {
            file.mkdirs();
        }
        //如没有该文件，创建该文件
        File activeFile = new File(dstDir + "/" + name);

        if (!activeFile.exists()) {
            try {
                activeFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(activeFile, append);
            // Encoding to UTF-8 bytes means the file's byte count can differ from content.length()
            // for non-ASCII text.
            byte[] buf = content.getBytes("UTF-8");
            fos.write(buf);//写入文件
            fos.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns true on every path; failures are only printed as stack traces.
        return true;
    }

    /*将数字格式,拆分*/
    public static String formatNumber(String object) {
        if(TextUtils.isEmpty(object)){
            return "";
        }
        String result = object;
        try {
            // Strings shorter than four characters cannot need a grouping separator, so they are
            // returned unchanged without parsing.
            if(object.length() < 4){
                return result;
            }
            // Example: "1234567" is parsed as a double and becomes "1,234,567". Text that cannot
            // be parsed is returned as it was given.
            DecimalFormat fmt = new DecimalFormat(",###");
            result = fmt.format((Double.parseDouble(object)));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * For ScrollingView views the scrollable range is range minus extent. Range 1000 with extent 400 gives
     * 600, so forward scrolling is reported only while offset < 599. A zero range means neither
     * direction scrolls.
     */
    public static boolean canScrollHorizontally(View view, int direction) {
        final int offset;
        final int range;
        if (view instanceof ScrollingView) {
            final ScrollingView nestedScrollingParent = (ScrollingView) view;
            offset = nestedScrollingParent.computeHorizontalScrollOffset();
            range = nestedScrollingParent.computeHorizontalScrollRange()
                    - nestedScrollingParent.computeHorizontalScrollExtent();
            if (range == 0) {
                return false;
            }
            if (direction < 0) {
                return offset > 0;
            } else {
                return offset < range - 1;
            }
        }
        // Views that do not implement ScrollingView use the platform's own range check.
        return view.canScrollHorizontally(direction);
    }

    /**
     * The vertical twin of canScrollHorizontally: it uses the same range, extent and offset
     * arithmetic on the vertical measures.
     */
    public static boolean canScrollVertically(View view, int direction) {
        final int offset;
        final int range;
        if (view instanceof ScrollingView) {
            final ScrollingView nestedScrollingParent = (ScrollingView) view;
            offset = nestedScrollingParent.computeVerticalScrollOffset();
            range = nestedScrollingParent.computeVerticalScrollRange()
                    - nestedScrollingParent.computeVerticalScrollExtent();
            if (range == 0) {
                return false;
            }
            if (direction < 0) {
                return offset > 0;
            } else {
                return offset < range - 1;
            }
        }
        return view.canScrollVertically(direction);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSoftInput(EditText et,Context contex)
    {
        // Hides the keyboard through the given field's window token; it does nothing when either
        // argument is null.
        if (et != null && contex != null)
        {
            mInputMethodManager = (InputMethodManager) contex.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    /**
     * Streams the file through MD5 in 1024-byte chunks, so large files are never held in memory
     * whole. Any I/O error, including a missing file, is thrown to the caller, and the stream is
     * closed by try-with-resources.
     */
    public static final String getFileMd5(String path) throws Exception{
        File file = new File(path);
        try(InputStream in = new BufferedInputStream(new FileInputStream(file), 1024))
        {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int length = -1;
            while((length = in.read(buffer)) > 0)
            {
                digest.update(buffer, 0, length);
            }
            // Signum 1 makes the digest a positive number. toString(16) adds no leading zeros, so
            // a digest whose first byte is below 0x10 gives fewer than 32 hex characters.
            return new BigInteger(1, digest.digest()).toString(16);
        }
    }

    /**
     * Takes everything before the last '/' as the parent path and creates all missing directories.
     * The path must contain a '/', because lastIndexOf returns -1 otherwise and substring throws.
     */
    public static File createParentDir(String fileAbsPath)
    {
        String parentPath = fileAbsPath.substring(0, fileAbsPath.lastIndexOf("/"));
        File parentFile = new File(parentPath);
        parentFile.mkdirs();
        return parentFile;
    }


    /**
     * Only the parent directories are created on disk; the returned File itself is not created.
     */
    public static File createFile(String fileAbsPath)
    {
        createParentDir(fileAbsPath);
        return new File(fileAbsPath);
    }

    /**
     * Parses a "yyyy-MM-dd" string to epoch milliseconds at midnight in the default time zone; any
     * parse failure returns 0L.
     */
    public static Long toTimestamp(final String date) {
        Long timestamp = 0L;
        try {
            SimpleDateFormat formatString = new SimpleDateFormat("yyyy-MM-dd");
            Date finalDate = formatString.parse(date);
            timestamp = finalDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 删除文件上的实际资源
     *
     * @param oldPath 文件路径
     */
    public static boolean deleteFileSafely(String oldPath) {
        // Renames the file to a sibling named after the current millisecond time and then deletes
        // that new path. The rename result is not checked, so if the rename fails, the delete
        // targets a path that does not exist, false is returned, and the original file stays.
        if (TextUtils.isEmpty(oldPath)) {
            return false;
        }
        File oldFile = new File(oldPath);
        if (oldFile.exists()) {
            String newPath = oldFile.getParent() + File.separator + System.currentTimeMillis();
            File newFile = new File(newPath);
            //被删除前重命名
            oldFile.renameTo(newFile);
            return newFile.delete();
        }
        return false;
    }

    /**
     * Counts whole years between the birthday and today in the default calendar.
     */
    public static int getAge(Date birthDay) {
        int age = 0;
        Calendar now = Calendar.getInstance();
        if (now.before(birthDay))
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");

        int yearNow = now.get(Calendar.YEAR);
        int monthNow = now.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = now.get(Calendar.DAY_OF_MONTH);

        now.setTime(birthDay);

        int yearBirth = now.get(Calendar.YEAR);
        int monthBirth = now.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = now.get(Calendar.DAY_OF_MONTH);

        age = yearNow - yearBirth;

        // The year difference is reduced by one when this year's birthday has not come yet.
        // Example: a birthday on 5/20 checked on 5/10 with a year difference of 30 gives 29, and
        // the same check on 5/20 keeps 30.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // monthNow==monthBirth
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                // monthNow<monthBirth
                age--;
            }
        }

        return age;
    }

    /**
     * Shared client built by the first createService call and reused by every call after it.
     */
    public static Retrofit retrofit;

    /**
     * Returns a Retrofit proxy for the service interface. The client is built only once, with a
     * 10-second connect timeout, AppGlobals.appTag as base URL and the RxJava2 call adapter.
     * Because of that, isDebug matters only on the first call; later calls reuse the same client
     * and interceptor setup.
     */
    public static <T> T createService(Class<T> service,RequestBuilder requestBuilder,boolean isDebug) {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS);
            if (isDebug) {
                builder.addInterceptor(PostInterceptor.INSTANCE);
            }
            OkHttpClient okHttpClient = builder.build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(AppGlobals.appTag);
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofitBuilder.client(okHttpClient);
            retrofit = retrofitBuilder.build();
        }
        return retrofit.create(service);
    }

    /**
     * 获取当前版本名称
     * @param context  上下文
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        // Reads versionName from this package's PackageInfo.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    /**
     * 获取当前版本号
     * @param mContext  上下文
     * @return 当前应用的的版本号
     */
    public static int getVersionCode(Context mContext){
        // A null context gives 0, and any lookup failure is logged and also gives 0.
        if(mContext==null){
            return 0;
        }
        try {
            PackageInfo pi=mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return 0;
    }

    /**
     * Returns -1 for a missing path or a directory, otherwise the length in bytes, so an empty
     * file gives 0.
     */
    public static long getFileSize(File file)
    {
        if(!file.exists() || !file.isFile()){
            return -1;
        }
        return file.length();
    }

    public static String formatDuration(int totalSeconds)
    {
        int mint = totalSeconds / 60;
        // Taking % 3600 first does not change the seconds, since 3600 is a multiple of 60. Minutes
        // are not wrapped into hours. Example: 3725 gives 62 minutes and 5 seconds, shown as
        // "62:05".
        int secd = (totalSeconds % 3600) % 60;

        String en_mint;
        String en_secd;

        if(mint<10)
            en_mint = "0" + mint;
        else en_mint = "" + mint;

        if(secd<10)
            en_secd = "0" + secd;
        else en_secd = "" + secd;

        String decnum = (en_mint + ":" + en_secd).toString();
        return decnum;
    }

    /**
     * The pattern comes from the caller, and an invalid pattern makes the SimpleDateFormat
     * constructor throw IllegalArgumentException.
     */
    public static String formatCurrentTime(String format){
        SimpleDateFormat formatter = new SimpleDateFormat (format, Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Joins the ANDROID_ID setting, Build.SERIAL and a UUID derived from build properties, then
     * returns the MD5 of that text as lowercase hex. Each part that fails or is empty adds
     * nothing, so the hash still covers whatever parts were found.
     */
    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();

        /** 1 androjid_id */
        String androidId = "";
        try {
            androidId = Settings.System.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if(TextUtils.isEmpty(androidId)){
                androidId = "";
            }
        } catch (Exception e) { }
        deviceId.append(androidId);

        /** 2 serial */
        String serial = "";
        try {
            serial = Build.SERIAL;
            if(TextUtils.isEmpty(serial)){
                serial = "";
            }
        } catch (Exception e) { }
        deviceId.append(serial);

        /** 3 uuid */
        String uuidString = "";
        try {
            // A string of digits, each the length of one build field mod 10, behind a fixed
            // prefix. Its hashCode becomes the UUID's high 64 bits.
            uuidString = "35" + Build.BOARD.length()%10 + Build.BRAND.length()%10 +
                    Build.CPU_ABI.length()%10 + Build.DEVICE.length()%10 +
                    Build.MANUFACTURER.length()%10 + Build.MODEL.length()%10 +
                    Build.PRODUCT.length()%10;

            try {
                Class<?> clazz = Class.forName("android.os.Build");
                Field field = clazz.getDeclaredField("SERIAL");
                String obj = (String ) field.get(null);
                // The reflected SERIAL value's hashCode supplies the low bits; if that lookup
                // fails, a fixed constant is used in its place.
                uuidString = new UUID(uuidString.hashCode(), obj.hashCode()).toString();
            } catch (Exception e) {
                uuidString = new UUID(uuidString.hashCode(), -905839116).toString();
            }

        } catch (Exception e) { }
        deviceId.append(uuidString);

        /*md5*/
        MessageDigest msgDigest = null;
        try {
            msgDigest = MessageDigest.getInstance("MD5");
            msgDigest.reset();
            msgDigest.update(deviceId.toString().getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            // If MD5 is not available, the whole process exits.
            System.exit(-1);
        } catch (UnsupportedEncodingException e) { e.printStackTrace(); }

        //获得密文
        byte[] byteArray = msgDigest.digest();
        StringBuffer md5StrBuff = new StringBuffer();
        //把密文转换成十六进制的字符串形式
        for (int i = 0; i < byteArray.length; i++) {
            // Each byte is masked to 0 to 255 and padded to two hex digits; for example 0x0A
            // becomes "0a" and not "a". This gives exactly 32 characters for MD5's 16 bytes.
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }
        return md5StrBuff.toString();
    }

    /**
     * Finds this process's entry in the running process list by pid and returns its name, or ""
     * when no entry matches.
     */
    public static String getCurrentProcessName(Context context) {

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

            try {
                if (appProcess.pid == android.os.Process.myPid()) {
                    return appProcess.processName;
                }
            } catch (Exception e) {

                Log.e("查询进程出错",e.toString());

            }

        }
        return "";
    }


    /**
     * Appends each value's toString() followed by "/", so the result has a trailing slash. HashMap
     * iteration order is not insertion order, so {a=1, b=2} can give "1/2/" or "2/1/". A null
     * value throws NullPointerException.
     */
    public static String joinValues(HashMap<String, Object> map){
        StringBuilder builder = new StringBuilder();
        Iterator<Map.Entry<String,Object>> iterator = map.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<String,Object> entry = iterator.next();
            builder.append(entry.getValue().toString() + "/");
        }
        return builder.toString();
    }

    /**
     * Same pid lookup as getCurrentProcessName, but it returns null instead of "" when the list is
     * null or has no match; isMainProcess relies on this.
     */
    public static String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        if(runningAppProcesses == null)
            return null;
        for (ActivityManager.RunningAppProcessInfo procInfo : runningAppProcesses) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Any failure, such as a missing resource, returns the android.R.color.black constant in place
     * of a resolved color.
     */
    public static int getColor2(int colorId) {
        int color = android.R.color.black;
        try {
            color = AppGlobals.context.getResources().getColor(colorId);
        } catch (Exception e) {
        }
        return color;
    }

    public static String getString(int resId) {
        String text = "";
        try {
            // A missing resource or an unset AppGlobals.context gives "" instead of an exception.
            text = AppGlobals.context.getString(resId);
        } catch (Exception e) {
        }
        return text;
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        String text = "";
        try {
            // Formatting errors are swallowed as well and give "".
            text = AppGlobals.context.getString(resId, formatArgs);
        } catch (Exception e) {
        }
        return text;
    }

    // Other names the callers use for the helpers above.

    public static String longToDate(long time) {
        // Gives the date only, as "yyyy-MM-dd", and no time of day.
        return formatDate(time);
    }

    public static boolean isNotEmpty(String str) {
        return isValidString(str);
    }

    /**
     * Because this is the negation of isValidString, the literal "null" and a single space both
     * count as empty.
     */
    public static boolean isEmpty(String str) {
        return !isValidString(str);
    }

    public static boolean isInvalidString(String str) {
        return !isValidString(str);
    }

    public static Integer str2Int(String str) {
        return toInteger(str);
    }

    public static Long str2Long(String str) {
        return toLong(str);
    }

    public static Long dateToStamp(String date) {
        return toTimestamp(date);
    }

    public static String getResStr(int resId) {
        return getString(resId);
    }

    public static int getColor(int colorId) {
        return getColor2(colorId);
    }

    public static boolean fileExists(String path) {
        // A null path gives false, so isFileMissing is true for null.
        return path != null && new File(path).exists();
    }

    public static boolean isFileMissing(String path) {
        return !fileExists(path);
    }

    public static String getMusicPlayFormat(int totalSeconds) {
        // Uses the same "MM:SS" rules as formatDuration, with minutes that are not wrapped into
        // hours.
        return formatDuration(totalSeconds);
    }
}

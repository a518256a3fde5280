package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.beauty.ui.BeautyPanel;
import app.beauty.ui.FilterPanelView;
import app.beauty.ui.StickerPanelView;
import app.databinding2.CameraLayoutBinding;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;

import net.mirinor.faceunity.FaceCameraActivity;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;
import net.mirinor.ui.main.MainActivity;
import net.mirinor.ui.publish.PublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J37: the beauty camera reached from publishing: the photo handed back, its panels, its server props and its video length check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BeautyCameraTest extends AppTestBase {

    /** Each test is a fresh start of the app: the app-wide draft, directories and file-provider roots of an earlier test are dropped. */
    @org.junit.Before
    public void freshProcess() throws Exception {
        new PublishTest().freshProcess();
        // The file provider's roots, kept per process, belong to this test's data directory.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** The publish screen the last openCamera went through, and its request for the camera. */
    static PublishActivity publishScreen;
    static org.robolectric.shadows.ShadowActivity.IntentForResult cameraRequest;

    /** Signs in, opens publishing and taps the photo grid's camera cell. */
    static FaceCameraActivity openCamera(String googleId) throws Exception {
        MainActivity main = MainScreenTest.signInToMain(googleId);
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        tap(main.findViewById(R.id.ivRelease));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, nextStartedActivity(5000)).setup().get();
        RecyclerView grid = publish.findViewById(R.id.photo_recycler);
        assertTrue("camera cell", waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null, 3000));
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_camera));
        publishScreen = publish;
        cameraRequest = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(FaceCameraActivity.class, activityClass(cameraRequest.intent));
        return Robolectric.buildActivity(FaceCameraActivity.class, cameraRequest.intent).setup().get();
    }

    /** The photo grid's camera cell opens the beauty camera, and a tap on its shutter brings the photo back to publishing at its path. */
    @Test
    public void photoComesBackAtThePublishPath() throws Exception {
        FaceCameraActivity cam = openCamera("300000000000000003701");
        assertEquals(10003, cameraRequest.requestCode);
        tap(bindingOf(cam).recordButton);
        assertTrue("photo saved and handed back", waitUntil(cam::isFinishing, 10000));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(cam).getResultCode());
        String path = cameraRequest.intent.getStringExtra("path");
        assertTrue(new java.io.File(path).length() > 0);
        assertEquals(publishScreen.imagePath, path);
    }

    static CameraLayoutBinding bindingOf(FaceCameraActivity cam) {
        return (CameraLayoutBinding) cam.getBinding();
    }

    /** Taps the view with the given id in the list's item at position, once the list shows it. */
    static void tapItem(RecyclerView list, int position, int id) throws Exception {
        assertTrue("item " + position, waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000));
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    /** Drags a finger on an intensity bar to the given fraction of its track, through the window. */
    static void drag(View bar, float fraction) {
        touch(bar, MotionEvent.ACTION_DOWN, fraction);
        touch(bar, MotionEvent.ACTION_UP, fraction);
    }

    /** Holds the record button down until the camera records; the button. */
    static View holdRecord(FaceCameraActivity cam) {
        View record = bindingOf(cam).recordButton;
        touch(record, MotionEvent.ACTION_DOWN, 0.5f);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue("recording", waitUntil(() -> cam.isRecording(), 3000));
        return record;
    }

    /** A touch event on the window at the view's middle height and the given fraction of its track. */
    static void touch(View view, int action, float fraction) {
        assertTrue("shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = Math.min(at[0] + view.getWidth() - 1, at[0] + view.getPaddingLeft() + fraction * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()));
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, at[1] + view.getHeight() / 2f, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Beauty panel: skin and shape lists with their bars, style presets and reset; filter panel: pick and reset. */
    @Test
    public void beautyAndFilterPanelsChangeTheRenderer() throws Exception {
        FaceCameraActivity cam = openCamera("300000000000000003702");
        CameraLayoutBinding b = bindingOf(cam);
        tap(b.flipButton);
        BeautyPanel beauty = cam.filterMenu;
        assertEquals(beauty, b.contentFrame.getChildAt(0));

        // Skin: blur is picked and its bar dragged to the top.
        assertEquals(8, beauty.skinAdapter.getItemCount());
        tap(beauty.binding.hintText);
        tapItem(beauty.binding.subItemList, 0, R.id.container);
        assertEquals(View.VISIBLE, beauty.binding.secondSeekBar.getVisibility());
        String skinKey = beauty.mSkinBeauty.get(0).getKey();
        drag(beauty.binding.secondSeekBar, 1f);
        assertEquals(beauty.mModelAttributeRange.get(skinKey).getMaxRange(), FaceBeautyDataFactory.faceBeauty.getBlurIntensity(), 1e-6);

        // Shape: the first shape parameter is picked and its bar dragged to the bottom.
        assertEquals(18, beauty.shapeAdapter.getItemCount());
        tap(beauty.binding.valueText);
        tapItem(beauty.binding.itemList, 0, R.id.container);
        assertEquals(View.VISIBLE, beauty.binding.intensitySeekBar.getVisibility());
        String shapeKey = beauty.mShapeBeauty.get(0).getKey();
        drag(beauty.binding.intensitySeekBar, 0f);
        assertEquals(0.0, cam.beautyFactory.getParamIntensity(shapeKey), 1e-6);

        // Reset: every key back at its range's stand value, bars hidden.
        tap(beauty.binding.shapePanel);
        assertEquals(beauty.mModelAttributeRange.get(skinKey).getStandV(), cam.beautyFactory.getParamIntensity(skinKey), 1e-6);
        assertEquals(beauty.mModelAttributeRange.get(shapeKey).getStandV(), cam.beautyFactory.getParamIntensity(shapeKey), 1e-6);
        assertNotEquals(View.VISIBLE, beauty.binding.secondSeekBar.getVisibility());

        // Style: a preset puts a new FaceBeauty into the renderer.
        assertEquals(7, beauty.filterAdapter.getItemCount());
        tap(beauty.binding.titleText);
        FaceBeauty before = FURenderKit.getInstance().getFaceBeauty();
        tapItem(beauty.binding.categoryList, 1, R.id.container);
        assertNotEquals(before, FURenderKit.getInstance().getFaceBeauty());

        // Filters: 37 listed; a pick sets its name at 0.4, reset sets "origin".
        tap(b.titleText);
        FilterPanelView filters = cam.effectMenu;
        assertEquals(filters, b.contentFrame.getChildAt(0));
        assertEquals(37, filters.filterAdapter.getItemCount());
        tapItem(filters.getBinding().listView, 3, R.id.bg);
        FaceBeauty live = FaceBeautyDataFactory.faceBeauty;
        assertEquals(filters.filterItems.get(3).getKey(), live.getFilterName());
        assertEquals(0.4, live.getFilterIntensity(), 1e-6);
        tap(filters.getBinding().imageView);
        assertEquals("origin", FaceBeautyDataFactory.faceBeauty.getFilterName());
    }

    /** Props: the server's categories and a category's props are listed; one downloads into the renderer, and clear removes it. */
    @Test
    public void serverPropDownloadsAndApplies() throws Exception {
        FaceCameraActivity cam = openCamera("300000000000000003703");
        CameraLayoutBinding b = bindingOf(cam);
        tap(b.subtitleText);
        StickerPanelView props = cam.propMenu;
        assertEquals(props, b.contentFrame.getChildAt(0));
        com.google.gson.JsonArray types = CallTest.call(null, "GET", "api/v1/hipo/shoot/types", null).getAsJsonArray("data");
        assertTrue("categories", waitUntil(() -> props.parentAdapter.getItemCount() == types.size(), 5000));
        assertEquals(types.get(0).getAsString(), props.parentTypes.get(0).getName());
        com.google.gson.JsonArray bundles = CallTest.call(null, "GET", "api/v1/hipo/shoot/urls", "type=" + types.get(0).getAsString())
                .getAsJsonObject("data").getAsJsonArray("downLoadBundles");
        assertTrue("props of the category", waitUntil(() -> props.stickerAdapter.getItemCount() == bundles.size() && bundles.size() > 0, 5000));

        assertEquals(bundles.get(0).getAsJsonObject().get("bundleId").getAsString(), "" + props.stickers.get(0).getBundleId());
        // The server's file host holds the first prop's bundle.
        String url = props.stickers.get(0).getBundleUrl();
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new java.net.URL(serverUrl() + "stub/upload/" + url.substring(url.indexOf("files/") + 6)).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write("bundle 3703".getBytes());
        assertEquals(200, put.getResponseCode());

        tapItem(props.getBinding().firstList, 0, R.id.bg);
        assertTrue("downloaded and applied", waitUntil(() -> FURenderKit.getInstance().getPropContainer().getAllProp().size() == 1, 10000));
        assertEquals(2, props.stickers.get(0).getDownloadState());
        assertEquals("bundle 3703", new String(java.nio.file.Files.readAllBytes(new java.io.File(props.stickers.get(0).getPath()).toPath())));
        assertTrue(FURenderKit.getInstance().getPropContainer().getAllProp().get(0) instanceof com.faceunity.core.model.prop.sticker.Sticker);

        tap(props.getBinding().imageView);
        assertEquals(0, FURenderKit.getInstance().getPropContainer().getAllProp().size());
    }

    /** A recording held past 1100 ms is saved with its message; Close then leaves the camera for the publish screen. */
    @Test
    public void recordedVideoIsSavedAndCloseReturnsToPublishing() throws Exception {
        FaceCameraActivity cam = openCamera("300000000000000003705");
        View record = holdRecord(cam);
        FeedTest.waitLater(() -> false, 2500);
        touch(record, MotionEvent.ACTION_UP, 0.5f);
        assertTrue("saved", waitUntil(() -> "save video success".equals(ShadowToast.getTextOfLatestToast()), 5000));
        tap(cam.findViewById(R.id.iv_back));
        assertTrue(cam.isFinishing());
        assertTrue("publishing still open", !publishScreen.isFinishing());
    }

    /** A recording released before 1100 ms is refused with its message. */
    @Test
    public void tooShortVideoIsRefused() throws Exception {
        FaceCameraActivity cam = openCamera("300000000000000003704");
        View record = holdRecord(cam);
        waitUntil(() -> false, 300);
        touch(record, MotionEvent.ACTION_UP, 0.5f);
        assertTrue("refused", waitUntil(() -> "save video too short".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}

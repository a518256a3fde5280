/*
 * Supplies the prop panel for the FaceUnity render kit. It fetches category names and per-category
 * bundle lists from server endpoints, downloads bundles on demand, and swaps the active Prop in
 * the render kit's prop container. Server results reach the caller through PropListener callbacks
 * rather than the methods' return values. propType is set on each selection and is later read by
 * bindCurrentRenderer and releaseAIProcessor to decide AI model loading and the face limit. A
 * PropListener must be set before downloadSticker, because its download callbacks call it without
 * a null check.
 */
package net.mirinor.faceunity.bean.factory;

import android.text.TextUtils;

import app.beauty.ModelPaths;
import app.beauty.api.ShootApiConfig;
import app.net.DownloadBundleCallback;
import app.net.FaceItemManager;
import app.main.beauty.net.FileHelper;
import app.net.HttpClient;

import app.util2.AppUtils;
import app.net.json.GsonHelper;
import app.media2.ToastUtils;
import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.prop.Prop;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.mirinor.faceunity.bean.adapter.BundleTypeBean;
import net.mirinor.faceunity.bean.adapter.DownloadBundleBean;

public class ItemsDataFactory extends AbstractItemsDataFactory {
    /**
     * 道具分类集合
     */
    private String[] mTags;

    /**
     * 当前选中的道具分类，子项为-1时为父道具分类选中状态
     */
    private int curParentPos = 0;
    private int curChildPos = -1;

    private FURenderKit mFURenderKit = FURenderKit.getInstance();
    
    public Prop currentProp;
    /**
     * Starts at 3 (sticker). Each onItemSelected overwrites it, including with -1 for unsupported
     * types.
     */
    private int propType = 3;

    /**
     * Maps a server bundle type string to the numeric prop type used by the switch in
     * onItemSelected. For example, "gxdt" gives 8 (BigHead). Null or unknown strings give -1.
     */
    private int change2FunctionEnum(String bundleType) {
        int retType = -1;

        if(TextUtils.equals(bundleType, "tieZhi")){
            retType = 3;
        }else if(TextUtils.equals(bundleType, "bqsb")){
            retType = 10;
        }else if(TextUtils.equals(bundleType, "gxdt")){
            retType = 8;
        }

        return retType;
    }


    private PropListener mPropListener;

    public void setPropListener(PropListener propListener) {
        mPropListener = propListener;
    }


    /**
     * Starts the category request and returns mTags as it stands when request returns, which stays
     * null until a response has filled it. On success, each element of the "data" array is read as
     * a string, mTags is replaced, and the listener gets the formatted list. A missing "data"
     * field yields null, and a non-array one throws and is caught, so both end the handler without
     * a callback.
     */
    private String[] tags() {
        HttpClient.Holder.INSTANCE.request(ShootApiConfig.getInstance().typesUrl, new HttpClient.RequestListener<JsonObject>() {
            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onSuccess(JsonObject responseInfo) {
                String responseString = responseInfo.toString();


                JsonArray array = null;
                try {
                    array = responseInfo.getAsJsonArray("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (array == null)
                    return;

                mTags = new String[array.size()];
                for ( int i = 0; i < array.size(); i++) {
                    mTags[i] = array.get(i).getAsString();
                }

                if (null != mPropListener) {
                    mPropListener.onGetTags(formatTag(mTags));
                }
            }
        });


        return mTags;

    }


    @Override
    public List<BundleTypeBean> loadTagList() {

        return  formatTag(tags());
    }

    @Override
    public void onItemSelected(DownloadBundleBean downloadBundleBean) {

        // propType is assigned before the support check, so an unsupported bundle leaves it at -1
        // while the previous prop keeps rendering.
        propType = change2FunctionEnum(downloadBundleBean.getBundleType());
        if(propType < 0) {
            ToastUtils.getInstance().showShort("Do not support this prop yet");
            return;
        }
        String bundlePath = downloadBundleBean.getPath();

        Prop fuItem = null;
        // A null or whitespace-only path removes every prop in the container, not just
        // currentProp.
        if (bundlePath == null || TextUtils.isEmpty(bundlePath.trim())) {
            // 路径为空时清空道具
            mFURenderKit.getPropContainer().removeAllProp();
            currentProp = null;
            return;
        }else{
            switch (propType) {
                case 3:
                    fuItem = new com.faceunity.core.model.prop.sticker.Sticker(new FUBundleData(bundlePath));
                    break;

                case 10:
                    fuItem = new com.faceunity.core.model.prop.expression.ExpressionRecognition(new FUBundleData(bundlePath));
                    break;

                case 12:
                    fuItem = new com.faceunity.core.model.prop.faceWarp.FaceWarp(new FUBundleData(bundlePath));
                    break;

                case 17:
                    fuItem = new com.faceunity.core.model.prop.gesture.GestureRecognition(new FUBundleData(bundlePath));
                    break;

                case 7:
                    fuItem = new com.faceunity.core.model.prop.arMask.ARMask(new FUBundleData(bundlePath));
                    break;

                case 8:
                    fuItem = new com.faceunity.core.model.prop.bigHead.BigHead(new FUBundleData(bundlePath));
                    break;

                default:
                    break;

            }
        }
        // The old currentProp is passed as the prop to replace; it is null after a clear, in which
        // case there is nothing to swap out.
        mFURenderKit.getPropContainer().replaceProp(currentProp, fuItem);
        currentProp = fuItem;
    }

    @Override
    public void downloadSticker(DownloadBundleBean downloadBundleBean) {
        // Overwrites the manager's single shared listener on every call, so only events for the
        // latest caller are forwarded to mPropListener.
        FaceItemManager.getInstance().listener = new FaceItemManager.DownloadListener2() {
            @Override
            public void onDownload(DownloadBundleBean downloadBundleBean) {
                mPropListener.onItemDownload(downloadBundleBean);
            }

            @Override
            public void onDownloadError(DownloadBundleBean downloadBundleBean, String message) {
                mPropListener.onItemDownloadError(downloadBundleBean, message);
            }
        };
        FaceItemManager manager = FaceItemManager.getInstance();
        String url = downloadBundleBean.getBundleUrl();
        // 未下载完成或本地文件不可用时重新下载
        if (downloadBundleBean.getDownloadState() != 2 || AppUtils.isFileMissing(downloadBundleBean.getPath())) {
            String bundleDir = FaceItemManager.ITEMS_DIR;
            FileHelper.createDirs(bundleDir);
            // The file is named by the bundle id alone, so bundle id 42 is saved as ITEMS_DIR/42.
            File file = new File(bundleDir, "" + downloadBundleBean.getBundleId());
            // When the state is already 2 and the file exists, nothing is downloaded and this
            // method triggers no callback.
            HttpClient.Holder.INSTANCE.download(url, file, new DownloadBundleCallback(manager, url, downloadBundleBean));
        }
    }


    /**
     * Wraps each tag string, in array order, in a BundleTypeBean that holds only its name. Null
     * input gives an empty list.
     */
    private List<BundleTypeBean> formatTag(String[] tagStr) {
        if (tagStr == null)
            return new ArrayList<>();

        ArrayList<BundleTypeBean> list = new ArrayList<>();
        for (int i = 0; i < tagStr.length; i++){
            BundleTypeBean typeBean = new BundleTypeBean();
            typeBean.setName(tagStr[i]);
            list.add(typeBean);
        }
        return list;
    }

    public void setCurParentPos(int curParentPos) {
        this.curParentPos = curParentPos;
    }

    public void setCurChildPos(int curChildPos) {
        this.curChildPos = curChildPos;
    }

    @Override
    public int getCurParentSelectedPos() {
        return this.curParentPos;
    }

    @Override
    public int getCurChildSelectedPos() {
        return this.curChildPos;
    }

    /**
     * Configures AI from the last selected propType. Type 17 loads the hand-gesture model; type 8
     * limits tracking to one face; every other value allows four. It then reapplies the shared
     * face beauty settings.
     */
    public void bindCurrentRenderer() {

        // 渲染前设置美颜效果
        if (propType == 17) {
            // 加载AI手势识别
            FUAIKit.getInstance().loadAIProcessor(ModelPaths.aiHandPath, FUAITypeEnum.FUAITYPE_HANDGESTURE);
        }

        if (propType == 8) {
            FUAIKit.getInstance().setMaxFaces(1);
        } else {
            FUAIKit.getInstance().setMaxFaces(4);
        }

        mFURenderKit.setFaceBeauty(FaceBeautyDataFactory.faceBeauty);
    }

    @Override
    public void clearProp() {
        // 释放道具，切换道具前请释放之前道具
        mFURenderKit.getPropContainer().removeAllProp();
        currentProp = null;

        releaseAIProcessor();
    }

    /**
     * Relies on propType still holding the type that loaded the processor. A later onItemSelected
     * with another type skips the release.
     */
    public void releaseAIProcessor() {
        if (propType == 17) {
            FUAIKit.getInstance().releaseAIProcessor(FUAITypeEnum.FUAITYPE_HANDGESTURE);
        }
    }


    @Override
    public List<DownloadBundleBean> loadStickerList(String typeName) {
        ArrayList<DownloadBundleBean> localList = new ArrayList<>();

        StringBuilder urlBuilder = new StringBuilder();

        // typeName is appended as given, so "tieZhi" gives urlsUrl?type=tieZhi.
        String urlStr = urlBuilder.append(ShootApiConfig.getInstance().urlsUrl)
                .append("?type=")
                .append(typeName)
                .toString();
        HttpClient.Holder.INSTANCE.request(urlStr, new HttpClient.RequestListener<JsonObject>() {

            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onSuccess(JsonObject responseInfo) {
                String resStr = responseInfo.toString();


                JsonObject dataObject = null;
                List<DownloadBundleBean> data  = null;
                // Expects data.downLoadBundles to be an array parsed into DownloadBundleBean
                // items. A missing level throws inside the try and leaves data null, so no list
                // callback fires.
                try {
                    dataObject = responseInfo.getAsJsonObject("data");
                    JsonElement bundlesJson = dataObject.getAsJsonArray("downLoadBundles");
                    bundlesJson.toString();

                    data = GsonHelper.fromJsonList(bundlesJson.toString(), DownloadBundleBean.class);
                    String finalData = "解析的数据：" + data;
                }catch (Exception e) {
                    e.printStackTrace();
                }

                if (dataObject != null && data != null && null != mPropListener) {
                    data.toString();
                    // typeName is passed back so the receiver can match the list to the category
                    // it asked for.
                    mPropListener.onGetList(typeName, data);
                }
            }
        });

        // This is always empty; the parsed list is delivered only through onGetList.
        return localList;
    }


    /**
     * Callbacks for results of this factory's network methods. onGetTags and onGetList are guarded
     * by a null check, while the download callbacks are called directly.
     */
    public interface PropListener {
        void onGetTags(List<BundleTypeBean> localList);

        void onGetList(String bundleType, List<DownloadBundleBean> localList);

        void onItemDownload(DownloadBundleBean downloadBundleBean);
        void onItemDownloadError(DownloadBundleBean downloadBundleBean, String msg);
    }
}

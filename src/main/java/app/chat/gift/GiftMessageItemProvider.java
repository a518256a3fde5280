/*
 * Renders gift messages in the IM conversation list. The kit asks isMessageViewType whether a
 * message content belongs here, and onCreateMessageContentViewHolder inflates the item layout.
 * bindMessageContentViewHolder then fills in each gift's text, preview image and click handler.
 * Conversation summaries show one fixed string instead of the gift content. Taps on the item
 * layout reach the list listener through GiftClickListener, while onItemClick does not claim them.
 */
package app.chat.gift;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.media2.ImageLoaderUtils;

import app.util.GuideEvents;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import net.mirinor.R;
import net.mirinor.library.im.message.GiftMessage;

/**
 * 礼物消息的展示
 */
public class GiftMessageItemProvider extends BaseMessageItemProvider<GiftMessage> {

    public GiftMessageItemProvider() {
        super();
        // Gift items are drawn without the kit's progress indicator and without the usual content
        // bubble around them.
        mConfig.showProgress = false;
        mConfig.showContentBubble = false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GiftMessage giftMessage) {
        // Every gift yields the same summary text, whatever its content or image.
        return new SpannableString(context.getString(R.string.IM_gift_summary_tips));
    }

    @Override
    public boolean isMessageViewType(MessageContent content) {
        return content instanceof GiftMessage;
    }

    @Override
    public ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        View view = GuideEvents
                .inflate(
                        group,
                        R.layout.layout_gift_item_message, group,
                        false);
        // The holder keeps the inflated view's own context, which binding reads back for string
        // lookups and image loading.
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, GiftMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        Context context = holder.getContext();

        String contentStr =
                content.getContent();
        String imgPreview =
                content.getImgPreview();


        // Set text data
        holder.setText(R.id.gift_item_text,
                TextUtils.isEmpty(contentStr) ? context.getString(R.string.IM_send_gift) : contentStr);

        // Set image data
        if (!TextUtils.isEmpty(imgPreview)) {
            // Without a preview URL the image view is cleared.
            ImageView giftImgIV = (ImageView) holder.getView(R.id.gift_item_img_iv);
            // Loads the preview from its address into the gift image view of this holder.
            ImageLoaderUtils.loadImage(context, imgPreview, giftImgIV);
        } else {
            ((ImageView) holder.getView(R.id.gift_item_img_iv)).setImageDrawable(null);
        }
        // Set click event
        holder.getView(R.id.gift_item_ly).setOnClickListener(new GiftClickListener(this,
                listener, uiMessage));

    }

    /**
     * Returns false, so this provider does not claim the item click; gift taps reach the list
     * through the listener set during binding.
     */
    @Override
    public boolean onItemClick(ViewHolder holder, GiftMessage content, UiMessage uiMessage, int position, List list, IViewProviderListener listener) {
        return false;
    }


}

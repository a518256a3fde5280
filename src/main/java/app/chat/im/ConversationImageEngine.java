/*
 * Image engine that init installs for the IM kit. Conversation portraits and conversation-list
 * portraits are loaded through the two overrides here instead of the default path.
 */
package app.chat.im;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Loads conversation and list portraits through Glide as bitmaps, cropped to a circle.
 */
public class ConversationImageEngine extends GlideKitImageEngine {
    @Override
    public void loadConversationPortrait(Context context, String uri, ImageView imageView, Message message) {
        // Glide is bound to the ImageView, and one resource is shown both while loading and on
        // failure. The circle crop is applied as a bitmap transform. loadConversationListPortrait
        // uses the same chain, so the two stay consistent only if they are edited together.
        Glide.with(imageView)
                .asBitmap()
                .load(uri)
                .placeholder(2131623943)
                .error(2131623943)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    @Override
    public void loadConversationListPortrait(Context context, String uri, ImageView imageView, Conversation conversation) {
        Glide.with(imageView)
                .asBitmap()
                .load(uri)
                .placeholder(2131623943)
                .error(2131623943)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    public ConversationImageEngine(RongImManager clazz) {

    }
}

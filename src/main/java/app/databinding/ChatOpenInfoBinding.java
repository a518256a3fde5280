/*
 * Holds final references to the views of the match dialog shown as a chat opens, all set once in
 * the constructor. Each side has an avatar, a planet icon and a planet label. The rest are the
 * match value, four tip lines, and the tvChat and tvHome texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the match info dialog shown when a chat opens: both avatars and planets, the match
 * value and four tips.
 */
public abstract class ChatOpenInfoBinding extends ViewDataBinding {
    /**
     * Left and right fields pair up: imgAvatar, ivPlanet and tvPlanet each exist once per side.
     */
    public final ImageView imgAvatarLeft;
    public final ImageView imgAvatarRight;
    public final ImageView ivPlanetLeft;
    public final ImageView ivPlanetRight;
    public final LinearLayout llContent;
    public final LinearLayout llTitle;
    public final TextView tvChat;
    public final TextView tvHome;
    /**
     * The four tips are separate fields rather than a list, so code filling them must name each
     * one.
     */
    public final TextView tvMatchTips1;
    public final TextView tvMatchTips2;
    public final TextView tvMatchTips3;
    public final TextView tvMatchTips4;
    public final TextView tvMatchValue;
    public final TextView tvPlanetLeft;
    public final TextView tvPlanetRight;

    /**
     * With nine TextView parameters, a swapped argument still compiles but puts text in the wrong
     * place.
     */
    public ChatOpenInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgAvatarLeft,
            ImageView imgAvatarRight,
            ImageView ivPlanetLeft,
            ImageView ivPlanetRight,
            LinearLayout llContent,
            LinearLayout llTitle,
            TextView tvChat,
            TextView tvHome,
            TextView tvMatchTips1,
            TextView tvMatchTips2,
            TextView tvMatchTips3,
            TextView tvMatchTips4,
            TextView tvMatchValue,
            TextView tvPlanetLeft,
            TextView tvPlanetRight) {
        // The base records the root view and the count of observable fields before these views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatarLeft = imgAvatarLeft;
        this.imgAvatarRight = imgAvatarRight;
        this.ivPlanetLeft = ivPlanetLeft;
        this.ivPlanetRight = ivPlanetRight;
        this.llContent = llContent;
        this.llTitle = llTitle;
        this.tvChat = tvChat;
        this.tvHome = tvHome;
        this.tvMatchTips1 = tvMatchTips1;
        this.tvMatchTips2 = tvMatchTips2;
        this.tvMatchTips3 = tvMatchTips3;
        this.tvMatchTips4 = tvMatchTips4;
        this.tvMatchValue = tvMatchValue;
        this.tvPlanetLeft = tvPlanetLeft;
        this.tvPlanetRight = tvPlanetRight;
    }
}

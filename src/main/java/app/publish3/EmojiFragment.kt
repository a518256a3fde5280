/*
 * Shows a grid of emoji strings in eight vertical columns and broadcasts the one the user picks.
 * On first binding it reads the asset emotion.json, parses it with Gson into a list of strings,
 * and stores the list in the view model's TagListState. It then seeds the view model's liveData
 * with that state, and the binding's recycler model is taken from that liveData value. Each value
 * emitted by the view model's selectedEmoji is posted on EventBus as an EmojiEvent.
 */
package app.publish3

import net.mirinor.R
import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.common.config.BaseBindingFragment
import app.databinding.RecyclerListBinding
import app.util.GuideEvents
import app.media.ActivityStack
import app.net.json.GsonHelper
import app.net.json.RawParameterizedType
import app.ui.adapter.KeywordAdapter
import app.ui.state.TagListState
import app.publish.view.EmojiFragment as EmojiViewModel
import net.mirinor.common.bean.event.EmojiEvent
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Type

class EmojiFragment :
    BaseBindingFragment<RecyclerListBinding, EmojiViewModel>() {
    /**
     * Built in initView from the tags on the binding's recycler model; being lateinit, reading it
     * before initView throws.
     */
    lateinit var adapter: KeywordAdapter


    override fun getLayoutResId(): Int {
        return R.layout.recycler_list
    }

    override fun initView() {
        adapter = KeywordAdapter(mContext, binding?.mRecyclerModel?.tags)

        if (binding != null) {
            // Eight spans, stacked vertically.
            binding!!.recyclerView.layoutManager = StaggeredGridLayoutManager(8, OrientationHelper.VERTICAL)
            GuideEvents.setItemSpacing(
                4,
                4,
                4,
                4,
                binding!!.recyclerView
            )
            binding!!.recyclerView.setAdapter(adapter)
        }
    }

    override fun initViewModelBinding() {
        // 获取ViewModel并绑定到Binding

        viewModel = getViewModel(EmojiViewModel::class.java)
        if (binding != null) {
            binding!!.setRecyclerHandler(viewModel!!)
            if (binding != null) {
                // The asset is parsed only while the view model has no data, so a view model that
                // already holds the list skips the read.
                if (viewModel!!.data == null) {
                    viewModel!!.data = TagListState()
                    // Any Context can open assets; this one is the top activity from
                    // ActivityStack.
                    val context: Context = ActivityStack.getInstance().getTopActivity()

                    val stringBuilder = StringBuilder()
                    try {
                        val assets = context.getAssets()
                        val bf = BufferedReader(InputStreamReader(assets.open("emotion.json")))
                        // use closes the reader even if readLine throws. Lines are joined without
                        // separators, which keeps the JSON valid because raw newlines may only
                        // appear between tokens.
                        bf.use {
                            var line: String?
                            while (bf.readLine().also { line = it } != null) {
                                stringBuilder.append(line)
                            }
                        }
                    } catch (e: IOException) {
                        // After an IOException, parsing still runs on whatever text was read
                        // before the failure.
                        e.printStackTrace()
                    }

                    val result = stringBuilder.toString()
                    val tagListState = viewModel!!.data!!
                    val gson = GsonHelper.gson
                    val tags = if (gson != null) {
                        // The List<String> type is built at runtime because Kotlin's generic type
                        // is erased. Gson needs it to produce String elements, so ["a","b"]
                        // becomes a two-element list.
                        gson.fromJson<MutableList<String>>(
                            result,
                            RawParameterizedType(
                                MutableList::class.java,
                                arrayOf<Type>(String::class.java)
                            )
                        )
                    } else {
                        null
                    }
                    tagListState.tags = tags!!
                }

                // Seeded only when empty, so a value already held by liveData is kept.
                if (viewModel!!.liveData.value == null) {
                    viewModel!!.liveData.setValue(viewModel!!.data)
                }

                binding!!.setRecyclerModel(viewModel!!.liveData.value as TagListState)
            }
        }
    }

    override fun observeForRefreshUI() {
        // 观察自定义数据更新事件
        viewModel!!.selectedEmoji.observe(this, Observer { action ->
            if (binding != null && action != null) {
                // A new event is posted for each non-null selection, but only while the binding
                // exists.
                val event: EmojiEvent = EmojiEvent()
                event.text = action
                EventBus.getDefault().post(event)
            }
        })
    }

    override fun loadData() {

    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}

/*
 * Renders an article's content blocks and picks a row layout from each block's contentType: title,
 * plain text or image. Text blocks show their trimmed contentString. Image blocks use
 * contentString as the image URL and set the image height from contentDependency, a
 * width-to-height ratio applied to the screen width minus margins. getItemViewType turns the type
 * strings into the constants that both onCreateViewHolder and onBindViewHolder switch on.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppServices
import app.ui.binding.CaptionBinding
import app.ui.binding.CardUrlBinding
import app.ui.binding.TextItemBinding
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.NewsContent

class NewsContentAdapter(val list: ArrayList<NewsContent>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type codes shared by getItemViewType and both switches; unknown content types fall back to
     * TYPE_TEXT.
     */
    private val TYPE_TEXT: Int = 1
    private val TYPE_TEXT_TITLE: Int = 2
    private val TYPE_IMAGE = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TEXT_TITLE -> {
                val binding: CaptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.news_text_title, parent, false)
                TitleViewHolder(binding)
            }
            TYPE_IMAGE -> {
                val binding: CardUrlBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.news_image, parent, false)
                ImageViewHolder(binding)
            }
            else -> {
                val binding: TextItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.news_text, parent, false)
                TextViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = getItemViewType(position)

        when (itemType) {
            TYPE_TEXT -> {
                val itemBinding = (holder as TextViewHolder).binding
                val text = list[position].contentString
                itemBinding.text = text.trim()
            }
            TYPE_TEXT_TITLE -> {
                val itemBinding = (holder as TitleViewHolder).binding
                val text = list[position].contentString
                itemBinding.text = text.trim()
            }
            TYPE_IMAGE -> {
                val itemBinding = (holder as ImageViewHolder).binding

                val content = list[position]

                // contentDependency must hold two integers separated by a colon, the width part
                // first and then the height part; fewer parts or values that are not numbers make
                // this throw.
                val dependency = content.contentDependency.split(":", ignoreCase = true)
                val margin = itemBinding.root.resources.getDimension(R.dimen.marginSizeS) * 2
                // Example: a screen width of 1080 and a marginSizeS of 16 give a margin of 32, and
                // "4:3" then gives (1080 - 32) * 3 / 4 = 786.
                val newHeight = (AppServices.screenWidthLazy.value - margin) * dependency[1].toInt() / dependency[0].toInt()
                // The height is set before imageUrl is assigned, so the image view already has its
                // final size.
                itemBinding.image.layoutParams.height = newHeight.toInt()

                itemBinding.imageUrl = content.contentString
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return when (list[position].contentType) {
            "TEXT" -> TYPE_TEXT
            "TEXT_TITLE" -> TYPE_TEXT_TITLE
            "IMAGE" -> TYPE_IMAGE
            "IMAGE_LIST" -> 4
            else -> TYPE_TEXT
        }
    }

    inner class TitleViewHolder(val binding: CaptionBinding) : RecyclerView.ViewHolder(binding.root) {}

    inner class TextViewHolder(val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    inner class ImageViewHolder(val binding: CardUrlBinding) : RecyclerView.ViewHolder(binding.root) {}
}

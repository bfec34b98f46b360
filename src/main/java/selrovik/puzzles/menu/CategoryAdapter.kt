/*
 * Binds category tiles into a RecyclerView and sends taps to the host through OnSelectedCategory.
 * The host context must implement that interface and also be a MainActivity, because the
 * constructor and the click handler cast it to each. Adapter position 0 is a proceed entry, and
 * every later position is a category whose index is one lower.
 */
package selrovik.puzzles.menu

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import selrovik.puzzles.MainActivity
import selrovik.puzzles.databinding.CategoryItemBinding

class CategoryAdapter(private val mContext: Context, private val mListCategory: List<Category>):
        RecyclerView.Adapter<CategoryAdapter.ViewHolder>(){

    var onSelectedPicture: OnSelectedCategory
    private val typeface: Typeface

    interface OnSelectedCategory {
        fun selectCategory(categoryPosition: Int, countImagesInCategory: Int)
        fun selectProceed()
    }

    init {
        // This throws ClassCastException if the context does not implement OnSelectedCategory.
        onSelectedPicture = mContext as OnSelectedCategory
        typeface = Typeface.createFromAsset(mContext.assets, "font.otf")
    }

    inner class ViewHolder(val rootView: CategoryItemBinding) :
        RecyclerView.ViewHolder(rootView.root), View.OnClickListener {
        // The layout's size, which a rebind must shrink from again rather than from the last result.
        private val layoutTextSize = rootView.categoryText.textSize

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(position: Int) {
            rootView.categoryText.setTypeface(typeface, Typeface.BOLD)
            rootView.categoryImage.setImageDrawable(ContextCompat.getDrawable(mContext, mListCategory[position].imageId))
            rootView.categoryText.text = mListCategory[position].description
            // Japanese labels are shrunk to fit the item
            if (Locale.getDefault().language == "ja")
                // textSize reads in pixels but this setter takes a density-independent value, so
                // the size is cut by 40% and divided by density. For example, 30 px at density 2
                // gives (30 − 12) / 2 = 9.
                rootView.categoryText.textSize = (layoutTextSize -
                        layoutTextSize / 2.5f) /
                        mContext.resources.displayMetrics.density
        }

        override fun onClick(view: View?) {
            (mContext as MainActivity).playSoundClick()
            // The first item is the "proceed" entry; categories follow it
            if (this.absoluteAdapterPosition > 0)
                // Tapping position 3 reports category 2 but passes the count from
                // mListCategory[3], so the list's first element stands for the proceed tile.
                onSelectedPicture.selectCategory(this.absoluteAdapterPosition - 1,
                    mListCategory[this.absoluteAdapterPosition].count)
            else
                onSelectedPicture.selectProceed()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            CategoryAdapter.ViewHolder {
        val binding = CategoryItemBinding.inflate(LayoutInflater.from(mContext),
            parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryAdapter.ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = mListCategory.size

}

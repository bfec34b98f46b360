/*
 * Builds the category menu screen: it hides the back button and fills the cash label from the
 * database on an IO coroutine, then posts the value to the main thread. Tiles come from
 * PictureLibrary's categories and are laid out in a three-column grid, and the settings button
 * opens SettingsDialog.
 */
package selrovik.puzzles.menu

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.databinding.CategoryMenuBinding
import selrovik.puzzles.dialog.SettingsDialog

class CategoryFragment : Fragment() {

    private var _binding: CategoryMenuBinding? = null
    internal val rootView get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = CategoryMenuBinding.inflate(layoutInflater, container, false)
        val recyclerview = rootView.categoryRecyclerview
        // If the fragment has no activity, this is null, so the adapter below is null too and the
        // grid stays empty.
        val pictureLibrary = activity?.let { PictureLibrary(it) }
        rootView.include.btnBack.visibility = View.GONE
        val typeface = Typeface.createFromAsset(requireActivity().assets, "font.otf")
        rootView.include.cashText.setTypeface(typeface, Typeface.BOLD)
        // The database is read off the main thread, but the view must be touched on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val cash = MainActivity.database.puzzleDAO.getCash()
            withContext(Dispatchers.Main) {
                rootView.include.cashText.text = cash.toString()
            }
        }
        val adapter = pictureLibrary?.getCategory()?.let {
            CategoryAdapter(requireActivity(),
                it
            )
        }
        rootView.categoryRecyclerview.adapter = adapter
        recyclerview.layoutManager = GridLayoutManager(activity, 3)
        val spacing = requireActivity().resources.getDimension(R.dimen.margin_item_select_puzzle)
        // The column count given here matches the GridLayoutManager's span of 3.
        recyclerview.addItemDecoration(SpacesItemDecoration(3, spacing.toInt(),
            true
        ))
        rootView.include.btnSettings.setOnClickListener {
            val dialog = SettingsDialog()
            // The tag names the dialog inside the activity's fragment manager.
            val tag = "settings_dialog"
            dialog.show(requireActivity().supportFragmentManager, tag)
        }

        return rootView.root
    }

}

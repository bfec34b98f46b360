/*
 * Shows one category's puzzles in a three-column grid, in one of two modes chosen by a boolean
 * argument. In one mode it lists the category's images with their prices and finished-puzzle
 * marks. In the other it lists saved puzzles that are not yet finished. newInstance packs the
 * arguments, onCreateView reads them and builds the matching adapter once, and the host then calls
 * updateCashUI, buyPuzzle or updateProceed. The cash label is filled from the database on an IO
 * coroutine and then set on the main thread.
 */
package selrovik.puzzles.menu

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.data.Finish
import selrovik.puzzles.data.Price
import selrovik.puzzles.data.Proceed
import selrovik.puzzles.data.SavePuzzle
import selrovik.puzzles.databinding.CategoryMenuBinding
import selrovik.puzzles.dialog.SettingsDialog

class SelectPuzzleFragment: Fragment(), View.OnClickListener {

    private var _binding: CategoryMenuBinding? = null
    /**
     * Throws NullPointerException while _binding is null, that is, before onCreateView assigns it.
     */
    private val rootView get() = _binding!!

    private var categoryPosition = 0
    private var countImagesInCategory = 0
    private var isProceedPuzzle = false
    private lateinit var mLibrary: PictureLibrary
    /**
     * Its concrete type depends on isProceedPuzzle, so buyPuzzle and updateProceed cast it and
     * throw ClassCastException if called in the other mode.
     */
    private lateinit var mAdapter: RecyclerView.Adapter<*>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CategoryMenuBinding.inflate(layoutInflater, container, false)

        // Arguments are expected from newInstance. A missing key reads as 0 or false here.
        categoryPosition = requireArguments().getInt(KEY_CATEGORY_POSITION)
        countImagesInCategory = requireArguments().getInt(KEY_COUNT_IMAGES_IN_CATEGORY)
        isProceedPuzzle = requireArguments().getBoolean(KEY_IS_PROCEED_PUZZLE)
        mLibrary = PictureLibrary(requireActivity())

        CoroutineScope(Dispatchers.IO).launch {
            val cash = MainActivity.database.puzzleDAO.getCash()
            // Views may only be touched on the main thread, so the DAO result from the IO
            // dispatcher is handed back to Main.
            withContext(Dispatchers.Main) {
                rootView.include.cashText.text = cash.toString()
            }
        }
        // Must run after the arguments and mLibrary are assigned above, because initAdapter reads
        // them.
        mAdapter = initAdapter()

        val typeFace = Typeface.createFromAsset(requireActivity().assets, "font.otf")
        rootView.include.cashText.setTypeface(typeFace, Typeface.BOLD)

        rootView.categoryRecyclerview.adapter = mAdapter
        // The span count 3 matches the first argument of SpacesItemDecoration below, so the
        // spacing lines up with the columns.
        rootView.categoryRecyclerview.layoutManager = GridLayoutManager(activity, 3)

        rootView.include.btnBack.visibility = View.VISIBLE
        rootView.include.btnBack.setOnClickListener(this)
        rootView.include.btnSettings.setOnClickListener(this)

        val spacingInPixels =
            requireActivity().resources.getDimension(R.dimen.margin_item_select_puzzle).toInt()
        rootView.categoryRecyclerview.addItemDecoration(
            SpacesItemDecoration(3, spacingInPixels, true)
        )

        return rootView.root
    }

    /**
     * A saved-progress list when isProceedPuzzle is true, otherwise images plus prices and
     * finished entries. Only the second branch needs KEY_LIST_PRICE, and it throws if that list is
     * absent.
     */
    private fun initAdapter(): RecyclerView.Adapter<*> {
        return if (isProceedPuzzle) {
            ProceedAdapter(requireActivity(), getDataFromDB())
        } else {
            val listPrice =
                requireArguments().getParcelableArrayList<Price>(KEY_LIST_PRICE)!!
            SelectPuzzleAdapter(
                requireActivity(),
                mLibrary.getImages(categoryPosition, countImagesInCategory),
                listPrice,
                getFinishPuzzleFromDB()
            )
        }
    }

    /**
     * runBlocking holds the calling thread until join returns, so the list is complete when
     * returned. Only rows with percentFinish of 100 or more are kept, so 100 is included and 99 is
     * not.
     */
    private fun getFinishPuzzleFromDB(): List<Finish> {
        val listFinishPuzzle = arrayListOf<Finish>()
        runBlocking {
            CoroutineScope(Dispatchers.IO).launch {
                MainActivity.database.puzzleDAO.getAllPuzzles().forEach {
                    if (it.percentFinish >= 100){
                        listFinishPuzzle.add(Finish(it.namePuzzle, it.count))
                    }
                }
            }.join()
        }
        return listFinishPuzzle
    }

    /**
     * Uses the same blocking wait as getFinishPuzzleFromDB, then keeps the complementary rows,
     * those below 100 percent. Each namePuzzle is resolved as a drawable resource name in this
     * package.
     */
    private fun getDataFromDB(): MutableList<Proceed> {
        var listSavePuzzle = listOf<SavePuzzle>()
        runBlocking {
            CoroutineScope(Dispatchers.IO).launch {
                listSavePuzzle = MainActivity.database.puzzleDAO.getAllPuzzles()
            }.join()
        }
        val listProceed = arrayListOf<Proceed>()
        listSavePuzzle.forEach {
            val resId =
                requireActivity().resources.getIdentifier(it.namePuzzle, "drawable", requireActivity().packageName)
            val drawable = ContextCompat.getDrawable(requireActivity(), resId)!!
            if (it.percentFinish < 100) {
                listProceed.add(Proceed(it.namePuzzle, drawable, it.count, it.percentFinish))
            }
        }
        return listProceed
    }

    /**
     * Lets the host refresh the label after cash changes elsewhere, for example after a purchase.
     */
    fun updateCashUI(cash: Int) {
        rootView.include.cashText.text = cash.toString()
    }

    /**
     * Valid only in the price-list mode.
     */
    fun buyPuzzle(namePuzzle: String) {
        (mAdapter as SelectPuzzleAdapter).buyPuzzle(namePuzzle)
    }

    /**
     * Valid only in saved-progress mode, where it asks the adapter to drop the entry for that
     * picture and count.
     */
    fun updateProceed(namePicture: String, count: Int) {
        (mAdapter as ProceedAdapter).removeProceed(namePicture, count)
    }

    /**
     * Back assumes the host activity is MainActivity, plays its click sound, then pops this
     * fragment off the back stack.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                (activity as MainActivity).playSoundClick()
                requireActivity().supportFragmentManager.popBackStack()
            }

            R.id.btn_settings -> SettingsDialog().show(
                requireActivity().supportFragmentManager,
                "settings_dialog"
            )
        }
    }

    companion object {
        private const val KEY_CATEGORY_POSITION = "category_position"
        private const val KEY_COUNT_IMAGES_IN_CATEGORY = "count_images_in_category"
        private const val KEY_IS_PROCEED_PUZZLE = "is_proceed_puzzle"
        private const val KEY_LIST_PRICE = "list_price"

        /**
         * The single way to pass the four values; onCreateView and initAdapter read them back
         * under the same keys.
         */
        fun newInstance(
            categoryPosition: Int,
            countImagesInCategory: Int,
            isProceedPuzzle: Boolean,
            listPrice: ArrayList<Price>
        ): SelectPuzzleFragment {
            val args = Bundle()
            args.putInt(KEY_CATEGORY_POSITION, categoryPosition)
            args.putInt(KEY_COUNT_IMAGES_IN_CATEGORY, countImagesInCategory)
            args.putBoolean(KEY_IS_PROCEED_PUZZLE, isProceedPuzzle)
            args.putParcelableArrayList(KEY_LIST_PRICE, listPrice)
            val fragment = SelectPuzzleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

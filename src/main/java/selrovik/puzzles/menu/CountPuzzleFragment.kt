/*
 * Shows a chosen picture and lets the user pick one of five piece counts from a horizontal
 * gallery, then starts that puzzle through the host activity. onCreateView loads the gold total
 * and this picture's saved puzzles from the database. It turns each count's saved completion into
 * a five-slot percent array, using -1 where nothing is saved. Each gallery selection updates the
 * grid background, reward text, button label, finished flag and mCount. The Begin click reads
 * mCount and the finished flag, and deletes saved progress first when that puzzle is already
 * complete.
 */
package selrovik.puzzles.menu

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import selrovik.puzzles.Constants
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.data.SavePuzzle
import selrovik.puzzles.databinding.FragmentCountPuzzleBinding
import selrovik.puzzles.dialog.SettingsDialog

class CountPuzzleFragment : Fragment(), View.OnClickListener {
    private var _binding: FragmentCountPuzzleBinding? = null
    /**
     * Throws if _binding is null, so it is only usable after onCreateView has inflated the layout.
     */
    private val rootView get() = _binding!!

    private lateinit var onSelectPuzzle: OnSelectPuzzle
    /**
     * Overwritten with COUNT_PUZZLE_24 by setCountPuzzle(1) inside onCreateView, so this default
     * is replaced before any click.
     */
    var mCount: Int = Constants.COUNT_PUZZLE_54
    var namePicture: String = ""
    /**
     * True when the selected count's percent is at least 100; the Begin click uses it to decide
     * whether to delete the save.
     */
    private var mGameIsFinish: Boolean = false

    var mListPuzzlesDB: List<SavePuzzle> = listOf()

    /**
     * Must equal the literal key written in newInstance, or the read in onCreateView finds
     * nothing.
     */
    private val KEY_NAME_PICTURE = "name_picture"

    /**
     * Slots 0..4 map to 6, 24, 54, 96 and 216 pieces; -1 means no save exists. The same list is
     * handed to CountAdapter.
     */
    private val mArrayCountPercent = arrayListOf(0, 0, 0, 0, 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCountPuzzleBinding.inflate(layoutInflater, container, false)
        // Throws ClassCastException if the host activity does not implement OnSelectPuzzle.
        onSelectPuzzle = getActivity() as OnSelectPuzzle

        // Throws if the fragment was not created through newInstance, because the argument would
        // be missing.
        namePicture = arguments?.getString(KEY_NAME_PICTURE)!!

        // Looks up the drawable by its resource name; getIdentifier returns 0 when no drawable has
        // that name.
        val idRes: Int = requireContext().resources.getIdentifier(
            namePicture, "drawable",
            requireContext().packageName
        )
        rootView.pictureImageview.setImageResource(idRes)
        // grid24 matches the gallery's initial position 1.
        rootView.pictureGreed.background = ContextCompat.getDrawable(requireActivity(), R.drawable.grid24)

        rootView.btnBegin.setOnClickListener(this)
        rootView.include.btnBack.setOnClickListener(this)
        rootView.include.btnSettings.setOnClickListener(this)

        val typeFace: Typeface = Typeface.createFromAsset(requireActivity().assets, "font.otf")
        rootView.include.cashText.setTypeface(typeFace, Typeface.BOLD)
        rootView.btnBegin.setTypeface(typeFace, Typeface.BOLD)

        // Устанавливаем наше кол-во золота в интерфейс.
        CoroutineScope(Dispatchers.IO).launch {
            val countCash: Int = MainActivity.database.puzzleDAO.getCash()

            withContext(Dispatchers.Main) {
                rootView.include.cashText.text = "$countCash"
            }
        }


        // Blocks the calling thread until the IO job finishes, so mListPuzzlesDB is filled before
        // the percentages below are read.
        runBlocking { // Получаем пазлы из БД.
            val getPuzzleDB: Job = CoroutineScope(Dispatchers.IO).launch {
                mListPuzzlesDB = MainActivity.database.puzzleDAO.getPuzzleByName(namePicture)
            }
            getPuzzleDB.join()
        }

        // Получаем конкретный пазл.
        val puzzle6: SavePuzzle? = mListPuzzlesDB.firstOrNull { it.count == Constants.COUNT_PUZZLE_6 }
        val puzzle24: SavePuzzle? = mListPuzzlesDB.firstOrNull { it.count == Constants.COUNT_PUZZLE_24 }
        val puzzle54: SavePuzzle? = mListPuzzlesDB.firstOrNull { it.count == Constants.COUNT_PUZZLE_54 }
        val puzzle96: SavePuzzle? = mListPuzzlesDB.firstOrNull { it.count == Constants.COUNT_PUZZLE_96 }
        val puzzle216: SavePuzzle? = mListPuzzlesDB.firstOrNull { it.count == Constants.COUNT_PUZZLE_216 }

        // Устанавливаем процент выполнения.
        mArrayCountPercent[0] = puzzle6?.percentFinish ?: -1
        mArrayCountPercent[1] = puzzle24?.percentFinish ?: -1
        mArrayCountPercent[2] = puzzle54?.percentFinish ?: -1
        mArrayCountPercent[3] = puzzle96?.percentFinish ?: -1
        mArrayCountPercent[4] = puzzle216?.percentFinish ?: -1

        // grids, imagePuzzles and rewardGold are parallel lists indexed by gallery position, in
        // the same order as mArrayCountPercent.
        val grids: List<Int> = listOf(
            R.drawable.grid6, R.drawable.grid24, R.drawable.grid54,
            R.drawable.grid96, R.drawable.grid216
        )

        val imagePuzzles: List<Int> = listOf(
            R.drawable.image_puzzle6, R.drawable.image_puzzle24, R.drawable.image_puzzle54,
            R.drawable.image_puzzle96, R.drawable.image_puzzle216
        )

        val rewardGold: Array<Int> = arrayOf(
            Constants.REWARD_6, Constants.REWARD_24, Constants.REWARD_54,
            Constants.REWARD_96, Constants.REWARD_216
        )

        // Sets up the UI as if position 1 were selected, which matches the attach call below.
        rootView.rewardText.text = getString(R.string.reward, rewardGold[1])
        setTextButtonStart(mArrayCountPercent[1])
        checkIsGameFinish(mArrayCountPercent[1])
        setCountPuzzle(1)

        rootView.recyclerviewCount.adapter = CountAdapter(
            mContext = requireActivity(), mListCount = imagePuzzles,
            mRecyclerView = rootView.recyclerviewCount, mArrayCountPercent = mArrayCountPercent
        )

        val layoutManager: GalleryLayoutManager = GalleryLayoutManager(1)
        layoutManager.attach(rootView.recyclerviewCount, 1)
        layoutManager.setCallbackInFling(true)
        // Repeats the initial setup for the new position; a position outside 0..4 would throw on
        // the list lookups.
        layoutManager.setOnItemSelectedListener { _, _, position ->
            // Меняем сетку в зависимости от пазла.
            rootView.pictureGreed.background = ContextCompat.getDrawable(requireActivity(), grids[position])

            rootView.rewardText.text = getString(R.string.reward, rewardGold[position])

            // Устанавливаем текст кнопке в зависимости от того найден пазл или нет.
            setTextButtonStart(mArrayCountPercent[position])

            checkIsGameFinish(mArrayCountPercent[position])

            setCountPuzzle(position) // Задаём нужный размер пазла.
        }
        layoutManager.setItemTransformer(ScaleTransformer())

        return rootView.root
    }

    private fun setCountPuzzle(position: Int) {
        // Any position other than 0 to 3 falls to the else branch, which selects 216.
        mCount = when (position) {
            0 -> { Constants.COUNT_PUZZLE_6 }
            1 -> { Constants.COUNT_PUZZLE_24 }
            2 -> { Constants.COUNT_PUZZLE_54 }
            3 -> { Constants.COUNT_PUZZLE_96 }
            else -> { Constants.COUNT_PUZZLE_216 }
        }
    }

    /**
     * Этот метод устанавливает нужный текст, который будет на кнопке "Начать".
     */
    private fun setTextButtonStart(percent: Int) {
        // Example: -1 gives the select text, 100 gives start over, and 40 gives proceed.
        if (percent == -1) {
            rootView.btnBegin.text = getString(R.string.button_select_puzzle)
        } else {
            if (percent >= 100) {
                rootView.btnBegin.text = getString(R.string.start_over)
            } else {
                rootView.btnBegin.text = getString(R.string.button_proceed_puzzle)
            }
        }
    }

    private fun checkIsGameFinish(percent: Int) {
        // Values above 100 also count as finished.
        mGameIsFinish = percent >= 100
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_begin -> {
                (activity as MainActivity).playSoundClick()

                if (mGameIsFinish) {
                    // Пазл уже пройден: удаляем сохранение.
                    runBlocking {
                        val removeSave: Job = CoroutineScope(Dispatchers.IO).launch {
                            // Удаляем начатую игру.
                            MainActivity.database.puzzleDAO.removeProceed(namePicture, mCount)
                        }
                        removeSave.join()
                    }
                }

                onSelectPuzzle.startPuzzle(namePicture, mCount)
            }

            R.id.btn_back -> {
                (activity as MainActivity).playSoundClick()
                // Returns to the previous back-stack entry.
                activity?.supportFragmentManager?.popBackStack()
            }

            // Unlike the other two buttons, this one plays no click sound.
            R.id.btn_settings -> {
                val dialog: SettingsDialog = SettingsDialog()
                dialog.show(requireActivity().supportFragmentManager, "settings_dialog")
            }
        }
    }

    companion object {
        /**
         * The only creation path that supplies the name_picture argument that onCreateView
         * requires.
         */
        fun newInstance(namePicture: String): CountPuzzleFragment {
            val arguments: Bundle = Bundle()
            arguments.putString("name_picture", namePicture)

            val fragment = CountPuzzleFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Implemented by the host activity; receives the picture name and the piece count chosen in
     * the gallery.
     */
    interface OnSelectPuzzle {
        fun startPuzzle(nameImagePuzzle: String, countPuzzle: Int)
    }
}

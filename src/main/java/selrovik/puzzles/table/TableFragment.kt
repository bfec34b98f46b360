/*
 * Runs one jigsaw game screen. It cuts a drawable into pieces, restores each piece's saved spot
 * from the database, lays the restored pieces on a table container and lists the rest in a side
 * RecyclerView tray. Touch callbacks from pieces (take, move, drop) and from the tray (down, move,
 * up) share one Shadow view that carries a piece between table and tray. Each drop either snaps a
 * piece or group to the nearest magnetic grid point or stores it back in the tray. Counts above
 * COUNT_PUZZLE_54 split the grid into four sectors played zoomed in one at a time, so isScale,
 * mCurrentZoom and mSectorTable must change together through updateAdapter; loading runs in
 * coroutines under job, which onDetach cancels.
 */
package selrovik.puzzles.table

import android.animation.ObjectAnimator
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.SimpleItemAnimator
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selrovik.puzzles.Constants
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.data.SavePuzzle
import selrovik.puzzles.databinding.FragmentTableBinding
import selrovik.puzzles.menu.CountPuzzleFragment
import selrovik.puzzles.menu.PictureLibrary

/**
 * Acts as listener for its own buttons, for piece drags and for tray touches, and as its own
 * coroutine scope. mAdapter is assigned only when loading ends and mShadow only after the first
 * layout pass, so touch callbacks depend on both having run.
 */
class TableFragment : Fragment(), View.OnClickListener, Puzzle.PuzzleAction,
    CustomRecyclerView.OnTouchRecyclerView, PuzzleAdapter.OnTouchHolder, CoroutineScope {

    private var _binding: FragmentTableBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView assigns _binding.
     */
    val rootView get() = _binding!!

    lateinit var mSound: Sound
    private var width = 0
    private var height = 0
    lateinit var mAdapter: PuzzleAdapter
    private lateinit var mShadow: Shadow
    /**
     * Sector currently zoomed into, or SECTOR_WITHOUT_ZOOM for the whole table; findNearestPoint
     * and the adapter both filter by it.
     */
    var mSectorTable = Constants.SECTOR_WITHOUT_ZOOM
    var isOpenMenu = false
    private var isScale = false
    private var isShowHelp = false
    var mCountPuzzles = 0
    /**
     * Pieces that lie on the table container; pieces in the tray are not in it, so its size equals
     * mCountPuzzles only when the tray is empty.
     */
    var mListPuzzles = mutableListOf<Puzzle>()
    lateinit var mCollision: Collision
    private lateinit var mPuzzleNetwork: PuzzleNetwork
    var isPuzzleMore54 = false
    /**
     * Parent of the loading coroutine and of coroutineContext; as a SupervisorJob, one failing
     * child does not cancel the others.
     */
    private val job = SupervisorJob()
    val TAG = "aaa"
    /**
     * One grid cell per piece in row-major order, built once in onCreateView; index i is paired
     * with the i-th cut piece.
     */
    private var mListMagneticPoints = listOf<MagneticPoint>()
    /**
     * Scale of the table container: 1 for the whole table, Constants.ZOOM inside a sector; shadow
     * and drop math multiply or divide by it.
     */
    private var mCurrentZoom = 1.0f
    internal var namePicturePuzzle = ""
    lateinit var mSavePuzzle: SavePuzzle
    /**
     * One completion flag per quadrant sector, read by sectorCompleted and handed to the zoom
     * animations.
     */
    var mSectorsIsFinishArray: Array<Boolean> = arrayOf(false, false, false, false)
    /**
     * Offset of the finger inside the touched tray item, subtracted so the shadow keeps that
     * offset under the finger.
     */
    private var mCorrectPointTouch = PointF()

    companion object {
        private const val KEY_NAME_IMAGE = "name_image"
        private const val KEY_COUNT_PUZZLE = "count_puzzle"

        // Packs the drawable name and piece count into the arguments bundle that onCreateView
        // reads back; both keys must be present.
        fun newInstance(nameImagePuzzle: String, countPuzzle: Int): TableFragment {
            val args = Bundle()
            args.apply {
                putString(KEY_NAME_IMAGE, nameImagePuzzle)
                putInt(KEY_COUNT_PUZZLE, countPuzzle)
            }
            val fragment = TableFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Created first, since every rootView read throws until _binding is set.
        _binding = FragmentTableBinding.inflate(layoutInflater, container, false)
        rootView.recyclerView.mOnTouchRecyclerView = this

        width = Utilities.getScreenSize(requireActivity()).width
        height = Utilities.getScreenSize(requireActivity()).height

        // Throws if the name argument is absent; the name is then looked up among this package's
        // drawables, so it must match one.
        namePicturePuzzle = arguments?.getString(KEY_NAME_IMAGE)!!

        val idImageTable = requireActivity().resources.getIdentifier(
            namePicturePuzzle,
            "drawable",
            requireActivity().packageName
        )

        val drawableTable = ContextCompat.getDrawable(requireActivity(), idImageTable)!!
        rootView.imageHelper.setImageDrawable(drawableTable)

        mCountPuzzles = requireArguments().getInt(KEY_COUNT_PUZZLE)
        val cutPuzzles = CutPuzzles(
            drawableTable,
            requireActivity(),
            this,
            mCountPuzzles
        )
        // Must be set before initMagneticPoint, which reads it to give each cell a sector.
        isPuzzleMore54 = mCountPuzzles > Constants.COUNT_PUZZLE_54

        // The rightmost ninth of the screen width is kept for the tray and the same margin goes to
        // the adapter. Example: width 1080 gives margin 120 and a 960 wide container.
        val margin = width / 9
        val widthContainerForPuzzle = width - margin

        val heightChunk = height / cutPuzzles.countRow
        val widthChunk = widthContainerForPuzzle / cutPuzzles.countColumn

        // A source cell is the image width divided by the column count (integer division first).
        // One scale fits the rows into the screen height, one fits the columns into the container;
        // the height scale is used only if it still leaves room for every column. Example: height
        // 720, 4 rows, 6 columns, image 1200 wide: cell 200, scaleHeight 0.9, scaleWidth 0.8, dif
        // 960 / 180 = 5.33 < 6, so 0.8 stays and a square is 160.
        val widthPicture: Float = (drawableTable.intrinsicWidth / cutPuzzles.countColumn).toFloat()
        val scaleHeight = heightChunk / widthPicture
        var scaleWidth = widthChunk / widthPicture
        val dif = widthContainerForPuzzle / (widthPicture * scaleHeight)
        if (dif >= cutPuzzles.countColumn) {
            scaleWidth = scaleHeight
        }
        // Side of one square cell on screen; the table, the helper image and the magnetic grid are
        // all sized from it.
        val fixWidthSquare = (widthPicture * scaleWidth).roundToInt()

        setSizeTableAndHelper(fixWidthSquare, cutPuzzles)
        mListMagneticPoints =
            initMagneticPoint(fixWidthSquare, widthContainerForPuzzle, cutPuzzles)

        mCollision = Collision(cutPuzzles.countColumn)

        mPuzzleNetwork = PuzzleNetwork(cutPuzzles.countColumn)

        mSound = Sound(requireActivity())

        // Main-thread scope on the same job, so cancelChildren in onDetach also stops this
        // loading.
        val handler = CoroutineScope(Dispatchers.Main + job)
        // Загрузка пазлов
        handler.launch {
            var listPuzzles = mutableListOf<Puzzle>()
            var listPositionFromDB = listOf<SavePuzzle.SavePoint>()

            // Cutting runs on Default and the database read on IO; both results return to the main
            // thread before any view is touched.
            withContext(Dispatchers.Default) {
                val puzzlesWithoutPosition =
                    loadingPuzzles(scaleWidth, cutPuzzles, handler)
                listPuzzles = puzzlesWithoutPosition.toMutableList()
            }

            withContext(Dispatchers.IO) {
                listPositionFromDB = loadingPositionFromDb(namePicturePuzzle)
            }

            // setPuzzlesOnPosition moves restored pieces onto the table and into mListPuzzles;
            // listPuzzles keeps only the rest, shuffled into a random tray order.
            listPuzzles = setPuzzlesOnPosition(listPuzzles, listPositionFromDB)
            listPuzzles.shuffle()

            // These run on mListPuzzles, the pieces restored onto the table, and must follow
            // setPuzzlesOnPosition so they see the restored positions.
            mCollision.setPositionAndSector(mListPuzzles.toMutableSet(), this@TableFragment)
            mCollision.setPuzzleNeighbor(mListPuzzles, this@TableFragment)
            mCollision.checkSectorsArray(mListPuzzles, this@TableFragment)

            // mAdapter exists only from here on; the finish check below and every touch callback
            // use it.
            initAdapter(listPuzzles, margin)

            // Если после загрузки не осталось больше пазлов для перемещения, завершаем игру
            if (mAdapter.itemCount < 1 && checkGameFinish()) {
                // With nothing left to place, the next-pictures row and finish menu show at once
                // and the helper picture is raised so the finished image is seen.
                findImageForNextPuzzle()
                showFinishMenu()
                rootView.imageHelper.visibility = View.VISIBLE
                rootView.imageHelper.translationZ = 5f
            }

            // Only the arrow gets a listener now; the other menu buttons are attached the first
            // time showOrHideMenu(false) runs.
            rootView.bgArrowMenu.setOnClickListener(this@TableFragment)

            // Запуск увеличения
            if (isPuzzleMore54) startBeginZoom()

            Utilities.setImageSound(requireActivity(), rootView.btnSoundTable)
            Utilities.setImageMusic(requireActivity(), rootView.btnMusicTable)

            // Прятать фон и загрузку
            rootView.backgroundLoading.visibility = View.GONE
            rootView.imageViewLoading.visibility = View.GONE

            mSound.startSoundLoadingFinish()
            (requireActivity() as MainActivity).startMusic()
        }



        // Задание шрифтов
        val font = Typeface.createFromAsset(requireActivity().assets, "font.otf")

        rootView.include.textNextPuzzle.setTypeface(font, Typeface.BOLD)
        rootView.textMenu.typeface = font
        rootView.textBorder.typeface = font

        rootView.textHelp.typeface = font
        rootView.textHome.typeface = font
        rootView.textZoom.typeface = font

        // Если язык - японский, то текст на кнопках уменьшаем
        if (Locale.getDefault().language == "ja") {
            // textSize reads pixels while the float setter takes sp, so the size is cut by a third
            // and divided by density. Example: 30 px at density 2 becomes 20 px, set as 10.
            val textSize =
                rootView.textBorder.textSize - (rootView.textBorder.textSize / 3f)
            val textSizeSp =
                textSize / requireActivity().resources.displayMetrics.density
            rootView.textMenu.textSize = textSizeSp
            rootView.textBorder.textSize = textSizeSp

            rootView.textHelp.textSize = textSizeSp
            rootView.textHome.textSize = textSizeSp
            rootView.textZoom.textSize = textSizeSp
        }

        // Инициализация меню и фона для тени
        rootView.root.post {
            // Posted so the menu is placed past the right edge after layout, and the Shadow
            // overlay is added above the table at translationZ 7 but hidden until a drag needs it.
            rootView.menu.x = width.toFloat()

            mShadow = Shadow(requireActivity())
            rootView.rootBlock.addView(mShadow)
            mShadow.translationZ = 7f
            mShadow.visibility = View.GONE
        }

        // Если кол-во пазлов не больше 54, то кнопки "Увеличить" не видно
        if (!isPuzzleMore54) {
            rootView.btnZoom.visibility = View.GONE
            rootView.textZoom.visibility = View.GONE
        }

        // Отключаем анимации в ресайклере
        (rootView.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        return rootView.root
    }

    /**
     * Opens the first sector zoomed after loading; isScale is set before updateAdapter so that
     * call keeps mCurrentZoom at ZOOM instead of resetting the sector.
     */
    private fun startBeginZoom() {
        Animations.startZoomIn(
            rootView.containerForPuzzles,
            rootView.imageTable,
            rootView.imageHelper,
            mSectorsIsFinishArray,
            this,
            rootView.btnZoom
        )
        isScale = true
        mCurrentZoom = Constants.ZOOM
        updateAdapter(false)
    }

    private fun initAdapter(listPuzzles: MutableList<Puzzle>, margin: Int) {
        val recyclerView = rootView.recyclerView
        mAdapter = PuzzleAdapter(
            this@TableFragment,
            listPuzzles,
            margin,
            recyclerView
        )
        rootView.recyclerView.adapter = mAdapter
    }

    /**
     * Runs off the main thread and cuts every piece through CutPuzzles; the callback counts pieces
     * and swaps the loading image, posting each swap to Main through handler. step is pieces per
     * image: 24 pieces and 4 images give step 6, so images 1, 2 and 3 appear after 6, 12 and 18
     * pieces, and at 24 the index 4 is clamped to 3 by minOf.
     */
    internal fun loadingPuzzles(
        aspectRatio: Float,
        cutPuzzles: CutPuzzles,
        handler: CoroutineScope
    ): List<Puzzle> {
        var countCutPuzzles = 0
        val imagesForLoading = InitDrawable.getImagesForLoading()
        val step = mCountPuzzles.toFloat() / imagesForLoading.size
        var nextStep = step

        // The first loading image is set before cutting begins.
        handler.launch(Dispatchers.Main) {
            rootView.imageViewLoading.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), imagesForLoading[0])
            )
        }

        val listPuzzles = cutPuzzles.getPuzzles(aspectRatio, {
            countCutPuzzles++
            // Обновляем картинку загрузки
            if (countCutPuzzles >= nextStep) {
                nextStep += step
                val indexImage = minOf((countCutPuzzles / step).toInt(), imagesForLoading.size - 1)

                handler.launch(Dispatchers.Main) {
                    rootView.imageViewLoading.setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), imagesForLoading[indexImage])
                    )
                }
            }
        }, mCountPuzzles)

        return listPuzzles
    }

    /**
     * Get-or-create on IO: reads the saved row for this picture and piece count, and when none
     * exists inserts a new one and reads it back. The row is kept in mSavePuzzle, which later
     * drops update.
     */
    internal fun loadingPositionFromDb(nameImagePuzzle: String): List<SavePuzzle.SavePoint> {
        var puzzle: SavePuzzle? =
            MainActivity.database.puzzleDAO.getPuzzle(nameImagePuzzle, mCountPuzzles)

        if (puzzle == null) {
            MainActivity.database.puzzleDAO
                .add(SavePuzzle(nameImagePuzzle, mCountPuzzles))
            puzzle = MainActivity.database.puzzleDAO
                .getPuzzle(nameImagePuzzle, mCountPuzzles)!!
        }

        mSavePuzzle = puzzle
        mSavePuzzle.addInList()
        return mSavePuzzle.getListSave()
    }

    /**
     * Pairs the i-th piece with the i-th saved position and the i-th magnetic point by index, so
     * listPositionFromDB must hold at least as many entries as listPuzzles and all three lists
     * share one order. Pieces saved as on the table get their saved x and y with their shadow
     * view; the others stay in the returned list for the tray.
     */
    private fun setPuzzlesOnPosition(
        listPuzzles: MutableList<Puzzle>,
        listPositionFromDB: List<SavePuzzle.SavePoint>
    ): MutableList<Puzzle> {
        for (i in 0 until listPuzzles.size) {
            val puzzle = listPuzzles[i]
            val positionFromDb = listPositionFromDB[i]
            puzzle.correctSector = mListMagneticPoints[i].sector

            if (positionFromDb.onTable) {
                rootView.containerForPuzzles.addView(puzzle)
                rootView.containerForPuzzles.addView(puzzle.shadowBackground)
                // Layout size is the cut bitmap size divided by puzzleQuality.
                puzzle.layoutParams.width = (puzzle.widthPuzzle / CutPuzzles.puzzleQuality).roundToInt()
                puzzle.layoutParams.height = (puzzle.heightPuzzle / CutPuzzles.puzzleQuality).roundToInt()
                puzzle.x = positionFromDb.x.toFloat()
                puzzle.y = positionFromDb.y.toFloat()
                // The shadow view is pulled back by half the shadow margin on each axis.
                puzzle.shadowBackground.x =
                    puzzle.shadowBackground.x - CutPuzzles.marginShadowX / 2f
                puzzle.shadowBackground.y =
                    puzzle.shadowBackground.y - CutPuzzles.marginShadowY / 2f

                mListPuzzles.add(puzzle)
            }
        }
        // What remains after removing the restored pieces becomes the tray list.
        listPuzzles.removeAll(mListPuzzles)
        return listPuzzles
    }

    /**
     * Builds the snap targets centred in the container, with offsetX and offsetY splitting the
     * unused space evenly. Example: container 960, height 720, 6 by 4 cells of 160 give offsets 0
     * and 40, so row 1 column 2 is point (320, 200) with index 8. With isPuzzleMore54 each cell
     * gets its quadrant by integer halves (with 9 columns, columns 0 to 3 are left); otherwise
     * every cell keeps SECTOR_WITHOUT_ZOOM.
     */
    private fun initMagneticPoint(
        fixWidthSquare: Int,
        widthContainerForPuzzle: Int,
        cutPuzzles: CutPuzzles
    ): MutableList<MagneticPoint> {
        val result = mutableListOf<MagneticPoint>()
        val offsetX = (widthContainerForPuzzle - (cutPuzzles.countColumn * fixWidthSquare)) / 2
        val offsetY = (height - (cutPuzzles.countRow * fixWidthSquare)) / 2
        var point: Point
        var index = 0
        var sector = Constants.SECTOR_WITHOUT_ZOOM
        for (row in 0 until cutPuzzles.countRow) {
            for (column in 0 until cutPuzzles.countColumn) {
                if (isPuzzleMore54) {
                    // The four branches cover every row and column pair, so each cell gets exactly
                    // one quadrant.
                    if (column < cutPuzzles.countColumn / 2 &&
                        row < cutPuzzles.countRow / 2
                    ) sector = Constants.SECTOR_1
                    else if (column >= cutPuzzles.countColumn / 2 &&
                        row < cutPuzzles.countRow / 2
                    ) sector = Constants.SECTOR_2
                    else if (column < cutPuzzles.countColumn / 2 &&
                        row >= cutPuzzles.countRow / 2
                    ) sector = Constants.SECTOR_3
                    else if (column >= cutPuzzles.countColumn / 2 &&
                        row >= cutPuzzles.countRow / 2
                    ) sector = Constants.SECTOR_4
                }

                point = Point(column * fixWidthSquare + offsetX, row * fixWidthSquare + offsetY)
                result.add(MagneticPoint(sector, point, index))
                index++
            }
        }
        return result
    }

    /**
     * Table image and helper image both span the whole grid.
     */
    private fun setSizeTableAndHelper(fixWidthSquare: Int, cutPuzzles: CutPuzzles) {
        rootView.imageTable.layoutParams.width = fixWidthSquare * cutPuzzles.countColumn
        rootView.imageTable.layoutParams.height = fixWidthSquare * cutPuzzles.countRow

        rootView.imageHelper.layoutParams.width = fixWidthSquare * cutPuzzles.countColumn
        rootView.imageHelper.layoutParams.height = fixWidthSquare * cutPuzzles.countRow
    }

    /**
     * Takes the piece and its shadow view off the table and out of mListPuzzles; callers handle
     * the tray and saving.
     */
    private fun removePuzzleFromTable(puzzle: Puzzle) {
        rootView.containerForPuzzles.removeView(puzzle)
        rootView.containerForPuzzles.removeView(puzzle.shadowBackground)
        mListPuzzles.remove(puzzle)
    }

    // Находит ближайшую магнитную точку
    fun findNearestPoint(pointPositionPuzzle: Point): MagneticPoint? {
        // While zoomed, only points of the current sector are candidates, so pieces snap inside
        // it; the result is null only when that candidate list is empty.
        val listMagneticPoints =
            if (mSectorTable != Constants.SECTOR_WITHOUT_ZOOM) mListMagneticPoints.filter { it.sector == mSectorTable } else mListMagneticPoints
        return listMagneticPoints.minByOrNull {
            Utilities.distance(pointPositionPuzzle, it.point)
        }
    }

    /**
     * One handler for every menu button and for the table container, chosen by view id. Sound and
     * music flags flip in MainActivity and are saved on IO while the button image updates at once.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_sound_table -> {
                MainActivity.isSound = !MainActivity.isSound

                CoroutineScope(Dispatchers.IO).launch { saveSound() }
                Utilities.setImageSound(requireActivity(), rootView.btnSoundTable)
            }
            R.id.btn_music_table -> {
                MainActivity.isMusic = !MainActivity.isMusic
                (activity as MainActivity).startMusic()

                CoroutineScope(Dispatchers.IO).launch { saveMusic() }
                Utilities.setImageMusic(requireActivity(), rootView.btnMusicTable)
            }
            R.id.btn_show_help -> {
                mSound.startSoundClick()
                showPictureHelp()
            }
            R.id.btn_border -> {
                mSound.startSoundClick()
                // Borders toggle for the current sector, then the button image follows
                // mAdapter.isBorderOn.
                mAdapter.updateWithBorder(mSectorTable)

                setImageBtnBorder()
            }
            R.id.bg_arrow_menu -> {
                mSound.startSoundClick()
                showOrHideMenu(false)
            }
            R.id.btn_zoom -> {
                mSound.startSoundClick()
                startZoom()
            }
            R.id.btn_home -> {
                mSound.startSoundClick()
                showOrHideMenu(true)
            }
            // A tap on the table closes an open menu.
            R.id.containerForPuzzles -> if (isOpenMenu) showOrHideMenu(false)
        }

    }

    private fun setImageBtnBorder() {
        if (mAdapter.isBorderOn) rootView.btnBorder.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.btn_border_on)
        )
        else rootView.btnBorder.setImageDrawable(
            ContextCompat.getDrawable(requireActivity(), R.drawable.btn_border_off)
        )
    }

    fun showOrHideMenu(isGoHome: Boolean) {
        // The animation receives isOpenMenu before it flips at the end, so it sees the state being
        // left. Going home detaches every menu listener so no taps arrive while leaving; otherwise
        // the listeners are attached again, which is also how they are first set.
        Animations.animationPressArrow(
            rootView.btnArrowMenu,
            isOpenMenu,
            rootView.menu,
            rootView.menu.width.toFloat(),
            isGoHome,
            this@TableFragment
        )

        if (isGoHome) {
            rootView.btnMusicTable.setOnClickListener(null)
            rootView.btnSoundTable.setOnClickListener(null)
            rootView.btnShowHelp.setOnClickListener(null)
            rootView.btnBorder.setOnClickListener(null)
            rootView.btnHome.setOnClickListener(null)
            rootView.btnZoom.setOnClickListener(null)
            rootView.containerForPuzzles.setOnClickListener(null)
        } else {
            rootView.btnMusicTable.setOnClickListener(this@TableFragment)
            rootView.btnSoundTable.setOnClickListener(this@TableFragment)
            rootView.btnShowHelp.setOnClickListener(this@TableFragment)
            rootView.btnBorder.setOnClickListener(this@TableFragment)
            rootView.btnHome.setOnClickListener(this@TableFragment)
            rootView.btnZoom.setOnClickListener(this@TableFragment)
            rootView.containerForPuzzles.setOnClickListener(this@TableFragment)
        }

        isOpenMenu = !isOpenMenu
    }

    private fun showPictureHelp() {
        // Toggles the reference picture with a 500 ms alpha fade; when it starts INVISIBLE its
        // alpha is set to 0 first so it fades in rather than appearing at full opacity.
        isShowHelp = !isShowHelp

        if (!isShowHelp) {
            val animator =
                ObjectAnimator.ofFloat(rootView.imageHelper, View.ALPHA, 1f, 0f)
            animator.duration = 500
            animator.start()
            rootView.btnShowHelp.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.btn_help_off)
            )
        } else {
            val animator =
                ObjectAnimator.ofFloat(rootView.imageHelper, View.ALPHA, 0f, 1f)
            if (rootView.imageHelper.visibility == View.INVISIBLE) {
                rootView.imageHelper.alpha = 0f
                rootView.imageHelper.visibility = View.VISIBLE
            }

            animator.duration = 500
            animator.start()
            rootView.btnShowHelp.setImageDrawable(
                ContextCompat.getDrawable(requireActivity(), R.drawable.btn_help_on)
            )
        }
    }

    /**
     * Called when a drag begins and returns the group joined to the touched piece, which comes
     * back as connectList in movePuzzle and dropPuzzle. A group already in position is only dimmed
     * to 0.3 with its shadows hidden. Otherwise the group is lifted to translationZ 4 and other
     * loose pieces to 2, each shadow just below its piece, so the dragged group draws on top;
     * placed pieces keep their height.
     */
    override fun takePuzzle(puzzle: Puzzle): Set<Puzzle> {
        if (isOpenMenu) showOrHideMenu(false)

        // Узнаем все связанные пазлы
        val puzzlesNetwork = mPuzzleNetwork.addPuzzleInConnectList(puzzle, mListPuzzles)

        if (puzzle.isPosition) {
            for (elem in puzzlesNetwork) {
                elem.animate().apply {
                    alpha(0.3f)
                    withLayer()
                    start()
                }
                elem.shadowBackground.visibility = View.INVISIBLE
            }
        } else {
            mSound.startSoundTake()
            // Поднимаем все пазлы
            for (n in mListPuzzles) {
                if (puzzlesNetwork.contains(n)) {
                    n.shadowShow()
                    n.translationZ = 4f
                    n.shadowBackground.translationZ = 3.9f
                } else if (!n.isPosition) {
                    n.translationZ = 2f
                    n.shadowBackground.translationZ = 1.9f
                }
            }
        }

        // The shadow is prepared at the current zoom but stays hidden until the piece reaches the
        // tray.
        createShadowFromPuzzle(puzzle)
        return puzzlesNetwork
    }

    override fun movePuzzle(
        dx: Float,
        dy: Float,
        x: Float,
        y: Float,
        rawX: Float,
        rawY: Float,
        puzzle: Puzzle,
        connectList: Set<Puzzle>
    ) {
        // Every piece of the group moves by the same delta, so joined pieces stay together.
        for (p in connectList) {
            // Перемещаем
            p.x += dx
            p.y += dy
        }

        // Если перетаскиваемый пазл заходит на ресайклер, показываем тень
        if ((mShadow.visibility != View.VISIBLE) &&
            connectList.size == 1 &&
            ((puzzle.x * mCurrentZoom) + puzzle.fixWidth / 2) > rootView.recyclerView.x
        ) {
            // Only a single piece can go to the tray: once its scaled centre passes the tray's
            // left edge, the shadow takes its place. Example: x 800, zoom 1, fixWidth 100 gives
            // 850, past a tray at 840.
            visibleShadow()
            puzzle.visibility = View.INVISIBLE
        }

        // Двигаем тень
        mShadow.moveShadow(
            rawX - (x * mCurrentZoom) - getViewCoordinates().first,
            rawY - (y * mCurrentZoom) - getViewCoordinates().second
        )

        // Говорим рисайклеру управлять тенью, если она видна
        if (mShadow.visibility == View.VISIBLE) {
            // The shadow's centre, shifted by the tray x and the rootBlock screen offset, goes to
            // the adapter with true here, while the tray-started drag in onMoveRecyclerview passes
            // false.
            mAdapter.managerRecyclerView(
                mShadow.x + mShadow.layoutParams.width / 2 - rootView.recyclerView.x - getViewCoordinates().first,
                mShadow.y + mShadow.layoutParams.height / 2 - getViewCoordinates().second,
                true,
                mShadow,
                mSound
            )

        }
    }

    /**
     * If the adapter now holds the piece, it leaves the table and its saved row marks it as off
     * the table; otherwise the piece and its group animate to the nearest magnetic point. A placed
     * group only has its dimming undone. In every case the tray item is redrawn and a fresh Shadow
     * replaces the used one.
     */
    override fun dropPuzzle(puzzle: Puzzle, connectList: Set<Puzzle>) {
        if (!puzzle.isPosition) {
            mSound.startSoundDrop()

            // Если пазл в адаптере, удаляем его с доски
            if (mAdapter.containsItem(puzzle)) {
                removePuzzleFromTable(puzzle)
                savePositionAdapterInDB(puzzle)
            } else { // иначе движение к магнитной точке
                val nearestPoint =
                    findNearestPoint(Point(puzzle.x.roundToInt(), puzzle.y.roundToInt()))
                if (nearestPoint != null) {
                    Animations.animationMovePuzzle(puzzle, nearestPoint.point, connectList, this)
                }
            }
        } else {
            for (p in connectList) {
                p.animate().apply {
                    alpha(1f)
                    withLayer()
                    start()
                }
                p.shadowBackground.visibility = View.VISIBLE
            }
        }
        // Если вытаскиваемый пазл лежал в ресайклере, то устанавливаем видимость, иначе ничего не произойдет
        visibleHolder()
        reCreateShadow()
    }

    private fun savePositionAdapterInDB(puzzle: Puzzle) {
        // The piece's entry at correctPosition is set off the table with (0, 0), and the whole row
        // is written on IO.
        mSavePuzzle.setNewPosition(puzzle.correctPosition, Point(0, 0), false)
        CoroutineScope(Dispatchers.IO).launch {
            MainActivity.database.puzzleDAO.update(mSavePuzzle)
        }
    }

    fun sectorCompleted() {
        // The game can end only when all four flags are true and checkGameFinish agrees. When
        // zoomed, the zoom-out/in animation runs first and gameFinish is its callback, with
        // isGameFinish passed along; unzoomed, gameFinish runs directly and only on a finish.
        val isSectorCompleted = mSectorsIsFinishArray.all { it }
        val isGameFinish = if (isSectorCompleted) checkGameFinish() else false
        if (isScale) {
            Animations.startAnimationZoomOutIn(
                this@TableFragment,
                mSectorsIsFinishArray,
                isGameFinish
            ) {
                gameFinish()
            }
        } else {
            if (isGameFinish) gameFinish()
        }
    }

    fun checkGameFinish(): Boolean {
        // True only when no piece is in the tray (size equals mCountPuzzles) and each piece on the
        // table is in position.
        return mListPuzzles.size == mCountPuzzles && mListPuzzles.all { it.isPosition }
    }

    fun gameFinish() {
        mSound.startSoundFinish()
        findImageForNextPuzzle()
        // The reward of this piece count, added to the coins; any other count gives REWARD_216.
        val reward =
            when (mCountPuzzles) {
                Constants.COUNT_PUZZLE_6 -> Constants.REWARD_6
                Constants.COUNT_PUZZLE_24 -> Constants.REWARD_24
                Constants.COUNT_PUZZLE_54 -> Constants.REWARD_54
                Constants.COUNT_PUZZLE_96 -> Constants.REWARD_96
                else -> Constants.REWARD_216
            }
        // The coin update runs on IO while the finish animation starts at once with the same
        // reward.
        CoroutineScope(Dispatchers.IO).launch {
            gameFinishCashUpdate(reward)
        }

        Animations.animationFinishPuzzle(rootView.imageHelper, this@TableFragment, reward)
    }

    // Показывает три следующие картинки для сборки
    private fun findImageForNextPuzzle() {
        // Needs three next pictures; with fewer, the label is hidden and no thumbnails or
        // listeners are set. In each pair, first is the thumbnail and second is what startPuzzle
        // receives.
        val nextPicture = PictureLibrary(requireActivity()).getNextPicture(namePicturePuzzle, mCountPuzzles)
        if (nextPicture.size < 3) {
            rootView.include.textNextPuzzle.visibility = View.INVISIBLE
            return
        }

        rootView.include.nextPuzzle1.setImageDrawable(nextPicture[0].first)
        rootView.include.nextPuzzle2.setImageDrawable(nextPicture[1].first)
        rootView.include.nextPuzzle3.setImageDrawable(nextPicture[2].first)

        // The host context must implement CountPuzzleFragment.OnSelectPuzzle, or this cast throws
        // a ClassCastException.
        val onSelectPuzzle = context as CountPuzzleFragment.OnSelectPuzzle
        rootView.include.nextPuzzle1.setOnClickListener {
            mSound.startSoundClick()
            onSelectPuzzle.startPuzzle(nextPicture[0].second, mCountPuzzles)
        }
        rootView.include.nextPuzzle2.setOnClickListener {
            mSound.startSoundClick()
            onSelectPuzzle.startPuzzle(nextPicture[1].second, mCountPuzzles)
        }
        rootView.include.nextPuzzle3.setOnClickListener {
            mSound.startSoundClick()
            onSelectPuzzle.startPuzzle(nextPicture[2].second, mCountPuzzles)
        }
    }

    fun showFinishMenu() {
        // Home pops this fragment off the back stack; share and save both work from the helper
        // image view.
        rootView.menuFinish.visibility = View.VISIBLE

        rootView.include.btnHomeFinish.setOnClickListener {
            mSound.startSoundClick()
            requireActivity().supportFragmentManager.popBackStack()
        }
        rootView.include.btnShareFinish.setOnClickListener {
            mSound.startSoundClick()
            MenuFinish.clickButtonShare(requireActivity(), rootView.imageHelper)
        }
        rootView.include.btnSaveFinish.setOnClickListener {
            mSound.startSoundClick()
            MenuFinish.saveToGallery(requireActivity(), rootView.imageHelper)
        }
    }

    private fun startZoom() {
        // Toggles zoom. isScale changes before updateAdapter, since that method sets mCurrentZoom
        // and resets mSectorTable from it; borders go off on every change and the button image
        // follows.
        if (isScale) {
            Animations.startZoomOut(
                rootView.containerForPuzzles,
                rootView.imageTable,
                rootView.imageHelper,
                this@TableFragment
            )
            isScale = false
            updateAdapter(false)

            mAdapter.isBorderOn = false
            setImageBtnBorder()
        } else {
            Animations.startZoomIn(
                rootView.containerForPuzzles,
                rootView.imageTable,
                rootView.imageHelper,
                mSectorsIsFinishArray,
                this@TableFragment,
                rootView.btnZoom
            )
            isScale = true
            updateAdapter(false)

            mAdapter.isBorderOn = false
            setImageBtnBorder()
        }
    }

    private fun collectPuzzlesIncorrectPosition(): MutableList<Puzzle> {
        // Checks pieces whose correct sector is the current one but which lie elsewhere. Loose
        // ones leave the table and are returned for the tray; groups with no member in the current
        // sector move to the nearest point, which findNearestPoint takes from the current sector,
        // so the !! needs that sector to have points.
        val puzzlesIncorrectPositionInSector = mutableListOf<Puzzle>()
        val puzzlesInThisSector = mListPuzzles.filter { it.correctSector == mSectorTable }
        for (puzzle in puzzlesInThisSector) {
            if (puzzle.currentSector != puzzle.correctSector) {
                // Если пазл находится в неправильном секторе и не соединен с другими пазлами,
                // то помещаем его в адаптер, иначе двигаем к ближайшей точке
                if (!puzzle.isLeftNeighbor && !puzzle.isRightNeighbor &&
                    !puzzle.isTopNeighbor && !puzzle.isBottomNeighbor
                ) {
                    puzzlesIncorrectPositionInSector.add(puzzle)
                    removePuzzleFromTable(puzzle)
                } else {
                    val connectList = mPuzzleNetwork.addPuzzleInConnectList(puzzle, mListPuzzles)
                    // A group with a member already in the current sector is left where it is, and
                    // the scan goes on with the next piece.
                    if (connectList.any { it.currentSector == mSectorTable }) continue
                    val nearestPoint =
                        findNearestPoint(
                            Point(
                                puzzle.x.roundToInt(),
                                puzzle.y.roundToInt()
                            )
                        )!!
                    Animations.animationMovePuzzle(
                        puzzle,
                        nearestPoint.point,
                        connectList,
                        this@TableFragment
                    )
                }
            }
        }
        return puzzlesIncorrectPositionInSector
    }

    // START Интерфейс OnTouchHolder -------------------------------------------
    override fun correctHolderTouch(x: Float, y: Float) {
        // Read back in onDownRecycler and onMoveRecyclerview, where it is subtracted from the raw
        // touch.
        mCorrectPointTouch.set(x, y)
    }

    /**
     * Screen position of rootBlock, used to turn raw screen coordinates into rootBlock coordinates
     * for the shadow.
     */
    private fun getViewCoordinates() : Pair<Int, Int> {
        val coord = IntArray(2)
        rootView.rootBlock.getLocationOnScreen(coord)
        return Pair(coord[0], coord[1])
    }
    // END Интерфейс OnTouchHolder ---------------------------------------------

    // START Интерфейс OnTouchRecyclerView -------------------------------------
    private fun createShadowFromRecycler(holder: PuzzleAdapter.PuzzleHolder, puzzle: Puzzle) {
        // Sizes the shadow to the tray item plus the shadow margins, and gives it the item's
        // content size without padding as its aspect.
        mShadow.isScaleForTable = true
        mShadow.layoutParams.apply {
            width = (holder.itemView.measuredWidth + CutPuzzles.marginShadowX).roundToInt()
            height = (holder.itemView.measuredHeight + CutPuzzles.marginShadowY).roundToInt()
        }
        mShadow.requestLayout()

        mShadow.puzzle = puzzle
        mShadow.bitmap = puzzle.getBitmap()
        mShadow.currentZoom = mCurrentZoom
        mShadow.updateAspectRatio(Size(
            holder.itemView.measuredWidth.minus(holder.itemView.paddingStart).minus(
                holder.itemView.paddingEnd
            ),
            holder.itemView.measuredHeight.minus(holder.itemView.paddingTop).minus(
                holder.itemView.paddingBottom
            )
        )
        )
    }

    private fun createShadowFromPuzzle(puzzle: Puzzle) {
        // Size is the full piece plus margins times mCurrentZoom, matching the piece as drawn on
        // the zoomed table.
        mShadow.isScaleForRecyclerView = true

        // Задаем пазл и его размеры
        mShadow.puzzle = puzzle
        mShadow.bitmap = puzzle.getBitmap()
        mShadow.currentZoom = mCurrentZoom
        mShadow.layoutParams.width =
            ((puzzle.widthPuzzle + CutPuzzles.marginShadowX) * mCurrentZoom).roundToInt()
        mShadow.layoutParams.height =
            ((puzzle.heightPuzzle + CutPuzzles.marginShadowY) * mCurrentZoom).roundToInt()
        mShadow.requestLayout()
    }

    fun visibleShadow() {
        // Tray scrolling stays off while the shadow is visible; onUpRecyclerview turns it back on.
        mShadow.visibility = View.VISIBLE
        (rootView.recyclerView.layoutManager as CustomRecyclerView.CustomLinerManager).isScrollEnabled =
            false
    }

    override fun onDownRecycler(x: Float, y: Float, rawX: Float, rawY: Float) {
        // Returns when no item lies under the touch. Otherwise it records the start point in the
        // adapter, reads the piece at that adapter position, builds the shadow from the holder and
        // places it so the finger keeps its offset inside the item.
        val itemView = rootView.recyclerView.findChildViewUnder(x, y) ?: return
        mAdapter.setStartMoveXY(x, y)
        mShadow.primaryIsTouchRecycler = true
        val holderPosition = rootView.recyclerView.getChildAdapterPosition(itemView)
        val holder = rootView.recyclerView.getChildViewHolder(itemView) as PuzzleAdapter.PuzzleHolder
        val puzzle = mAdapter.mCurrentList[holderPosition]
        createShadowFromRecycler(holder, puzzle)
        mAdapter.mHolderAdapter = holder.itemView
        mShadow.moveShadow(
            rawX - getViewCoordinates().first - mCorrectPointTouch.x,
            rawY - getViewCoordinates().second - mCorrectPointTouch.y
        )
    }

    override fun onMoveRecyclerview(x: Float, y: Float, rawX: Float, rawY: Float) {
        // Keeps the shadow under the finger and lets the adapter react at tray coordinates x, y.
        mShadow.moveShadow(
            rawX - getViewCoordinates().first - mCorrectPointTouch.x,
            rawY - getViewCoordinates().second - mCorrectPointTouch.y
        )

        mAdapter.managerRecyclerView(x, y, false, mShadow, mSound)
    }

    override fun onUpRecyclerview(x: Float, y: Float) {
        // The shadow's piece is made visible first; a piece the adapter no longer holds was
        // dragged out of the tray and is placed on the table.
        visibleHolder()
        // Если пазл из тени не лежит в адаптере, то помещаем его на таблицу
        if (checkPuzzleNotAdapter()) {
            // Если адаптер пуст, то выключаем границы и обновляем адаптер
            if (mAdapter.itemCount == 0) {
                // With the tray now empty, it is refreshed for the sector with loose wrong-sector
                // pieces collected into it, and borders go off.
                updateAdapter(true)
                mAdapter.isBorderOn = false
                rootView.btnBorder.setImageDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.btn_border_off)
                )
            }

            val puzzle = mShadow.puzzle
            rootView.containerForPuzzles.addView(puzzle)
            rootView.containerForPuzzles.addView(puzzle.shadowBackground)

            // Задаем нормальные размеры для пазла (независимо от масштабирования)
            puzzle.layoutParams.width = (puzzle.widthPuzzle / CutPuzzles.puzzleQuality).roundToInt()
            puzzle.layoutParams.height = (puzzle.heightPuzzle / CutPuzzles.puzzleQuality).roundToInt()

            puzzle.translationZ = 5f
            mListPuzzles.add(puzzle)
            mSound.startSoundDrop()

            val marginLeft = puzzle.isMarginLeft
            val marginTop = puzzle.isMarginTop
            // Смещение пазла в зависимости от его отступов
            val movePuzzleLeft = when (marginLeft) {
                1 -> CutPuzzles.PADDING
                2 -> CutPuzzles.MARGIN
                else -> 0f
            }
            val movePuzzleTop = when (marginTop) {
                1 -> CutPuzzles.PADDING
                2 -> CutPuzzles.MARGIN
                else -> 0f
            }

            val coord = IntArray(2)
            rootView.containerForPuzzles.getLocationOnScreen(coord)

            // dif and dif2 are half the size gained when the shadow is scaled by aspectRatioTable.
            // The shadow x is made a screen position, then container-local, then divided by zoom.
            // Example: shadow x 500, width 120, aspectRatioTable 1.5, rootBlock at 0, container at
            // 100, zoom 2: dif 30, x = (500 - 30 - 100 + 0) / 2 = 185, plus the left offset.
            val dif =
                ((mShadow.layoutParams.width * mShadow.aspectRatioTable) - mShadow.layoutParams.width) / 2
            val dif2 =
                ((mShadow.layoutParams.height * mShadow.aspectRatioTable) - mShadow.layoutParams.height) / 2
            puzzle.x = (mShadow.x - dif - coord[0] + getViewCoordinates().first) / mCurrentZoom + movePuzzleLeft
            puzzle.y = (mShadow.y - dif2 - coord[1] + getViewCoordinates().second) / mCurrentZoom + movePuzzleTop
            puzzle.translationZ = 3f
            puzzle.shadowBackground.translationZ = 1.9f

            // The search uses coordinates divided by puzzleQuality; the !! needs the current
            // sector to have points.
            val nearestPoint = findNearestPoint(
                Point(
                    (puzzle.x / CutPuzzles.puzzleQuality).roundToInt(),
                    (puzzle.y / CutPuzzles.puzzleQuality).roundToInt()
                )
            )!!
            // The piece lies in the sector of the point it lands on; its correctSector stays.
            puzzle.currentSector = nearestPoint.sector
            // A piece taken from the tray moves alone.
            val connectList = mutableSetOf(puzzle)
            Animations.animationMovePuzzle(puzzle, nearestPoint.point, connectList, this)

        }

        (rootView.recyclerView.layoutManager as CustomRecyclerView.CustomLinerManager).isScrollEnabled =
            true
        reCreateShadow()
    }

    /**
     * A new Shadow replaces the old one after each drag, so no piece, bitmap or flags carry over;
     * the adapter's held item and start point are cleared as well.
     */
    private fun reCreateShadow() {
        // Пересоздаем объект Shadow
        _binding!!.rootBlock.apply {
            removeView(mShadow)
            mShadow = Shadow(requireActivity())
            addView(mShadow)
            mShadow.translationZ = 7f
            mShadow.visibility = View.GONE
        }
        mAdapter.mHolderAdapter = null
        mAdapter.setStartMoveXY(0f, 0f)
    }

    private fun checkPuzzleNotAdapter(): Boolean {
        // True only when the shadow carries a piece and that piece is not in the tray.
        if (mShadow.isInitPuzzle()) {
            if (!mAdapter.containsItem(mShadow.puzzle)) return true
        }
        return false
    }

    private fun visibleHolder() {
        // Делаем пазл из тени видимым и обновляем его элемент в ресайклере
        if (mShadow.isInitPuzzle()) {
            mShadow.puzzle.visibility = View.VISIBLE
            val indexHolder = mAdapter.mCurrentList.indexOf(mShadow.puzzle)
            mAdapter.notifyItemChanged(indexHolder)
        }
    }
    // END Интерфейс OnTouchRecyclerView ---------------------------------------

    fun updateAdapter(isCollectPuzzleIncorrectPosition: Boolean) {
        // The one place where zoom state is synced: zoomed keeps the current sector at ZOOM,
        // unzoomed resets to 1 and SECTOR_WITHOUT_ZOOM. The tray is then refreshed for
        // mSectorTable, pulling in loose wrong-sector pieces only when asked.
        if (isScale) {
            mCurrentZoom = Constants.ZOOM
        } else {
            mCurrentZoom = 1f
            mSectorTable = Constants.SECTOR_WITHOUT_ZOOM
        }

        if (isCollectPuzzleIncorrectPosition) {
            mAdapter.updateWithSector(
                mSectorTable,
                collectPuzzlesIncorrectPosition()
            )
        } else {
            mAdapter.updateWithSector(mSectorTable, mutableListOf())
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the loading coroutine and any other children of job; job itself stays active.
        coroutineContext.cancelChildren()
        (activity as MainActivity).startMusic()
    }

    /**
     * Main dispatcher plus the shared job; each read builds a new context, but always around the
     * same job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}

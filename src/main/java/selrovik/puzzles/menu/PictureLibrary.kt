/*
 * Builds the puzzle menu's data from drawable resources named by a category word plus a running
 * number, such as farm1 and farm2, and from the puzzle database. getCategory puts a
 * started-puzzles entry ahead of one entry per category. getNextPicture lists every picture name
 * and drops those already saved or priced. It then takes pictures from the finished picture's own
 * category and fills the rest from a shuffled pool of the others. Database reads run on the IO
 * dispatcher while the caller blocks until they finish.
 */
package selrovik.puzzles.menu

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import selrovik.puzzles.MainActivity
import selrovik.puzzles.R
import selrovik.puzzles.data.Price
import selrovik.puzzles.data.SavePuzzle

class PictureLibrary(val mContext: Context) {
    /**
     * The order here must match R.array.categories, because getCategory pairs the two by index and
     * getImages indexes into this array by position.
     */
    private val categoriesName = arrayOf(
        "unicorn", "undersea", "animal", "beach", "car", "dinosaur", "fairytale",
        "family", "farm", "pirate", "profession", "school", "summer"
    )


    /**
     * Returns the started-puzzles entry first, with its count from the DAO, then one entry per
     * category with its cat_ drawable, translated title and picture count.
     */
    fun getCategory(): List<Category> {
        val listCategories = mutableListOf<Category>()
        val imageStartedPuzzle =
            mContext.resources.getIdentifier("proceed_puzzle", "drawable", mContext.packageName)
        // runBlocking waits for the joined IO job, so the started entry is already in the list
        // before the category loop appends to it.
        runBlocking {
            GlobalScope.launch(Dispatchers.IO) {
                val countStartedPuzzle: Int =
                    MainActivity.database.puzzleDAO.getCountPuzzles()
                val nameCategory =
                    mContext.resources.getString(R.string.started_puzzle)
                listCategories.add(
                    Category(
                        imageStartedPuzzle,
                        nameCategory,
                        countStartedPuzzle
                    )
                )
            }.join()
        }
        val categories = mContext.resources.getStringArray(R.array.categories)
        for (i in categoriesName.indices) {
            val imageCategory =
                mContext.resources.getIdentifier(
                    "cat_" + categoriesName[i], "drawable",
                    mContext.packageName
                )
            val nameCategory = categories[i]
            val countPictureInCategory = getCountImagesInCategory(categoriesName[i])
            listCategories.add(
                Category(
                    imageCategory,
                    nameCategory,
                    countPictureInCategory
                )
            )
        }
        return listCategories
    }


    /**
     * The result holds up to three drawable and name pairs, or is empty when fewer than three
     * candidates remain. countPuzzle only chooses which saved puzzles are excluded.
     */
    fun getNextPicture(pictureFinish: String, countPuzzle: Int): MutableList<Pair<Drawable, String>> {
        val listNewPuzzle = mutableListOf<Pair<Drawable, String>>()
        val listNamePictureCurrentCategory = arrayListOf<String>()
        val listNamePictureOtherCategory = arrayListOf<String>()
        findAllPictures(pictureFinish, listNamePictureCurrentCategory, listNamePictureOtherCategory)
        removeStartedAndPricePuzzle(countPuzzle, listNamePictureCurrentCategory, listNamePictureOtherCategory)
        if (listNamePictureCurrentCategory.size + listNamePictureOtherCategory.size < 3)
            return listNewPuzzle  //вернётся пустой массив
        // With five current-category names left, the first three are taken and the other
        // categories add nothing. With one left, two come from the others.
        addCurrentCategory(listNamePictureCurrentCategory, listNewPuzzle)
        addOthersCategories(listNamePictureOtherCategory, listNewPuzzle) //поскольку сюда передаётся массив, то внутри
                                                                        //этого метода он меняется
        return listNewPuzzle
    }




    /**
     * Fills only the slots left up to three. With one picture already in the list, the range 0..1
     * takes the first two names after the shuffle, so this pick is random.
     */
    private fun addOthersCategories(listNamePictureOtherCategory: ArrayList<String>, listNewPuzzles: MutableList<Pair<Drawable, String>>) {
        if (listNewPuzzles.size < 3) {
            listNamePictureOtherCategory.shuffle()
            for (i in 0..2 - listNewPuzzles.size) {
                val imageId =
                    mContext.resources.getIdentifier(
                        listNamePictureOtherCategory[i],
                        "drawable",
                        mContext.packageName
                    )
                val image: Drawable = ContextCompat.getDrawable(mContext, imageId)!!
                listNewPuzzles.add(Pair(image, listNamePictureOtherCategory[i]))
            }
        }
    }

    /**
     * Takes names in list order without shuffling, and the break after index 2 caps this step at
     * three pictures.
     */
    private fun addCurrentCategory(listNamePictureCurrentCategory: ArrayList<String>, listNewPuzzles: MutableList<Pair<Drawable, String>>) {
        for (i in 0..listNamePictureCurrentCategory.size-1) {
            val imageId =
                mContext.resources.getIdentifier(
                    listNamePictureCurrentCategory[i],
                    "drawable",
                    mContext.packageName
                )
            val image: Drawable = ContextCompat.getDrawable(mContext, imageId)!!
            listNewPuzzles.add(Pair(image, listNamePictureCurrentCategory[i]))
            if (i == 2) break
        }
    }


    private fun findAllPictures(
        namePictureFinish: String,
        listNamePictureCurrentCategory: ArrayList<String>,
        listNamePictureOtherCategory: ArrayList<String>
    ) {
        // Keeping only letters turns a name such as farm12 into farm, which is then compared with
        // each category word.
        val nameCategoryFinishPuzzle = namePictureFinish.filter { it.isLetter() }
        for (i in categoriesName.indices) {
            val countPictureInCurrentCategory = getCountImagesInCategory(categoriesName[i])
            if (categoriesName[i] == nameCategoryFinishPuzzle)
                for (j in 1..countPictureInCurrentCategory)
                    listNamePictureCurrentCategory.add(nameCategoryFinishPuzzle + j)
            else
                for (j in 1..countPictureInCurrentCategory)
                    listNamePictureOtherCategory.add("${categoriesName[i]}$j")
        }
    }



    /**
     * Removes from both candidate lists every name that appears in the saved puzzles for the given
     * count or in the price list.
     */
    private fun removeStartedAndPricePuzzle(
        countCurrentActivePuzzles: Int,
        listNamePictureCurrentCategory: ArrayList<String>,
        listNamePictureOtherCategory: ArrayList<String>
    ) {
        var listSavePuzzle = listOf<SavePuzzle>()
        var listPricePuzzle = listOf<Price>()
        // Both lists are assigned inside the IO job. The join inside runBlocking makes the
        // filtering below see the results.
        runBlocking {
            GlobalScope.launch(Dispatchers.IO) {
                listSavePuzzle = MainActivity.database.puzzleDAO.getPuzzleByCount(countCurrentActivePuzzles)
                listPricePuzzle = MainActivity.database.puzzleDAO.getPrices().toMutableList()
            }.join()
        }
        for (i in listSavePuzzle) {
            if (listNamePictureCurrentCategory.contains(i.namePuzzle))
                listNamePictureCurrentCategory.remove(i.namePuzzle)
            if (listNamePictureOtherCategory.contains(i.namePuzzle))
                listNamePictureOtherCategory.remove(i.namePuzzle)
        }
        for (i in listPricePuzzle) {
            if (listNamePictureCurrentCategory.contains(i.namePuzzle))
                listNamePictureCurrentCategory.remove(i.namePuzzle)
            if (listNamePictureOtherCategory.contains(i.namePuzzle))
                listNamePictureOtherCategory.remove(i.namePuzzle)
        }
    }





    /**
     * Pairs each resource id with its name for pictures 1 up to countImagesInCategory.
     * getIdentifier gives 0 for a name with no matching drawable.
     */
    fun getImages(positionCategory: Int, countImagesInCategory: Int): MutableList<Pair<Int, String>> {
        val listImages = mutableListOf<Pair<Int, String>>()
        for (item in 1..countImagesInCategory) {
            val imageName = categoriesName[positionCategory] + item.toString()
            val imageId =
                mContext.resources.getIdentifier(imageName, "drawable", mContext.packageName)
            listImages.add(Pair(imageId, imageName))
        }
        return listImages
    }

    // counts consecutive drawables named <category>1, <category>2, ... up to 1000
    private fun getCountImagesInCategory(nameCategory: String): Int {
        var count = 0
        for (i in 1..1000) {
            val imageId = mContext.resources.getIdentifier(
                "$nameCategory$i",
                "drawable",
                mContext.packageName
            )
            // The first missing number ends the count. With farm1 to farm4 present, farm5 gives 0
            // and the method returns 4.
            if (imageId == 0) return count
            count++
        }
        return count
    }
}

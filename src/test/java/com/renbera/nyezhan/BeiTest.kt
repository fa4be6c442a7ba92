/*
 * Robolectric tests of the 背 page and of AddPhraseActivity, which writes phrases as JSON under
 * phrases_list in the phrases preferences. Every test builds a MainActivity and selects tab 2.
 * openAdd clicks 新建, checks the intent that was started and builds AddPhraseActivity from it.
 * rows() pauses and resumes the main activity, the lifecycle step a return from the add screen
 * goes through, and then reads every row view. The assertions compare content, the meta line, each
 * tag's text and colour, and a pixel drawn from the row background.
 */
package com.renbera.nyezhan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.renbera.nyezhan.bei.AddPhraseActivity
import com.renbera.nyezhan.bei.PhraseItem
import com.renbera.nyezhan.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
class BeiTest {

    /**
     * The tests both read and seed these preferences directly. Each test starts with no stored
     * list, which the empty-text test and the assertNull after Back rely on.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("phrases", Context.MODE_PRIVATE)
    private val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
    /**
     * Selecting 背 here makes btnNew, tvEmpty and rvPhrases the views the tests act on.
     */
    private val main = mainController.get().apply { findViewById<TabLayout>(R.id.tabBar).getTabAt(2)!!.select() }

    private fun stored(): String? = prefs.getString("phrases_list", null)

    /** The AddPhraseActivity that 新建 starts. */
    private fun openAdd(): AddPhraseActivity {
        main.findViewById<View>(R.id.btnNew).performClick()
        // Reading nextStartedActivity consumes that intent, so a second openAdd sees only the
        // activity its own click started.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AddPhraseActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AddPhraseActivity::class.java, intent).setup().get()
    }

    /**
     * Typing is done with setText on the field with the given id.
     */
    private fun AddPhraseActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The ids are clicked in the order given, so tvSave must come last, after the colour and tag
     * choices.
     */
    private fun click(activity: AddPhraseActivity, vararg ids: Int) = ids.forEach { activity.findViewById<View>(it).performClick() }

    private fun rows(): List<View> {
        mainController.pause().resume()
        // The idle lets the reloaded list lay out. findViewHolderForAdapterPosition returns null
        // for rows that are not laid out, which is why the class uses a tall screen qualifier.
        idle(50)
        val list = main.findViewById<RecyclerView>(R.id.rvPhrases)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns each child of tagsContainer in order as a pair of its text and its text colour.
     */
    private fun View.tags() = findViewById<ViewGroup>(R.id.tagsContainer).let { box ->
        (0 until box.childCount).map { (box.getChildAt(it) as TextView).let { tag -> tag.text.toString() to tag.currentTextColor } }
    }

    /**
     * Draws the background into a 4×4 bitmap and samples an inner pixel. This works for any
     * Drawable type, unlike the ColorDrawable cast used for the preview.
     */
    private fun View.backgroundPixel(): Int {
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        background.apply { setBounds(0, 0, 4, 4) }.draw(Canvas(bitmap))
        return bitmap.getPixel(2, 2)
    }

    @Test
    fun nothingStoredShowsTheEmptyText() {
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvEmpty).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rvPhrases).visibility)
    }

    @Test
    fun addedPhrasesAreListedOnReturn() {
        openAdd().apply {
            type(R.id.etComic, "海贼")
            type(R.id.etCharacter, "路飞")
            type(R.id.etContent, "我要成为海贼王")
            // Chooses colour swatch 2 and two tags before saving. The row later lists the tags in
            // the order they were clicked.
            click(this, R.id.vColor2, R.id.tvTagHot, R.id.tvTagFunny, R.id.tvSave)
            // A save that succeeds finishes the add screen.
            assertTrue(isFinishing)
        }
        openAdd().apply {
            type(R.id.etContent, "只有内容")
            // This phrase has only content: no comic, character, colour or tag.
            click(this, R.id.tvSave)
        }

        // The later phrase comes second, so the list keeps the order in which phrases were saved.
        val (first, second) = rows()
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvEmpty).visibility)
        assertEquals("我要成为海贼王", first.text(R.id.tvContent))
        assertEquals("海贼 · 路飞", first.text(R.id.tvMeta))
        assertEquals(listOf("热血" to Color.parseColor("#D94A4A"), "搞笑" to Color.parseColor("#8B5CF6")), first.tags())
        assertEquals(0xFFF0FFF8.toInt(), first.backgroundPixel())
        assertEquals("只有内容", second.text(R.id.tvContent))
        // When both comic and character are empty, the meta line is empty too, with no separator.
        assertEquals("", second.text(R.id.tvMeta))
        assertEquals(emptyList<Any>(), second.tags())
        assertEquals(Color.WHITE, second.backgroundPixel())
        // Two distinct ids show that each saved phrase gets its own id.
        assertEquals(2, Gson().fromJson(stored(), Array<PhraseItem>::class.java).map { it.id }.toSet().size)
    }

    @Test
    fun emptyContentIsRefusedAndBackClosesWithoutSaving() {
        val add = openAdd()
        add.type(R.id.etComic, "海贼")
        // A save with empty content keeps the screen open and shows a toast.
        click(add, R.id.tvSave)
        assertFalse(add.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        add.type(R.id.etContent, "不会保存")
        // Back closes the screen without writing, even though content has been typed by now.
        click(add, R.id.ivBack)
        assertTrue(add.isFinishing)
        assertNull(stored())
    }

    @Test
    fun previewFollowsTheTextAndColourAndAnOwnTagIsSaved() {
        val add = openAdd()
        add.type(R.id.etContent, "预览中的句子")
        // Clicking tvTagGentle twice turns it off again, so only the own tag is left. btnAddTag
        // opens the dialog read below.
        click(add, R.id.vColor4, R.id.tvTagGentle, R.id.tvTagGentle, R.id.btnAddTag)
        val preview = add.findViewById<TextView>(R.id.tvPreview)
        assertEquals("预览中的句子", preview.text.toString())
        assertEquals(0xFF333333.toInt(), (preview.background as ColorDrawable).color)

        // The dialog's input is found by searching its view tree for the first EditText.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.window!!.decorView as ViewGroup).findEditText()!!.setText("治愈")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The idle lets the effects of the positive button run before saving.
        idle()
        click(add, R.id.tvSave)
        // The own tag is saved and shown with its own colour, which differs from the colours of
        // the preset tags above.
        assertEquals(listOf("治愈" to Color.parseColor("#4A6BD9")), rows().single().tags())
    }

    @Test
    fun storedPhrasesFollowTheAdapterRules() {
        // Seeds edge cases directly: a blank comic next to a character, bgIndex 7, which is past
        // the swatches, and a tag that is not preset. The second phrase uses bgIndex 4 and
        // defaults for everything else.
        val items = listOf(
            PhraseItem(id = 1, character = "路飞", comic = " ", content = "c", bgIndex = 7, tags = listOf("自创")),
            PhraseItem(id = 2, content = "d", bgIndex = 4)
        )
        prefs.edit().putString("phrases_list", Gson().toJson(items)).commit()
        val (outOfRange, dark) = rows()
        // A blank comic is dropped, so the meta line shows the character alone.
        assertEquals("路飞", outOfRange.text(R.id.tvMeta))
        assertEquals(listOf("自创" to Color.parseColor("#6B7280")), outOfRange.tags())
        // A bgIndex out of range falls back to a white background.
        assertEquals(Color.WHITE, outOfRange.backgroundPixel())
        assertEquals(0xFF333333.toInt(), dark.backgroundPixel())
        // a row's colour stays on that row: a white background made after it is still white
        assertEquals(Color.WHITE, LayoutInflater.from(main).inflate(R.layout.item_phrase, null).backgroundPixel())
    }

    /**
     * A depth-first search in child order. It returns the first EditText it finds, or null if the
     * tree has none.
     */
    private fun ViewGroup.findEditText(): EditText? {
        for (i in 0 until childCount) {
            when (val child = getChildAt(i)) {
                is EditText -> return child
                is ViewGroup -> child.findEditText()?.let { return it }
            }
        }
        return null
    }
}

/*
 * Lets the user compose a phrase from a comic, a character, content, one of five background
 * colours and a set of tags, and stores it as JSON in shared preferences. onCreate wires the
 * controls once. Swatch taps and text edits both redraw the preview through updatePreview, which
 * reads bgIndex. Tag views share one toggle handler that keeps selectedTags in step with their
 * alpha. save reads the stored list, appends a new item with the next id, writes the list back and
 * closes the screen.
 */
package com.renbera.nyezhan.bei

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renbera.nyezhan.R
import com.renbera.nyezhan.comic.utils.DisplayUtils
import com.renbera.nyezhan.databinding.ActivityAddPhraseBinding

/**
 * 新建句子: comic, character, content, a background colour and tags; 保存 appends the phrase to
 * the list that BeiFragment shows.
 */
class AddPhraseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddPhraseBinding
    private val gson = Gson()
    /**
     * Index of the chosen colour, used both for PhraseAdapter.bgColors and for the swatch list; it
     * starts on the first colour.
     */
    private var bgIndex = 0
    /**
     * Insertion-ordered set of the tag texts now on, so the saved tags follow the order they were
     * turned on and equal texts count once.
     */
    private val selectedTags = LinkedHashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_phrase)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener { save() }
        // Swatch i selects colour i, so the swatch order must match the order of
        // PhraseAdapter.bgColors.
        swatches().forEachIndexed { i, swatch ->
            swatch.setOnClickListener {
                bgIndex = i
                updatePreview()
            }
        }
        listOf(binding.tvTagHot, binding.tvTagGentle, binding.tvTagFunny).forEach { setUpTag(it) }
        binding.btnAddTag.setOnClickListener { askCustomTag() }
        binding.etContent.doAfterTextChanged { updatePreview() }
        // Draws the preview once up front, so the first swatch is ringed before any tap.
        updatePreview()
    }

    private fun swatches() = listOf(binding.vColor0, binding.vColor1, binding.vColor2, binding.vColor3, binding.vColor4)

    private fun dp(value: Int) = DisplayUtils.dp2px(this, value.toFloat()).toInt()

    /**
     * A tag starts off (faded); each tap turns it on or off.
     */
    private fun setUpTag(tagView: TextView) {
        tagView.alpha = 0.4f
        tagView.setOnClickListener {
            val tag = tagView.text.toString()
            // remove returns false when the tag was off, so the tap adds it; when it was on,
            // remove alone turns it off. Example: tapping the same tag twice leaves it out of the
            // set.
            if (!selectedTags.remove(tag)) selectedTags.add(tag)
            tagView.alpha = if (tag in selectedTags) 1f else 0.4f
        }
    }

    /**
     * Asks for a tag of the user's own; it is added before btnAddTag, already on.
     */
    private fun askCustomTag() {
        val input = EditText(this)
        AlertDialog.Builder(this)
            .setTitle("自定义标签")
            .setView(input)
            .setPositiveButton("添加") { _, _ ->
                val tag = input.text.toString().trim()
                if (tag.isNotEmpty()) {
                    val tagView = TextView(this).apply {
                        text = tag
                        gravity = Gravity.CENTER
                        setPadding(dp(8), 0, dp(8), 0)
                        setBackgroundResource(R.drawable.bg_tag_pink)
                        setTextColor(Color.parseColor("#6B7280"))
                    }
                    val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    lp.marginEnd = dp(8)
                    // Inserts at btnAddTag's current index, so each custom tag lands just before
                    // the button and the button stays last.
                    binding.llTags.addView(tagView, binding.llTags.indexOfChild(binding.btnAddTag), lp)
                    setUpTag(tagView)
                    // Runs the toggle handler set just above; for a tag not yet selected, this
                    // adds it and shows it at full alpha.
                    tagView.performClick()
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * The preview shows the content on the chosen colour; the chosen swatch is ringed.
     */
    private fun updatePreview() {
        val colors = PhraseAdapter.bgColors
        binding.tvPreview.text = binding.etContent.text
        // colors needs an entry for every index from 0 to 4, since both bgIndex and the swatch
        // loop index into it.
        binding.tvPreview.setBackgroundColor(colors[bgIndex])
        swatches().forEachIndexed { i, swatch ->
            swatch.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(colors[i])
                // The chosen swatch gets a 3dp blue ring and the others a 1dp light grey one.
                if (i == bgIndex) setStroke(dp(3), Color.parseColor("#4A6BD9")) else setStroke(dp(1), Color.LTGRAY)
            }
        }
    }

    /**
     * Appends the phrase to SharedPreferences "phrases" / "phrases_list" and closes; empty
     * content is refused.
     */
    private fun save() {
        val content = binding.etContent.text.toString().trim()
        // Because the text is trimmed first, whitespace-only content is refused as well.
        if (content.isEmpty()) {
            Toast.makeText(this, "请先写下句子", Toast.LENGTH_SHORT).show()
            return
        }
        val sp = getSharedPreferences("phrases", Context.MODE_PRIVATE)
        val json = sp.getString("phrases_list", null)
        val type = object : TypeToken<List<PhraseItem>>() {}.type
        // A missing or empty stored string starts a new list; otherwise the stored JSON is parsed
        // into a mutable copy.
        val list: MutableList<PhraseItem> = if (json.isNullOrEmpty()) mutableListOf() else gson.fromJson<List<PhraseItem>>(json, type).toMutableList()
        // The new id is one past the largest stored id, or 1 for an empty list: with ids 3 and 7
        // stored, it gets 8.
        list.add(
            PhraseItem(
                id = (list.maxOfOrNull { it.id } ?: 0L) + 1,
                comic = binding.etComic.text.toString().trim(),
                character = binding.etCharacter.text.toString().trim(),
                content = content,
                bgIndex = bgIndex,
                tags = selectedTags.toList()
            )
        )
        // The whole list, old items and the new one, is written back under the same key before the
        // screen closes.
        sp.edit().putString("phrases_list", gson.toJson(list)).apply()
        finish()
    }
}

/*
 * Binds PhraseItem values to item_phrase rows: the text, a meta line, a row of tag chips built in
 * code, and a background tinted from bgColors by the item's bgIndex. submitList replaces the whole
 * list, which redraws every row.
 */
package com.renbera.nyezhan.bei

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.renbera.nyezhan.R

class PhraseAdapter(private var items: List<PhraseItem>) : RecyclerView.Adapter<PhraseAdapter.VH>() {

    companion object {
        // AddPhraseActivity offers these as the phrase's bgIndex 0..4.
        val bgColors = intArrayOf(
            0xFFFFFFFF.toInt(),
            0xFFF7FBFF.toInt(),
            0xFFF0FFF8.toInt(),
            0xFFFFF8F2.toInt(),
            0xFF333333.toInt()
        )
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val tvMeta: TextView = view.findViewById(R.id.tvMeta)
        val tagsContainer: ViewGroup = view.findViewById(R.id.tagsContainer)
        val container: View = view.findViewById(R.id.llItemContainer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_phrase, parent, false)
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.tvContent.text = item.content
        val metaParts = mutableListOf<String>()
        if (!item.comic.isNullOrBlank()) metaParts.add(item.comic)
        if (!item.character.isNullOrBlank()) metaParts.add(item.character)
        // Null or blank comic and character are skipped; for example, comic "A" with a null
        // character gives "A", and both blank give an empty meta line.
        holder.tvMeta.text = metaParts.joinToString(" · ")

        // tags
        holder.tagsContainer.removeAllViews()
        val ctx = holder.itemView.context
        for (t in item.tags) {
            val tv = TextView(ctx)
            tv.text = t
            // Three listed tag strings get their own background and text colour; any other tag
            // uses the pink background with a separate text colour.
            when (t) {
                "搞笑" -> {
                    tv.setBackgroundResource(R.drawable.bg_tag_purple)
                    tv.setTextColor(Color.parseColor("#8B5CF6"))
                }
                "治愈", "温柔" -> {
                    tv.setBackgroundResource(R.drawable.bg_tag_blue)
                    tv.setTextColor(Color.parseColor("#4A6BD9"))
                }
                "热血" -> {
                    tv.setBackgroundResource(R.drawable.bg_tag_pink)
                    tv.setTextColor(Color.parseColor("#D94A4A"))
                }
                else -> {
                    tv.setBackgroundResource(R.drawable.bg_tag_pink)
                    tv.setTextColor(Color.parseColor("#6B7280"))
                }
            }
            // Chips are 28dp tall, with 8dp side padding and an 8dp right gap; at density 2.0 that
            // is 56px of height and 16px of padding.
            val h = dpToPx(28, ctx)
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h)
            lp.rightMargin = dpToPx(8, ctx)
            tv.setPadding(dpToPx(8, ctx), 0, dpToPx(8, ctx), 0)
            tv.gravity = Gravity.CENTER
            holder.tagsContainer.addView(tv, lp)
        }

        // background color
        try {
            val idx = item.bgIndex
            // Out-of-range indexes, such as -1 or 7, fall back to the first colour instead of
            // throwing.
            val color = if (idx in bgColors.indices) bgColors[idx] else bgColors[0]
            holder.container.background?.let {
                // The tint is applied to a wrapped, mutated copy so it can be set and then assigned
                // back as the background, leaving the shared drawable state of other views untinted.
                val wrapped = DrawableCompat.wrap(it).mutate()
                DrawableCompat.setTint(wrapped, color)
                holder.container.background = wrapped
            }
        } catch (_: Exception) {}
    }

    override fun getItemCount(): Int = items.size

    fun submitList(newList: List<PhraseItem>) {
        items = newList
        // There is no diffing, so every visible row is rebound after a replacement.
        notifyDataSetChanged()
    }

    /**
     * The result is truncated toward zero, so 8dp at density 1.5 gives 12px and 5dp at density 1.5
     * gives 7px.
     */
    private fun dpToPx(dp: Int, ctx: Context): Int = (dp * ctx.resources.displayMetrics.density).toInt()
}

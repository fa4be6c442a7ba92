/*
 * Shows the phrases saved as a JSON list in SharedPreferences, switching between the list and an
 * empty-state view, and opens AddPhraseActivity to add more. initView sets up the button, the
 * RecyclerView with its PhraseAdapter and the preferences handle, and may request a feed ad.
 * onResume then reloads the list each time the fragment comes back to the foreground, so phrases
 * saved elsewhere show up without a manual refresh.
 */
package com.renbera.nyezhan.bei

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renbera.nyezhan.R
import com.renbera.nyezhan.ad.AdUtil
import com.renbera.nyezhan.base.EngineFragment
import com.renbera.nyezhan.databinding.FragmentBeiBinding
import com.renbera.nyezhan.splash.SerialConfig

class BeiFragment : EngineFragment<FragmentBeiBinding>(R.layout.fragment_bei) {

    private lateinit var adapter: PhraseAdapter
    private val gson = Gson()
    /**
     * Set in initView and read by loadPhrases, so initView must run before the first onResume.
     */
    private lateinit var sp: SharedPreferences

    override fun initView() {
        // Opens AddPhraseActivity
        binding.btnNew.setOnClickListener {
            startActivity(Intent(requireContext(), AddPhraseActivity::class.java))
        }

        adapter = PhraseAdapter(emptyList())
        binding.rvPhrases.layoutManager = LinearLayoutManager(binding.rvPhrases.context)
        binding.rvPhrases.adapter = adapter

        sp = requireContext().getSharedPreferences("phrases", Context.MODE_PRIVATE)

        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        loadPhrases()
    }

    private fun loadPhrases() {
        val json = sp.getString("phrases_list", null)
        // The anonymous TypeToken subclass keeps the generic List<PhraseItem> type at runtime so
        // Gson can build the list.
        val type = object : TypeToken<List<PhraseItem>>() {}.type
        val list: List<PhraseItem> = if (json.isNullOrEmpty()) emptyList() else gson.fromJson(json, type)
        if (list.isEmpty()) {
            binding.rvPhrases.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            binding.rvPhrases.visibility = View.VISIBLE
            binding.tvEmpty.visibility = View.GONE
            adapter.submitList(list)
        }
    }
}

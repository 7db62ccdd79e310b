/*
 * Lets the user search for a city to add: text typed into the search field is sent to a search
 * service, and the cities it returns fill a list or, when none come back, a no-result hint is
 * shown. A query starts on every text change and on the keyboard's search action. The service
 * calls back into setSearchCityDatas, which switches the result and hint views and hands non-null
 * results to the adapter. initView wires the adapter and all listeners, and the keyboard is shown
 * on resume and hidden on pause.
 */
package com.component.modifycity.mvp.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.createHorizontalLinearLayoutManager
import com.component.modifycity.adapters.QjAddCityAdapter
import com.component.modifycity.databinding.QjActivityAddCity2Binding
import com.component.modifycity.utils.QjCityKeyboardUtils
import com.gnweather.fuqi.R
import com.jess.arms.base.BaseActivity
import com.service.gaodesearch.QjGaoDeSearchService

import unnamed.LogUtils2
import unnamed.ServiceLocator
import unnamed.StatusBarHelper2
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

/**
 * ARouter registers this activity under the path, so other modules can open it by path without
 * referencing the class.
 */
@Route(path = "/editModule/addCityActivity2")
class QjAddCityActivity2 : BaseBusinessActivity<QjActivityAddCity2Binding>() {
    /**
     * Created on first access, which happens in initSearchResultCities during initView; that same
     * instance receives every result set and is emptied by clearSearchData.
     */
    val citySearchResultAdapter by lazy {
        QjAddCityAdapter(this@QjAddCityActivity2)
    }

    /**
     * Looked up once, on first access; it can be null, and every search path then returns before
     * querying.
     */
    val gaoDeSearchService: QjGaoDeSearchService? by lazy {
        ServiceLocator.getInstance().getService(QjGaoDeSearchService::class.java)
    }

    /**
     * Only the empty-text branch of onTextChanged calls this, together with hiding the result
     * layouts.
     */
    private fun clearSearchData() {
        citySearchResultAdapter.setNewData(null)
    }

    private fun initSearchListener() {
        binding.llNoSearchCityHint.setOnClickListener(null)
        // While focused, the hint is parked in the view's tag and restored on focus loss
        binding.etSearchCityContent.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                Tracker.onFocusChange(v, hasFocus)
                try {
                    if (v == null) {
                        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    // The cast assumes the listener sits on an EditText; any other view would
                    // throw a ClassCastException, which the catch below absorbs.
                    val searchCity: EditText = v as EditText
                    if (!hasFocus) {
                        if (searchCity.tag != null) {
                            // For example, a hint saved to the tag on focus gain is put back here
                            // when focus leaves.
                            searchCity.hint = searchCity.tag!!.toString()
                        }
                    } else if (searchCity.hint != null) {
                        // The hint is stored before it is cleared so it can be restored; each
                        // focus gain overwrites the tag.
                        searchCity.tag = searchCity.hint.toString()
                        searchCity.hint = null
                    }
                } catch (e: Exception) {
                    // Any failure here, including a null view, is logged and printed instead of
                    // propagating out of the focus callback.
                    LogUtils2.logger.log(
                        BaseActivity.TAG,
                        BaseActivity.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
                    )
                    e.printStackTrace()
                }
            }

        binding.etSearchCityContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trim removes leading and trailing whitespace and control characters, so "
                // Paris \n" becomes "Paris".
                val searchText: String = binding.etSearchCityContent.getText().toString().trim { it <= ' ' }
                Log.i(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + searchText
                )
                if (TextUtils.isEmpty(searchText)) {
                    return@setOnEditorActionListener false
                }
                if (gaoDeSearchService == null) {
                    return@setOnEditorActionListener false
                }
                // Results arrive through the callback and go to setSearchCityDatas along with the
                // query text; the listener returns false in every case, so the editor's default
                // action handling still runs.
                gaoDeSearchService!!.searchCity(searchText) { cities: List<SearchCityResponseEntity?>? ->
                    setSearchCityDatas(
                        searchText,
                        cities
                    )
                }
                return@setOnEditorActionListener false
            }
            false
        }

        binding.etSearchCityContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    val searchText: String = s.toString().trim { it <= ' ' }
                    // Emptiness is tested on the raw text, so whitespace-only input such as "  "
                    // still takes this branch and sends an empty searchText to the service.
                    if (s.length > 0) {
                        run {
                            binding.tvSearchCityHint.setVisibility(View.GONE)
                            binding.rlSearchCityClear.setVisibility(View.VISIBLE)
                            binding.rlSearchCityResultLayout.setVisibility(View.VISIBLE)
                            binding.rlSearchCityResult.setVisibility(View.VISIBLE)
                            binding.llNoSearchCityHint.setVisibility(View.GONE)
                            // Because run is inline, this return leaves onTextChanged entirely;
                            // the result views have already been made visible, but no query is
                            // sent.
                            if (gaoDeSearchService == null) {
                                return
                            }
                            gaoDeSearchService!!.searchCity(
                                searchText
                            ) { cities: List<SearchCityResponseEntity?>? ->
                                setSearchCityDatas(
                                    searchText,
                                    cities
                                )
                            }
                        }
                    } else {
                        // Empty text restores the hint, hides the clear button and drops old
                        // results, so the next search starts from an empty list.
                        binding.tvSearchCityHint.setVisibility(View.VISIBLE)
                        binding.rlSearchCityClear.setVisibility(View.GONE)
                        clearSearchData()
                        binding.rlSearchCityResult.setVisibility(View.GONE)
                        binding.rlSearchCityResultLayout.setVisibility(View.GONE)
                    }
                } catch (npe: NullPointerException) {
                    npe.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    private fun initSearchResultCities() {
        createHorizontalLinearLayoutManager(binding.searchCityResultRecycle)
        binding.searchCityResultRecycle.setAdapter(citySearchResultAdapter)
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations removes the exit transition; initView does the same for
        // the enter transition.
        overridePendingTransition(0, 0)
    }

    override fun initView() {
        StatusBarUtils4.setStatusBarColor(
            this@QjAddCityActivity2,
            getResources().getColor(R.color.app_theme_white_color),
            0
        )
        StatusBarHelper2.setStatusBarDarkMode(this@QjAddCityActivity2, true, false)
        initSearchResultCities()
        initSearchListener()
        binding.addCityBack.setOnClickListener { v: View ->
            Tracker.onClick(v)
            // Going through onBackPressed ends in finish, so the no-animation exit applies here
            // too.
            onBackPressed()
        }
        binding.rlSearchCityClear.setOnClickListener { v: View ->
            Tracker.onClick(v)
            // Clearing the text fires onTextChanged with empty text, which resets the result views
            // and the adapter.
            binding.etSearchCityContent.getText().clear()
        }
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause keeps it from staying open over the next screen.
        QjCityKeyboardUtils.hideSoftInput(this@QjAddCityActivity2)
    }

    override fun onResume() {
        super.onResume()
        // The search field gets the keyboard each time the screen returns to the foreground.
        QjCityKeyboardUtils.showSoftInput(binding.etSearchCityContent)
    }

    fun setSearchCityDatas(
        searchText: String,
        searchCityResponseEntities: List<SearchCityResponseEntity?>?
    ) {
        // With no results, the list is hidden but the adapter is not updated, so it still holds
        // the previous results.
        if (searchCityResponseEntities == null || searchCityResponseEntities.isEmpty()) {
            binding.rlSearchCityResult.setVisibility(View.GONE)
            binding.llNoSearchCityHint.setVisibility(View.VISIBLE)
        } else {
            binding.rlSearchCityResult.setVisibility(View.VISIBLE)
            binding.llNoSearchCityHint.setVisibility(View.GONE)
            // filterNotNull drops null entries, so [A, null, B] becomes [A, B]; the query text
            // goes along with the list to the adapter.
            citySearchResultAdapter.setNewData(searchText, searchCityResponseEntities.filterNotNull().toMutableList())
            // Scrolling to position 0 shows the new list from its first item instead of the old
            // scroll offset.
            binding.searchCityResultRecycle.smoothScrollToPosition(0)
        }
    }
}

/*
 * Builds the add-city screen and switches it between browsing and searching. onCreate sets up a
 * two-page pager and a tab row that follow each other both ways, and a search box that runs
 * searchCity after every edit. searchCity asks the QjGaoDeSearchService found through
 * ServiceLocator for matches. showSearchResult then sets which of the pager, tab row, result list
 * and no-result hint are visible. The tabs list is the state shared between the tab setup in
 * onCreate and selectTab.
 */
package com.component.modifycity.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.comm.common_res.entity.SearchCityResponseEntity;
import com.component.modifycity.QjCityFragmentInfo;
import com.component.modifycity.adapters.QjAddCityFragmentPagerAdapter;
import com.component.modifycity.adapters.QjCitySearchResultAdapter;
import com.component.modifycity.databinding.QjActivityAddCityBinding;
import com.component.modifycity.databinding.QjAddCityCustomTabBinding;
import com.component.modifycity.mvp.ui.fragment.QjQuickAddFragment;
import com.component.modifycity.mvp.ui.fragment.QjStepFindFragment;
import com.gnweather.fuqi.R;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ServiceLocator;

/**
 * The add-city page: a city search box over two tabs, quick add (hot cities) and step by step
 * (province, city, district). Its fragments and the search results add the chosen city and close it.
 */
public class QjAddCityActivity extends AppCompatActivity {
    private QjActivityAddCityBinding binding;
    private QjCitySearchResultAdapter searchResultAdapter;
    private final List<QjAddCityCustomTabBinding> tabs = new ArrayList<>();

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QjActivityAddCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The page order fixes the tab indices: 0 is quick add and 1 is step by step, and
        // selectTab(0) below marks the first one as current.
        List<QjCityFragmentInfo> pages = Arrays.asList(
                new QjCityFragmentInfo(QjQuickAddFragment.newInstance(), getString(R.string.qj_add_city_quick_add)),
                new QjCityFragmentInfo(QjStepFindFragment.newInstance(), getString(R.string.qj_add_city_step_find)));
        binding.addCityViewPager.setAdapter(new QjAddCityFragmentPagerAdapter(getSupportFragmentManager(), pages));
        for (int i = 0; i < pages.size(); i++) {
            // attachToParent true adds each tab to llAddCityTabs in page order, so tab i is at
            // position i in both the row and the tabs list.
            QjAddCityCustomTabBinding tab = QjAddCityCustomTabBinding.inflate(getLayoutInflater(), binding.llAddCityTabs, true);
            tab.zxAddCityCustomText.setText(pages.get(i).getTitle());
            // Copied into a final local because the lambda cannot capture the changing loop
            // variable.
            final int page = i;
            tab.getRoot().setOnClickListener(v -> binding.addCityViewPager.setCurrentItem(page));
            tabs.add(tab);
        }
        // Keeps the tab row in step when the user swipes. Taps come through here too, because
        // setCurrentItem to another page fires onPageSelected.
        binding.addCityViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener is not called for the initial page, so the first tab is styled by hand.
        selectTab(0);

        // Starts empty and gets rows only through setData, when a search finds cities.
        searchResultAdapter = new QjCitySearchResultAdapter(new ArrayList<>(), this);
        binding.searchCityResultRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.searchCityResultRecycle.setAdapter(searchResultAdapter);
        binding.addCityBack.setOnClickListener(v -> onBackPressed());
        // Clearing the text fires afterTextChanged, which runs searchCity with empty text and so
        // brings the tabs back.
        binding.rlSearchCityClear.setOnClickListener(v -> binding.etSearchCityContent.setText(""));
        binding.etSearchCityContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces counts as empty and restores the tabs.
                searchCity(s.toString().trim());
            }
        });
    }

    /**
     * Only the chosen tab's text is selected and only its underline is visible. The other
     * underlines are INVISIBLE rather than GONE, so they keep their space.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).zxAddCityCustomText.setSelected(i == position);
            tabs.get(i).textBgBottom.setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Searches a city by name; an empty name shows the tabs again. */
    private void searchCity(String searchText) {
        binding.rlSearchCityClear.setVisibility(TextUtils.isEmpty(searchText) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(searchText)) {
            showSearchResult(null, null);
            return;
        }
        // With no search provider, the page goes straight to the no-result state for the typed
        // text.
        QjGaoDeSearchService searchService = ServiceLocator.getInstance().getService(QjGaoDeSearchService.class);
        if (searchService == null) {
            showSearchResult(searchText, null);
            return;
        }
        // The answer can arrive after further typing. It is shown only if the box still holds the
        // same trimmed text, so a late reply for "ab" cannot replace the results for "abc".
        searchService.searchCity(searchText, cities -> {
            if (searchText.equals(binding.etSearchCityContent.getText().toString().trim())) {
                showSearchResult(searchText, cities);
            }
        });
    }

    /**
     * Three outcomes. Empty text shows the pager and tabs and hides both result views. Text with
     * cities shows the list. Text with null or no cities shows the hint. Example: ("abc", empty
     * list) gives searching true and found false, so only llNoSearchCityHint is visible. The
     * adapter is fed only when cities are found, so otherwise the hidden list keeps its old rows.
     */
    private void showSearchResult(String searchText, List<SearchCityResponseEntity> cities) {
        boolean searching = !TextUtils.isEmpty(searchText);
        boolean found = cities != null && !cities.isEmpty();
        binding.addCityViewPager.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.llAddCityTabs.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.searchCityResultRecycle.setVisibility(searching && found ? View.VISIBLE : View.GONE);
        binding.llNoSearchCityHint.setVisibility(searching && !found ? View.VISIBLE : View.GONE);
        if (found) {
            searchResultAdapter.setData(searchText, cities);
        }
    }
}

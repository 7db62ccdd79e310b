/*
 * Hosts a keyword search screen: onCreate inflates the layout and wires two buttons to this
 * activity, onClick reports each tap to Tracker and dispatches by view id, and a search trims the
 * input field's text and hands it to QjGaoDeSearchManager, whose result callback only writes a log
 * line.
 */
package com.component.searchengines.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.component.searchengines.manager.QjGaoDeSearchManager;
import com.gnweather.fuqi.R;

import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class QjSearchActivity extends FragmentActivity implements  View.OnClickListener {
    /**
     * 当前关键字
     */
    private String keyWord = "";

    private AutoCompleteTextView searchText;// 输入搜索关键字


    /**
     * Returns the trimmed text, or an empty string when the view or its text is null or holds only
     * whitespace; for example "  cafe " yields "cafe".
     */
    public static String checkEditText(EditText editText) {
        if (editText != null && editText.getText() != null
                && !(editText.getText().toString().trim().equals(""))) {
            return editText.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * 搜索按钮
     */
    private void searchButton() {
        // keyWord keeps the last searched term; before setUpMap has run searchText is null, so an
        // empty string is searched.
        keyWord = checkEditText(searchText);
        QjGaoDeSearchManager.getInstance().search(keyWord, poisList ->
                LogUtils2.i(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})));

    }


    /**
     * 绑定按钮与输入框
     */
    private void setUpMap() {
        Button searchButton = (Button) findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this);
        Button nextButton = (Button) findViewById(R.id.nextButton);
        nextButton.setOnClickListener(this);
        searchText = (AutoCompleteTextView) findViewById(R.id.keyWord);

    }

    private void nextButton() {

    }


    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        if (v.getId() == R.id.searchButton) {
            searchButton();
        } else if (v.getId() == R.id.nextButton) {
            nextButton();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before setUpMap, because findViewById looks up views in it and
        // would return null, failing on setOnClickListener.
        setContentView(R.layout.qj_activity_search);
        setUpMap();
    }

}

/*
 * Stands in for a page with a fragment whose view is an empty FrameLayout and whose setup, data
 * and component hooks all do nothing, so it holds no state and loads no data.
 */
package com.pridenor.main.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import unnamed.AppComponent;

/** The home tab's page container while the weather home page is not built into the program: an empty page. */
public class QjEmptyTabFragment extends AppBaseFragment<Object> {
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Returns a new, childless FrameLayout on each call; inflater only supplies the Context
        // and container is ignored.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}

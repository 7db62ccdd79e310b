/*
 * Item view for a mid-page home block. It inflates its layout through QjBaseItemView and exposes
 * five bound views for callers to fill: a root ConstraintLayout, an image, a hint container with
 * its text, and a title.
 */
package com.pridenor.weather.main.view;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.gnweather.fuqi.R;

/**
 * @desc   : 首页中部信息流
 */
public class QjNativeItemView extends QjBaseItemView {

    @BindView(R.id.cl_home_mid_deploy_root)
    public ConstraintLayout clHomeMidDeployRoot;

    @BindView(R.id.iv_home_mid_deploy)
    public ImageView ivHomeMidDeploy;

    @BindView(R.id.rl_home_mid_deploy_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;

    @BindView(R.id.tv_home_mid_deploy_hint)
    public TextView tvHomeMidDeployHint;

    @BindView(R.id.tv_home_mid_deploy_title)
    public TextView tvHomeMidDeployTitle;

    /**
     * Called during superclass construction, so it returns a constant rather than reading any
     * field.
     */
    @Override
    public int getLayoutId() {
        return R.layout.qj_home_mid_deploy_layout;
    }

    protected QjNativeItemView() {
        super(null, null);
    }
}

/*
 * The page side of the typhoon screen. It receives the typhoon list and the news-flipper data,
 * supplies its Activity, and shows the loading state and messages the presenter asks for.
 */
package unnamed;

import android.app.Activity;

import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import java.util.ArrayList;

/** What the typhoon presenter tells its page: the typhoons to draw, and the news lines for the flipper. */
public interface ITyphoonDetailView {
    void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoonInfoLists);

    void showFlipperNews(UpgradeResponse upgradeResponse);

    Activity getActivity();

    void showLoading();

    void hideLoading();

    void showMessage(String message);
}

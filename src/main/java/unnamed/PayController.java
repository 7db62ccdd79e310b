/*
 * Builds one QjRankingPayView at construction and exposes it as a plain View for the page to
 * place; the view reports to the given callback.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.module.core.pay.widget.QjRankingPayView;

/** A pay view for a page to add where it likes: the commodity of {@code type}, paid in one (QjRankingPayView). */
public class PayController {
    private final QjRankingPayView view;

    public PayController(ComponentActivity activity, String type, RankingPayViewCallback callback) {
        // Created once and kept, so every getView call returns the same instance, which can have
        // only one parent at a time.
        view = new QjRankingPayView(activity, type, callback, 1);
    }

    public View getView() {
        return view;
    }
}

/*
 * Opens a bottom dialog that lists the given comments with their count as the title and lets the
 * user type and submit new ones. A close button dismisses the dialog, and the add button passes
 * the trimmed text to the listener and then empties the field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.ui.adapter.OsAdCommentAdapter;
import com.gnweather.fuqi.R;

import java.util.List;

public class CommentDialog {

    /**
     * Receives the trimmed text of each comment the user submits.
     */
    public interface CommentCommitListener {
        void addCommit(String str);
    }

    public static void showCommentDialog(Context context, List<CommentItem> list, final CommentCommitListener commentCommitListener) {
        // The title view shows only the number of items in the list.
        final BottomDialog2 bottomDialog2 = new BottomDialog2(context, R.layout.ad_yyw_view_comment, true);
        ((TextView) bottomDialog2.findCustomViewById(R.id.ad_yyw_tv_comment_title)).setText(list.size() + "");
        RecyclerView recyclerView = (RecyclerView) bottomDialog2.findCustomViewById(R.id.ad_yyw_rv_comment_recyclerview);
        OsAdCommentAdapter osAdCommentAdapter = new OsAdCommentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(osAdCommentAdapter);
        osAdCommentAdapter.setData(list);
        // The close button both records the click and dismisses the dialog.
        bottomDialog2.findCustomViewById(R.id.ad_yyw_iv_comment_spread).setOnClickListener(view -> {
            Tracker.onClick(view);
            bottomDialog2.dismiss();
        });
        final EditText editText = (EditText) bottomDialog2.findCustomViewById(R.id.ad_yyw_et_comment_input);
        // Focus is requested as soon as the dialog is built, so the input is ready when it shows.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        bottomDialog2.findCustomViewById(R.id.ad_yyw_tv_comment_add).setOnClickListener(view -> {
            Tracker.onClick(view);
            // Empty or whitespace-only input is ignored. With a null listener the text is neither
            // sent nor cleared.
            if (!TextUtils.isEmpty(editText.getText().toString()) && !TextUtils.isEmpty(editText.getText().toString().trim())
                    && commentCommitListener != null) {
                commentCommitListener.addCommit(editText.getText().toString().trim());
                // The field is cleared only after the listener returns, so the dialog stays open
                // for more comments.
                editText.setText("");
            }
        });
        // Touching outside does not close the dialog; only the close button does.
        bottomDialog2.setDismissOnOutsideTouch(false);
        bottomDialog2.show();
    }
}

/*
 * Adapts a list of image folders for an AdapterView. Each row shows the folder's first image, its
 * name and its image count, and tapping a row opens QjImageFolderDeatilsActivity with that folder
 * as an extra. Row views are recycled, with their child views cached in a ViewHolder stored as the
 * row's tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

public class ImageFolderAdapter extends BaseAdapter {

    public final List<QjImageFolderBean> folders;
    public final Context context;

    public ImageFolderAdapter(Context context, List<QjImageFolderBean> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        // getCount and getItem read the list given to the constructor directly, so it must not be
        // null.
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the row position, not the folder, when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final QjImageFolderBean info = folders.get(position);
        // A new row is inflated only when none is being recycled; either way the holder is read
        // back from the tag below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.qj_lv_item_imagefolder, null);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.icon);
            holder.name = convertView.findViewById(R.id.name);
            holder.count = convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();
        // Each folder must hold at least one image, since the first image's path is used as the
        // icon.
        ImageLoader.loadImage(info.getImages().get(0).path, holder.icon);

        holder.name.setText(info.getName());
        // The image count sits between two decoded strings, so a folder of 12 images shows 12 with
        // that prefix and suffix.
        holder.count.setText(StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        )+ info.getImages().size() + StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        )
        );

        // 点击打开该文件夹的图片详情页
        convertView.setOnClickListener(new View.OnClickListener() {

            // The listener is set again on every bind because a recycled row may now show a
            // different folder; it captures info for this position.
            @Override
            public void onClick(View v) {
                // The click is passed to Tracker before the details page opens.
                Tracker.onClick(v);
                Intent intent = new Intent(context, QjImageFolderDeatilsActivity.class);
                intent.putExtra(
                    StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                    ), info);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    public final class ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView count;
    }
}

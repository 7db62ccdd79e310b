/*
 * Feeds a grid of image cells sized for four per row and lets the user pick images by tapping
 * them. Each cell loads its image by path and shows a badge whose number is the image's place in
 * the shared SelectedImages list. A tap adds the image to that list or removes it, and an addition
 * is refused once the list is full. Every tap ends by asking the activity to refresh its bottom
 * info.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {

    public final QjImageFolderDeatilsActivity activity;
    public final List<QjImageInfoBean> items;
    public final int itemWidth;

    public static QjImageFolderDeatilsActivity getActivity(ImageGridAdapter adapter) {
        return adapter.activity;
    }


    public ImageGridAdapter(QjImageFolderDeatilsActivity activity, List<QjImageInfoBean> items) {
        this.activity = activity;
        this.items = items;
        // Screen width less a 7 dp margin, split four ways. At 1080 px and density 3, 7 dp is 21
        // px, and (1080 - 21) / 4 gives 264 px.
        itemWidth = (getScreenWidth(activity) - dpToPx(activity, 7.0f)) / 4;
    }

    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 2.75, 7 dp is 19.25, plus 0.5 gives 19.75, which is cut to 19.
        return (int) ((dpValue * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static final int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QjImageInfoBean imageInfo = items.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.qj_gv_item_imagedetails_new, null);
            // -1 fills the parent's width, and the height is fixed at itemWidth.
            convertView.setLayoutParams(new AbsListView.LayoutParams(-1, itemWidth));
            holder = new ViewHolder();
            ViewHolder.setImage(holder, (ImageView) convertView.findViewById(R.id.iv));
            ViewHolder.setCountView(holder, (TextView) convertView.findViewById(R.id.tv_nums));
            // The holder is kept in the view's tag, so a recycled convertView reuses its looked-up
            // children instead of searching for them again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.load(imageInfo.path, ViewHolder.getImage(holder));

        // The badge shows the 1-based position, so the third selected image shows 3.
        if (SelectedImages.containsImage(imageInfo)) {
            ViewHolder.getCountView(holder).setBackgroundResource(R.mipmap.qj_image_s);
            ViewHolder.getCountView(holder).setText("" + (SelectedImages.indexOfImage(imageInfo) + 1));
        } else {
            ViewHolder.getCountView(holder).setBackgroundResource(R.mipmap.qj_image_n);
            ViewHolder.getCountView(holder).setText("");
        }
        // A new listener is set on every bind, so a recycled cell acts on the item it now shows
        // and not the one it was built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (SelectedImages.containsImage(imageInfo)) {
                    SelectedImages.removeImage(imageInfo);
                    ViewHolder.getCountView(holder).setBackgroundResource(R.mipmap.qj_image_n);
                    ViewHolder.getCountView(holder).setText("");
                    CommonUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + SelectedImages.selectedImages.size());
                } else if (!SelectedImages.isFull()) {
                    // The image is appended, so the list size after adding equals its 1-based
                    // position, and that is the number shown.
                    SelectedImages.selectedImages.add(imageInfo);
                    ViewHolder.getCountView(holder).setBackgroundResource(R.mipmap.qj_image_s);
                    ViewHolder.getCountView(holder).setText("" + SelectedImages.selectedImages.size());
                } else {
                    ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}) + SelectedImages.getMaxCount() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Reached after each of the three branches, including the refused addition.
                ImageGridAdapter.getActivity(ImageGridAdapter.this).refreshBottomInfo();
            }
        });
        return convertView;
    }

    /**
     * Holds the two child views of one cell. The static accessors read and write its fields, and
     * each setter returns the view it stored.
     */
    public final class ViewHolder {
        public ImageView image;
        public TextView count;

        public ViewHolder() {
        }

        public static ImageView getImage(ViewHolder holder) {
            return holder.image;
        }

        public static ImageView setImage(ViewHolder holder, ImageView image) {
            holder.image = image;
            return image;
        }

        public static TextView getCountView(ViewHolder holder) {
            return holder.count;
        }

        public static TextView setCountView(ViewHolder holder, TextView count) {
            holder.count = count;
            return count;
        }
    }

}

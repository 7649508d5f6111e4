/*
 * Supplies the cells of one page of an emotion grid. Each name in the list becomes either a square
 * image, looked up through EmotionMap by type and name, or, for type 4, a text label in an
 * inflated layout. Type 1 adds one trailing cell that shows a delete image, so getCount is one
 * more than the list size. Views are recycled through a ViewHolder kept as the view tag, and image
 * cells decode their bitmap from a raw resource on every bind.
 */
package emotion.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.video.emotion.R;

import emoji.core.EmotionMap;

import java.io.InputStream;
import java.util.List;

public class EmotionGridAdapter extends BaseAdapter {
    public Context context;
    public List<String> emotionNames;
    public int itemWidth;
    /**
     * Read only by type 4 label cells. Image cells are square, using itemWidth for both sides.
     */
    public int itemHeight;
    public int emotionType;

    public EmotionGridAdapter(Context context, List<String> emotionNames, int itemWidth, int itemHeight,
                              int emotionType) {
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.emotionType = emotionType;
    }

    @Override
    public int getCount() {
        int count = emotionNames.size();

        // type 1 reserves one extra cell for the delete key
        if (emotionType == 1) {
            count++;
        }
        return count;
    }

    @Override
    public String getItem(int position) {
        return emotionNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup paramViewGroup) {
        ViewHolder holder;
        // A holder is built once for each new view and stored in its tag, so a recycled view
        // reuses the child lookups instead of repeating findViewById.
        if (convertView == null) {
            // type 4 shows text labels, every other type shows a plain image
            if (emotionType == 4) {
                // The layout is inflated without a parent, so its root takes no layout params from
                // the XML. Size is applied to ly_content on each bind instead.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_doubiaoqian, null);
                holder = new ViewHolder((LinearLayout) convertView.findViewById(R.id.ly_content),
                        (TextView) convertView.findViewById(R.id.tv_key),
                        (LinearLayout) convertView.findViewById(R.id.ly_bg), null);
            } else {
                ImageView iv = new ImageView(context);
                convertView = iv;
                // Image cells leave the three label fields null, so binding code for non-4 types
                // must touch only imageView.
                holder = new ViewHolder(null, null, null, iv);
            }

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (emotionType == 4) {
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, itemHeight);
            holder.lyContent.setLayoutParams(params);
            holder.tvKey.setText(emotionNames.get(position));
            holder.lyBg.setVisibility(View.VISIBLE);
        } else {
            // Padding is a fraction of the cell width. With itemWidth 120, type 1 gives 120/12 =
            // 10 px on each side and type 3 gives 120/15 = 8 px. Other types skip setPadding.
            int space = 0;
            if (emotionType == 1) {
                space = 12;
            } else if (emotionType == 3) {
                space = 15;
            }
            if (space > 0) {
                holder.imageView.setPadding(itemWidth / space, itemWidth / space, itemWidth / space,
                        itemWidth / space);
            }
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(itemWidth, itemWidth);
            holder.imageView.setLayoutParams(params);
            // With 20 names, getCount is 21, so position 20 is the delete cell and never indexes
            // the name list.
            if (emotionType == 1 && position == getCount() - 1) {
                holder.imageView.setImageBitmap(decodeEmotionBitmap(context, R.drawable.compose_emotion_delete));
            } else {
                String emotionName = emotionNames.get(position);
                holder.imageView.setImageBitmap(decodeEmotionBitmap(context,
                        EmotionMap.getEmojiResId(emotionType, emotionName)));
            }
        }
        return convertView;
    }

    /**
     * RGB_565 stores 2 bytes per pixel and has no alpha channel. The purgeable and shareable flags
     * let older Android versions drop the decoded pixels and decode them again from the input.
     */
    public Bitmap decodeEmotionBitmap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;

        InputStream is = context.getResources().openRawResource(resId);

        return BitmapFactory.decodeStream(is, null, opt);
    }

    /**
     * Label cells fill the first three fields and image cells fill only imageView.
     */
    public static class ViewHolder {
        public LinearLayout lyContent;
        public TextView tvKey;
        public LinearLayout lyBg;
        public ImageView imageView;

        public ViewHolder(LinearLayout ly_content, TextView tv_key, LinearLayout ly_bg, ImageView imageView) {
            lyContent = ly_content;
            tvKey = tv_key;
            lyBg = ly_bg;
            this.imageView = imageView;
        }
    }
}

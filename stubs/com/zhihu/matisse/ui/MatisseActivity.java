// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: the gallery of the device's pictures
// of the chosen types, newest first. Tapping picks or unpicks (up to the maximum); the button returns the
// picked files' paths.
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {

    private final List<Uri> uris = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private SelectionCreator spec;
    private Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spec = SelectionCreator.current;
        setRequestedOrientation(spec.orientation);
        List<String> types = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        for (MimeType type : spec.mimeTypes) {
            where.append(where.length() == 0 ? Media.MIME_TYPE + " IN (?" : ",?");
            types.add(type.toString());
        }
        try (Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
                new String[]{Media._ID, Media.DATA}, where.append(")").toString(), types.toArray(new String[0]),
                Media.DATE_ADDED + " DESC")) {
            // One grid of all matching pictures: no album list, preview or camera capture as in
            // Matisse.
            while (cursor != null && cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
                paths.add(cursor.getString(1));
            }
        }
        done = new Button(this);
        done.setOnClickListener(v -> {
            // Only the path list is returned; Matisse also returns the picked Uris, which
            // obtainResult would read.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", picked));
            finish();
        });
        GridView grid = new GridView(this);
        int size = spec.gridExpectedSize > 0 ? spec.gridExpectedSize : getResources().getDisplayMetrics().widthPixels / 4;
        grid.setColumnWidth(size);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return uris.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(MatisseActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setAlpha(picked.contains(paths.get(position)) ? 0.4f : 1f);
                spec.imageEngine.loadThumbnail(MatisseActivity.this, (int) (size * spec.thumbnailScale), null, image, uris.get(position));
                return image;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            // A tap past the maximum is dropped silently, where Matisse tells the user the limit
            // is reached.
            if (!picked.remove(path) && picked.size() < spec.maxSelectable) {
                picked.add(path);
            }
            view.setAlpha(picked.contains(path) ? 0.4f : 1f);
            updateDone();
        });
        updateDone();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid);
        setContentView(root);
    }

    private void updateDone() {
        done.setText(spec.countable ? "确定(" + picked.size() + "/" + spec.maxSelectable + ")" : "确定");
        done.setEnabled(!picked.isEmpty());
    }
}

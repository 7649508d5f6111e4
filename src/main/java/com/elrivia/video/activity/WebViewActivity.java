/*
 * Shows an HTML string as styled text in a TextView, with a back and a confirm button. It is not a
 * web page. start() opens it for a result with request code 1, passing the content under the
 * "webUrl" extra. Confirm posts an event on the default EventBus and closes, while back just
 * closes.
 */
package com.elrivia.video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.R;

import app.mvp.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity {

    public String content;

    public String title;

    public TextView contentView;

    public ImageView backButton;

    public TextView confirmButton;

    /**
     * The content travels under the key "webUrl", and onCreate reads it with that same key.
     */
    public static void start(Activity context, String content, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("webUrl", content);
        intent.putExtra("title", title);
        context.startActivityForResult(intent,1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the saved-state path, the intent is read second, so its extras replace any
        // restored values whenever an intent exists.
        if (savedInstanceState != null) {
            content = savedInstanceState.getString("webUrl");
            title = savedInstanceState.getString("title");
        }
        Intent intent = getIntent();
        if (intent != null) {
            content = intent.getStringExtra("webUrl");
            title = intent.getStringExtra("title");
        }
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.app_name);
        }
        contentView = findViewById(R.id.content_tv);
        confirmButton = findViewById(R.id.confirm_btn);
        backButton = findViewById(R.id.back_iv);
        // Html.fromHtml turns the markup into styled spans, so the TextView shows formatted text
        // rather than raw tags.
        contentView.setText(Html.fromHtml(content));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the Integer 10 to the default EventBus before finishing, so subscribers to
                // Integer events receive it. Back closes without posting.
                EventBus.getDefault().post(10);
                finish();
            }
        });
    }
}

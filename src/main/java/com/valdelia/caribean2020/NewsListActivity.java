/*
 * Lists the server's news entries with the videos' row adapter and opens a tapped item's url in
 * WebViewActiivty, whereas VideosListActivity opens its items in VideoWebViewActivity.
 */
package com.valdelia.caribean2020;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.caribean2020.adapters.VideosListAdapterHorizontal;
import com.valdelia.caribean2020.models.ResponseModel;
import com.valdelia.caribean2020.models.VideoModel;
import com.valdelia.caribean2020.utils.Constants;

/**
 * News items are title, image and url, as videos are, so they share the videos' model and rows.
 */
public class NewsListActivity extends BaseListActivity {

    @Override
    protected RecyclerView.Adapter<?> getAdapter(ResponseModel responseModel) {
        // An answer with no news key gives no adapter, and BaseListActivity then leaves the list
        // empty.
        if (responseModel.getNews() == null) {
            return null;
        }
        return new VideosListAdapterHorizontal(this, responseModel.getNews()) {
            @Override
            public void onClickVideo(VideoModel news) {
                startActivity(new Intent(NewsListActivity.this, WebViewActiivty.class).putExtra(Constants.URL, news.getUrl()));
            }
        };
    }
}

/*
 * Lists the server's videos with the horizontal-row adapter. A tap builds its intent through
 * VideoWebViewActivity.getOpenIntent, so the url key is set in one place. An answer with no videos
 * key leaves the list empty.
 */
package com.valdelia.caribean2020;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.caribean2020.adapters.VideosListAdapterHorizontal;
import com.valdelia.caribean2020.models.ResponseModel;
import com.valdelia.caribean2020.models.VideoModel;

public class VideosListActivity extends BaseListActivity {

    @Override
    protected RecyclerView.Adapter<?> getAdapter(ResponseModel responseModel) {
        if (responseModel.getVideos() == null) {
            return null;
        }
        return new VideosListAdapterHorizontal(this, responseModel.getVideos()) {
            @Override
            public void onClickVideo(VideoModel videoModel) {
                startActivity(VideoWebViewActivity.getOpenIntent(VideosListActivity.this, videoModel.getUrl()));
            }
        };
    }
}

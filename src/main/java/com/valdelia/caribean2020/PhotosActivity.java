/*
 * Shows the server's photo paths in a three-column grid; a tap passes the whole list and the
 * tapped index to ImagesPagerActivity.
 */
package com.valdelia.caribean2020;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.caribean2020.adapters.ImagesListAdapter;
import com.valdelia.caribean2020.models.ResponseModel;
import com.valdelia.caribean2020.utils.Constants;

import java.util.ArrayList;

/**
 * The photos in a grid; a tap opens them full screen at the tapped one.
 */
public class PhotosActivity extends BaseListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // This replaces the linear manager set by super.onCreate. The server's answer is posted to
        // the main thread, so it can only arrive after this line, and the grid is in place when
        // the adapter is set.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected RecyclerView.Adapter<?> getAdapter(ResponseModel responseModel) {
        if (responseModel.getPhotos() == null) {
            return null;
        }
        // Copied into an ArrayList because putStringArrayListExtra takes that type; the same copy
        // backs both the grid and the indexOf lookup.
        ArrayList<String> photos = new ArrayList<>(responseModel.getPhotos());
        return new ImagesListAdapter(this, photos) {
            @Override
            public void onClickImage(String imagePath) {
                startActivity(new Intent(PhotosActivity.this, ImagesPagerActivity.class)
                        .putStringArrayListExtra(Constants.IMAGES, photos)
                        .putExtra(Constants.POSITION, photos.indexOf(imagePath)));
            }
        };
    }
}

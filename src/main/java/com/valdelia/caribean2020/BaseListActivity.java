/*
 * Base of the list screens: onCreate shows activity_list with a vertical list, asks the server
 * once, and hands the parsed answer to the subclass's getAdapter. The progress bar is hidden on
 * both outcomes. The order is layout, then layout manager, then request, so a subclass can replace
 * the manager after super.onCreate before any answer arrives.
 */
package com.valdelia.caribean2020;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.caribean2020.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A screen that asks the server for its document, as the home screen does, and lists one part of
 * it. On a failure a toast shows the message.
 */
public abstract class BaseListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getApiInterface().getData().enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                // A non-2xx status or an empty body leaves the list without an adapter and shows
                // no toast.
                if (response.isSuccessful() && response.body() != null) {
                    // A null from getAdapter leaves the list with no adapter, so it stays empty.
                    recyclerView.setAdapter(getAdapter(response.body()));
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                Toast.makeText(BaseListActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The adapter over this screen's part of the document, or null when the server sent none.
     */
    protected abstract RecyclerView.Adapter<?> getAdapter(ResponseModel responseModel);
}

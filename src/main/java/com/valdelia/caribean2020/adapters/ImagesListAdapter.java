/*
 * Shows a list of image strings, each loaded into its row with Glide. A tap on a row hands that
 * row's string to the subclass's onClickImage. The list is kept by reference.
 */
package com.valdelia.caribean2020.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.caribean2020.R;
import com.bumptech.glide.Glide;

import java.util.List;

public abstract class ImagesListAdapter extends RecyclerView.Adapter<ImagesListAdapter.ImagesListHolder> {

  private Context mContext;
  private List<String> mList;

  public ImagesListAdapter(Context context, List<String> list) {
    this.mContext = context;
    this.mList = list;
  }

  @Override
  public ImagesListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(mContext).inflate(R.layout.layout_single_image, parent, false);
    return new ImagesListHolder(v);
  }

  @Override
  public void onBindViewHolder(ImagesListHolder holder, int position) {
    Glide.with(mContext).load(mList.get(position)).into(holder.imageView);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  public abstract void onClickImage(String imagePath);

  class ImagesListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_view)
    ImageView imageView;

    public ImagesListHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The listener is set once per holder and reads the adapter position at click time, so it
      // reports the item the recycled row is showing now.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          onClickImage(mList.get(getAdapterPosition()));
        }
      });
    }
  }
}

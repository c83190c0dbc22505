/*
 * RecyclerView adapter over a list of VideoModel, used for both videos and news.
 * onCreateViewHolder inflates layout_single_video, onBindViewHolder fills the title and image for
 * a position, and each holder's click goes to the abstract onClickVideo that screens override.
 */
package com.valdelia.caribean2020.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.caribean2020.R;
import com.valdelia.caribean2020.models.VideoModel;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One row per video, its image loaded by Glide and its title. Taps are reported through
 * onClickVideo.
 */
public abstract class VideosListAdapterHorizontal extends RecyclerView.Adapter<VideosListAdapterHorizontal.VideosListHolder> {

  private Context mContext;
  /**
   * Held as given, not copied; getItemCount and the click handler read it directly, so the list
   * must not change without a matching notify call.
   */
  private List<VideoModel> mList;

  public VideosListAdapterHorizontal(Context context, List<VideoModel> list) {
    this.mContext = context;
    this.mList = list;
  }

  @Override
  public VideosListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Passing parent with attachToRoot false gives the row the parent's layout params and leaves
    // the attaching to RecyclerView.
    View v = LayoutInflater.from(mContext).inflate(R.layout.layout_single_video, parent, false);
    return new VideosListHolder(v);
  }

  @Override
  public void onBindViewHolder(VideosListHolder holder, int position) {
    VideoModel videoModel = mList.get(position);
    holder.textViewTitle.setText(videoModel.getTitle());
    Glide.with(mContext).load(videoModel.getImage()).into(holder.imageView);
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  public abstract void onClickVideo(VideoModel videoModel);

  class VideosListHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView textViewTitle;

    public VideosListHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.image_view);
      textViewTitle = itemView.findViewById(R.id.text_view_title);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read at tap time, not at bind time, so a recycled holder reports the
          // item it currently shows.
          onClickVideo(mList.get(getAdapterPosition()));
        }
      });
    }
  }
}

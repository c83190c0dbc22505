/*
 * Lists teams in a sectioned RecyclerView, with a name and a Glide-loaded image on each row.
 * Clicks are passed to the subclass through onClickTeam. No subheaders are placed between items.
 * When the subheader bind runs, it shows the pool of the team at the given position, and only if
 * that pool is non-empty.
 */
package com.valdelia.caribean2020.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.caribean2020.R;
import com.valdelia.caribean2020.models.Team;
import com.bumptech.glide.Glide;
import com.zhukic.sectionedrecyclerview.SectionedRecyclerAdapter;

import java.util.List;

public abstract class EhfTeamsListAdapter extends SectionedRecyclerAdapter<EhfTeamsListAdapter.EhfTeamsListSubHeaderHolder, EhfTeamsListAdapter.EhfTeamsListHolder> {

  private List<Team> mList;
  private Context mContext;

  public EhfTeamsListAdapter(List<Team> mList, Context mContext) {
    this.mList = mList;
    this.mContext = mContext;
  }

  @Override
  public boolean onPlaceSubheaderBetweenItems(int position, int nextItemPosition) {
    // Always false, so no subheader is ever inserted between two teams.
    return false;
  }

  @Override
  public EhfTeamsListSubHeaderHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(mContext).inflate(R.layout.layout_ehf_teams_list_subheader, parent, false);
    return new EhfTeamsListSubHeaderHolder(v);
  }

  @Override
  public EhfTeamsListHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(mContext).inflate(R.layout.layout_single_ehf_team, parent, false);
    return new EhfTeamsListHolder(v);
  }

  @Override
  public void onBindSubheaderViewHolder(EhfTeamsListSubHeaderHolder subheaderHolder, int position) {

    // The position indexes the team list directly, and the header shows that team's pool.
    Team team = mList.get(position);

    if (!TextUtils.isEmpty(team.getPool()))
      subheaderHolder.textView.setText(team.getPool());
  }

  @Override
  public void onBindItemViewHolder(EhfTeamsListHolder itemHolder, int position) {

    Team team = mList.get(position);

    // An empty name clears the text a recycled row had before.
    if (!TextUtils.isEmpty(team.getName())) {
      itemHolder.textViewName.setText(team.getName());
    } else {
      itemHolder.textViewName.setText(null);
    }

    // The image is loaded on every bind, so a recycled row's image view is retargeted to the
    // current team.
    Glide.with(mContext).load(team.getImage()).into(itemHolder.imageView);

    // A new listener is set on each bind and holds this row's team, so a recycled row reports the
    // team it is showing now.
    itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onClickTeam(team);
      }
    });

  }

  public abstract void onClickTeam(Team team);

  @Override
  public int getCount() {
    return mList.size();
  }

  class EhfTeamsListSubHeaderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_view)
    TextView textView;

    public EhfTeamsListSubHeaderHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  class EhfTeamsListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.text_view_name)
    TextView textViewName;

    public EhfTeamsListHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

/*
 * Shows match schedules in a sectioned RecyclerView, grouped by date. A subheader goes between two
 * neighbouring schedules whose date strings differ. Each row shows round, time, location, result
 * and both teams, and the teams are looked up by id in a separate team list. Positions given to
 * the bind and subheader methods index the schedule list directly, without counting headers.
 * Subclasses must supply onHeaderChanged, which runs from inside the boundary check. Both lists
 * are kept by reference.
 */
package com.valdelia.caribean2020.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdelia.caribean2020.R;
import com.valdelia.caribean2020.models.Schedule;
import com.valdelia.caribean2020.models.Team;
import com.valdelia.caribean2020.utils.Utilities;
import com.bumptech.glide.Glide;
import com.zhukic.sectionedrecyclerview.SectionedRecyclerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public abstract class EhfScheduleListAdapter extends SectionedRecyclerAdapter<EhfScheduleListAdapter.SubHeaderViewHolder, EhfScheduleListAdapter.ScheduleListHolder> {

  /**
   * Schedules in display order; rows with equal dates must sit next to each other to share a
   * subheader.
   */
  private List<Schedule> mList;
  private Context mContext;
  /**
   * Can be null; getTeam copes with that.
   */
  private List<Team> mTeams;

  public EhfScheduleListAdapter(List<Schedule> mList, Context context, List<Team> teams) {
    this.mList = mList;
    this.mContext = context;
    this.mTeams = teams;
  }

  @Override
  public boolean onPlaceSubheaderBetweenItems(int position, int nextItemPosition) {
    // Position corresponds to the position in the underlying data set (no headers)
    if (!mList.get(position).getDate().equals(mList.get(nextItemPosition).getDate())) {
      // The hook runs from inside the check each time a date change is found. For dates A, A, B,
      // only the pair at indexes 1 and 2 triggers it.
      onHeaderChanged();
      return true;
    }
    return false;
  }

  @Override
  public SubHeaderViewHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(mContext).inflate(R.layout.layout_subheader, parent, false);
    return new SubHeaderViewHolder(v);
  }

  @Override
  public ScheduleListHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(mContext).inflate(R.layout.layout_single_schedule_new, parent, false);
    return new ScheduleListHolder(v);
  }

  @Override
  public void onBindSubheaderViewHolder(SubHeaderViewHolder subheaderHolder, int nextItemPosition) {
    try {
      // nextItemPosition is the first schedule under this subheader, so the header shows that
      // group's date. The catch also absorbs a null textView from the optional binding.
      subheaderHolder.textView.setText(mList.get(nextItemPosition).getDate());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onBindItemViewHolder(ScheduleListHolder itemHolder, int position) {

    Schedule schedule = mList.get(position);

    itemHolder.textViewRound.setText(schedule.getRound());

    if (!TextUtils.isEmpty(schedule.getTime())) {
      // The stored time is passed to Utilities.uTCToLocal with HH:mm as both input and output
      // pattern.
      itemHolder.textViewTime.setText(Utilities.uTCToLocal("HH:mm", "HH:mm", schedule.getTime()));
    }

    if (!TextUtils.isEmpty(schedule.getLocation())) {
      itemHolder.textViewLocation.setText(schedule.getLocation());
    }

    // With no win remark the whole result block is hidden. Otherwise the remark is treated as HTML
    // and rendered as styled text.
    if (TextUtils.isEmpty(schedule.getWin_remark())) {
      itemHolder.layoutResult.setVisibility(View.GONE);
    } else {
      itemHolder.layoutResult.setVisibility(View.VISIBLE);
      itemHolder.textViewResult.setVisibility(View.VISIBLE);
      itemHolder.textViewResult.setText(Html.fromHtml(schedule.getWin_remark()));
    }


    // getTeam returns an empty Team rather than null when no id matches, so an unknown id still
    // reaches Glide with that team's image value. The name is written only when non-empty.
    Team firstTeam = getTeam(schedule.getFirstTeam());
    if (firstTeam != null) {
      Glide.with(mContext).load(firstTeam.getImage()).into(itemHolder.firstTeamImage);
      if (!TextUtils.isEmpty(firstTeam.getName()))
        itemHolder.firstTeamName.setText(firstTeam.getName());
    }

    Team secondTeam = getTeam(schedule.getSecondTeam());

    if (secondTeam != null) {
      Glide.with(mContext).load(secondTeam.getImage()).into(itemHolder.secondTeamImage);
      if (!TextUtils.isEmpty(secondTeam.getName()))
        itemHolder.secondTeamName.setText(secondTeam.getName());
    }
  }

  @Override
  public int getCount() {
    return mList.size();
  }

  @Override
  public long getItemId(int position) {
    // The id equals the position, so it changes whenever items are inserted or removed before this
    // row.
    return position;
  }

  @Override
  public int getViewType(int position) {
    return position;
  }

  public List<Schedule> getList() {
    return mList;
  }

  /**
   * Linear scan in which the first team with a matching id wins. A null list or no match yields a
   * new, empty Team.
   */
  public Team getTeam(int id) {
    if (mTeams != null) {
      for (Team team : mTeams) {
        if (team.getId() == id) {
          return team;
        }
      }
    }
    return new Team();
  }

  /**
   * Called during subheader placement whenever two neighbouring schedules have different dates.
   */
  public abstract void onHeaderChanged();

  class ScheduleListHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.first_team_image)
    CircleImageView firstTeamImage;
    @BindView(R.id.first_team_name)
    TextView firstTeamName;
    @BindView(R.id.second_team_image)
    CircleImageView secondTeamImage;
    @BindView(R.id.second_team_name)
    TextView secondTeamName;
    @BindView(R.id.text_view_round)
    TextView textViewRound;
    @BindView(R.id.text_view_location)
    TextView textViewLocation;
    @BindView(R.id.text_view_time)
    TextView textViewTime;
    @BindView(R.id.layout_time)
    RelativeLayout layoutTime;
    @BindView(R.id.text_view_result)
    TextView textViewResult;
    @BindView(R.id.layout_result)
    LinearLayout layoutResult;

    public ScheduleListHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * textView is nullable because its binding is optional.
   */
  class SubHeaderViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    @BindView(R.id.text_view)
    TextView textView;

    public SubHeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}

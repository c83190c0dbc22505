/*
 * Lists the server's teams with EhfTeamsListAdapter. An answer without a teams key leaves the list
 * empty, and onClickTeam does nothing, so tapping a team on this screen has no effect.
 */
package com.valdelia.caribean2020;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.caribean2020.adapters.EhfTeamsListAdapter;
import com.valdelia.caribean2020.models.ResponseModel;
import com.valdelia.caribean2020.models.Team;

public class TeamsListActivity extends BaseListActivity {

    @Override
    protected RecyclerView.Adapter<?> getAdapter(ResponseModel responseModel) {
        if (responseModel.getTeams() == null) {
            return null;
        }
        return new EhfTeamsListAdapter(responseModel.getTeams(), this) {
            @Override
            public void onClickTeam(Team team) {
            }
        };
    }
}

/*
 * Lists the server's matches. The teams list also goes to EhfScheduleListAdapter, because each
 * match names its teams only by id, and header changes need no handling on this screen.
 */
package com.valdelia.caribean2020;

import androidx.recyclerview.widget.RecyclerView;

import com.valdelia.caribean2020.adapters.EhfScheduleListAdapter;
import com.valdelia.caribean2020.models.ResponseModel;

public class ScheduleActivity extends BaseListActivity {

    @Override
    protected RecyclerView.Adapter<?> getAdapter(ResponseModel responseModel) {
        if (responseModel.getSchedule() == null) {
            return null;
        }
        return new EhfScheduleListAdapter(responseModel.getSchedule(), this, responseModel.getTeams()) {
            @Override
            public void onHeaderChanged() {
            }
        };
    }
}

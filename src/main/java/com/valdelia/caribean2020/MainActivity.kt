/*
 * Builds the tournament home screen: it wires the navigation tiles, shows a countdown before the
 * start day, then makes one network request and fills the teams table, the next matches, the video
 * strip, the live score and the live stream card from its response. Data flows from the getResults
 * callback into the init and set methods. Teams are stored in mTeams before the schedule is
 * processed, which matters because getView looks up each row's team names and images through
 * getTeam. The sections hidden in initViews are shown again only when the response sets their
 * flags.
 */
package com.valdelia.caribean2020

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valdelia.caribean2020.adapters.VideosListAdapterHorizontal
import com.valdelia.caribean2020.models.LiveScoreData
import com.valdelia.caribean2020.models.Players
import com.valdelia.caribean2020.models.ResponseModel
import com.valdelia.caribean2020.models.Schedule
import com.valdelia.caribean2020.models.Team
import com.valdelia.caribean2020.models.VideoModel
import com.valdelia.caribean2020.utils.Common
import com.valdelia.caribean2020.utils.Constants
import com.valdelia.caribean2020.utils.CountDownView
import com.valdelia.caribean2020.utils.LiveScoreView
import com.valdelia.caribean2020.utils.SecondSingleInterstitialAd
import com.valdelia.caribean2020.utils.SingleInterstitialAd
import com.valdelia.caribean2020.utils.Utilities
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

import de.hdodenhof.circleimageview.CircleImageView

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : BaseActivity() {
    /**
     * Kept as a field so the click lambdas and the anonymous Retrofit callback can pass the
     * activity as a Context without qualifying this.
     */
    val context: MainActivity = this
    /**
     * Replaced by the server's team list; getTeam searches it, so it must be filled before any
     * schedule row is built.
     */
    var mTeams: MutableList<Team> = ArrayList()
    /**
     * Stays empty until the response carries a non-empty table, so a tap on the points tile before
     * then passes an empty extra.
     */
    var pointsTable: String = ""
    var players: List<Players> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        initViews()
    }

    /**
     * Sets up the static screen and ad placeholders first, then starts the request whose callback
     * fills in the dynamic sections.
     */
    fun initViews() {
        // Starts the Mobile Ads SDK with a completion listener that does nothing; banner and
        // interstitial loading are requested later in this method.
        MobileAds.initialize(context, OnInitializationCompleteListener { initializationStatus: InitializationStatus? -> })
        hideToolbar()
        val mCurrentMatchLayout: LinearLayout = findViewById(R.id.layout_current_match_main)
        // Nothing in this class makes this layout visible again.
        mCurrentMatchLayout.setVisibility(View.GONE)
        initVideosRecyclerView()
        val moreTextView: TextView = findViewById(R.id.text_view_more)
        // Revealed only when the response has viewMore equal to 1.
        moreTextView.setVisibility(View.GONE)
        val liveStreamCardView: CardView = findViewById(R.id.card_view_live_stream)
        // Revealed only when the response has liveStream equal to 1.
        liveStreamCardView.setVisibility(View.GONE)
        val mCountDownView = CountDownView(context, "05-08-2020 00:00:00")
        mCountDownView.setDuration("5th August to 1st September 2020")
        val mCountDownLayout: LinearLayout = findViewById(R.id.layout_count_down)
        mCountDownLayout.addView(mCountDownView.view)
        // The countdown is hidden once midnight of the start day has passed, so from that day
        // onward it no longer appears.
        val startDate = Common.serverDateFormat.parseDateTime("05-08-2020").withTimeAtStartOfDay()
        if (startDate.isBefore(DateTime.now())) {
            mCountDownLayout.setVisibility(View.GONE)
        }
        findViewById<LinearLayout>(R.id.layout_women_teams).setOnClickListener {
            startActivity(Intent(context, TeamsListActivity::class.java))
        }
        val mScheduleLayout: LinearLayout = findViewById(R.id.layout_schedule)
        mScheduleLayout.setOnClickListener { startActivity(Intent(context, ScheduleActivity::class.java)) }
        val mPointsTableLayout: LinearLayout = findViewById(R.id.layout_venues)
        // The lambda reads the pointsTable field at tap time, so it forwards whatever the latest
        // response stored rather than the value at setup.
        mPointsTableLayout.setOnClickListener { startActivity(Intent(context, PointsTableActivity::class.java).putExtra(Constants.POINTS_TABLE, pointsTable)) }
        val mphotosLayout: LinearLayout = findViewById(R.id.layout_photos)
        mphotosLayout.setOnClickListener { startActivity(Intent(context, PhotosActivity::class.java)) }
        val mVideosLayout: LinearLayout = findViewById(R.id.layout_videos)
        mVideosLayout.setOnClickListener { startActivity(Intent(context, VideosListActivity::class.java)) }
        val mNewsLayout: LinearLayout = findViewById(R.id.layout_news)
        mNewsLayout.setOnClickListener { startActivity(Intent(context, NewsListActivity::class.java)) }
        // Both interstitial singletons are created up front, and the first one is also passed on
        // for loading.
        SingleInterstitialAd.getInstance(context)
        SecondSingleInterstitialAd.getInstance(context)
        loadFacebookAd(SingleInterstitialAd.getInstance(context))
        getResults()
        Utilities.showBannerAd(context, findViewById(R.id.ad_layout))
    }

    /**
     * Runs the combined data request asynchronously; Retrofit on Android delivers onResponse and
     * onFailure on the main thread, which is why they can touch views directly.
     */
    fun getResults() {
        val mApiInterface = apiInterface
        val mCall = mApiInterface.data
        mCall.enqueue(object : Callback<ResponseModel?> {
            override fun onResponse(call: Call<ResponseModel?>, response: Response<ResponseModel?>) {
                val mProgressBar: ProgressBar = findViewById(R.id.progressBar)
                mProgressBar.setVisibility(View.GONE)
                // A non-2xx status or an empty body only hides the progress bar and leaves every
                // section empty, with no message.
                if (response.isSuccessful && response.body() != null) {
                    val responseModel: ResponseModel? = response.body()
                    if (!TextUtils.isEmpty(responseModel!!.points_table)) {
                        pointsTable = responseModel.points_table
                    }
                    // Teams are handled before the schedule so that getTeam can resolve the team
                    // ids in the match rows.
                    if (responseModel.teams != null) {
                        mTeams = responseModel.teams
                        initTeamsViews(mTeams)
                    }
                    if (responseModel.schedule != null) {
                        initUpcomingMatchesLayout(responseModel.schedule!!)
                    }
                    if (responseModel.videos != null) {
                        setVideosListAdapter(responseModel.videos!!)
                    }
                    if (responseModel.liveScoreData != null) {
                        initLiveScoreData(responseModel.liveScoreData!!)
                    }
                    if (responseModel.players != null) {
                        players = responseModel.players
                    }
                    // The click handler captures responseModel, so it opens the webUrl from this
                    // response.
                    if (responseModel.viewMore == 1) {
                        val mTextView: TextView = findViewById(R.id.text_view_more)
                        mTextView.setVisibility(View.VISIBLE)
                        mTextView.setOnClickListener(View.OnClickListener {
                            val intent = Intent(context, WebViewActiivty::class.java)
                            startActivity(intent.putExtra(Constants.URL, responseModel.webUrl))
                        })
                    }
                    if (responseModel.liveStream == 1) {
                        val liveStreamCardView: CardView = findViewById(R.id.card_view_live_stream)
                        liveStreamCardView.setVisibility(View.VISIBLE)
                        // Opens the stream for a result with request code 1; onActivityResult
                        // below only defers to the superclass.
                        liveStreamCardView.setOnClickListener(View.OnClickListener { view -> startActivityForResult(VideoWebViewActivity.getOpenIntent(context, responseModel.liveStreamUrl), 1) })
                        if (!TextUtils.isEmpty(responseModel.liveStreamText)) {
                            val liveStreamTextView: TextView = findViewById(R.id.text_view_live_stream)
                            liveStreamTextView.setText(responseModel.liveStreamText)
                        }
                    }
                }
            }

            // On a network or parsing failure the progress bar is hidden and the throwable's
            // message is shown briefly.
            override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                val mProgressBar: ProgressBar = findViewById(R.id.progressBar)
                mProgressBar.setVisibility(View.GONE)
                Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * On API 24 and above the flags overload with legacy mode is used; older devices fall back to
     * the single-argument call.
     */
    fun fromHtml(source: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(source)
    }

    /**
     * Each call appends another LiveScoreView to the layout, so repeated calls would stack them.
     */
    fun initLiveScoreData(liveScoreData: LiveScoreData) {
        val liveScoreView = LiveScoreView(context, liveScoreData)
        val mLayout: LinearLayout = findViewById(R.id.layout_live_score)
        mLayout.addView(liveScoreView.view)
        val moreTextView: TextView = findViewById(R.id.text_view_live_score)
        moreTextView.setOnClickListener {
            // A failure to start the web view is printed and swallowed, so the tap just does
            // nothing.
            try {
                startActivity(Intent(context, WebViewActiivty::class.java).putExtra(Constants.URL, liveScoreData.url))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun initVideosRecyclerView() {
        // The third argument reverses the layout, so the first video sits at the far end of the
        // horizontal strip and scrolling begins from there.
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        val mRecyclerView: RecyclerView = findViewById(R.id.videos_recycler_view)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.setLayoutManager(mLayoutManager)
    }

    /**
     * The adapter is built with an empty onClickVideo override.
     */
    fun setVideosListAdapter(videosList: List<VideoModel>) {
        val mAdapter: VideosListAdapterHorizontal =
                object : VideosListAdapterHorizontal(context, videosList) {
                    override fun onClickVideo(videoModel: VideoModel?) {}
                }
        val mRecyclerView: RecyclerView = findViewById(R.id.videos_recycler_view)
        mRecyclerView.setAdapter(mAdapter)
    }

    /**
     * Sorts each match into upcoming or in progress by comparing its local start time with now.
     * For example, with a 14:00 start, at 13:00 it counts as upcoming and at 16:00 it counts as
     * running, because the end is 18:30. A start exactly equal to now fits neither case, because
     * both comparisons are strict.
     */
    fun initUpcomingMatchesLayout(schedule: List<Schedule>) {
        val mTimeTables = ArrayList<Schedule>()
        val mCurrentMatchSchedule = ArrayList<Schedule>()
        for (scheduleItem in schedule) {
            try {
                val currentTime = DateTime.now().withZone(DateTimeZone.getDefault())
                // The UTC date is converted to local time, the separate time field is appended,
                // and the result is parsed as one date-time.
                val localDate = Utilities.uTCToLocal("dd-MM-yyyy HH:mm", "dd-MM-yyyy HH:mm", scheduleItem.date)
                val dateTime = Common.serverDateTimeFormat.parseDateTime(localDate + " " + scheduleItem.time)
                // a match is treated as running for 4h30 after its start
                val matchEndTime = dateTime.plusHours(4).plusMinutes(30)
                if (dateTime.isAfter(currentTime)) {
                    mTimeTables.add(scheduleItem)
                }
                if (dateTime.isBefore(currentTime) && matchEndTime.isAfter(currentTime)) {
                    mCurrentMatchSchedule.add(scheduleItem)
                }
            } catch (e: Exception) {
                // An item whose date or time fails to convert or parse is skipped, and the rest
                // are still classified.
                e.printStackTrace()
            }
        }
        // Rows are added for the first three upcoming matches in server order, or for as many as
        // remain when fewer than three do.
        if (mTimeTables.size > 0) {
            // Five upcoming matches give three rows, and two give two rows.
            for (i in 0 until minOf(3, mTimeTables.size)) {
                val scheduleItem = mTimeTables[i]
                val view = getView(scheduleItem, false)
                val mUpcomingMatchesLayout: LinearLayout = findViewById(R.id.layout_upcoming_matches)
                mUpcomingMatchesLayout.addView(view)
            }
        }
    }

    /**
     * Inflates one schedule row with both teams, the local start time, the formatted date and the
     * round. A team id missing from mTeams resolves to a blank Team, so that side's name text is
     * left unset.
     */
    fun getView(scheduleItem: Schedule, b: Boolean): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_single_schedule_new, null)
        val team1 = getTeam(scheduleItem.firstTeam)
        if (team1 != null) {
            Glide.with(context).load(team1.image).into(view.findViewById<CircleImageView>(R.id.first_team_image))
        }
        if (!TextUtils.isEmpty(team1.name)) {
            val firstTeamTextView: TextView = view.findViewById(R.id.first_team_name)
            firstTeamTextView.setText(team1.name)
        }
        val team2 = getTeam(scheduleItem.secondTeam)
        if (team2 != null) {
            Glide.with(context).load(team2.image).into(view.findViewById<CircleImageView>(R.id.second_team_image))
        }
        if (!TextUtils.isEmpty(team2.name)) {
            val secondTeamTextView: TextView = view.findViewById(R.id.second_team_name)
            secondTeamTextView.setText(team2.name)
        }
        try {
            val mTextViewTime: TextView = view.findViewById(R.id.text_view_time)
            // The UTC time is converted to the local clock; if this fails, the field keeps its
            // layout default.
            mTextViewTime.text = Utilities.uTCToLocal("HH:mm", "HH:mm", scheduleItem.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val resultLayout: LinearLayout = view.findViewById(R.id.layout_result)
        // Upcoming rows carry no result, so the result area is always hidden here.
        resultLayout.visibility = View.GONE
        try {
            val mTextView: TextView = view.findViewById(R.id.text_view_location)
            mTextView.text = Common.dateFormat.print(Common.serverDateFormat.parseDateTime(scheduleItem.date))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val roundTextView: TextView = view.findViewById(R.id.text_view_round)
        roundTextView.text = scheduleItem.round
        return view
    }

    /**
     * Sorts the list in place by points, highest first; the list is the same object as mTeams, so
     * getTeam's lookup order changes too. sortByDescending is stable, so teams with equal points
     * keep their server order. For example, points 4, 8, 4 become 8, 4, 4, with the two 4s in
     * their original order.
     */
    fun initTeamsViews(teams: MutableList<Team>) {
        if (teams.size > 1) {
            teams.sortByDescending { it.points }
        }
        // Hidden even when the list is empty, which then leaves the table with no rows.
        val mProgressBar: ProgressBar = findViewById(R.id.progressBar_teams)
        mProgressBar.visibility = View.GONE
        for (mTeamItem in teams) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_single_team_points, null)
            if (!TextUtils.isEmpty(mTeamItem.name)) {
                val mTextViewName: TextView = view.findViewById(R.id.text_view_name)
                mTextViewName.text = mTeamItem.name
            }
            val mTextViewMatches: TextView = view.findViewById(R.id.text_view_matches)
            mTextViewMatches.text = mTeamItem.played.toString()
            val mTextViewWin: TextView = view.findViewById(R.id.text_view_win)
            mTextViewWin.text = mTeamItem.win.toString()
            val mTextViewLoss: TextView = view.findViewById(R.id.text_view_loss)
            mTextViewLoss.text = mTeamItem.loss.toString()
            val mTextViewPoints: TextView = view.findViewById(R.id.text_view_points)
            mTextViewPoints.text = mTeamItem.points.toString()
            val mLayout: LinearLayout = findViewById(R.id.layout_teams)
            mLayout.addView(view)
        }
    }

    /**
     * Returns the first team whose id matches, using a linear scan. When nothing matches it
     * returns a fresh Team instead of null, so callers get default field values.
     */
    fun getTeam(teamId: Int): Team {
        for (model in mTeams) {
            if (model.id == teamId) {
                return model
            }
        }
        return Team()
    }

    /**
     * Only defers to the superclass, so the result from the live stream screen is not read here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}

/*
 * Shows the college list in a RecyclerView inside a stateful layout that can switch between
 * content, empty and error views, with swipe-to-refresh. The colleges list is the same instance
 * handed to the adapter, so loadColleges fills it in place and then tells the adapter to redraw.
 * Loading starts once after initViews, again on every swipe, and again from the retry button of
 * the error view. Each load clears the list, shows the refresh spinner, and ends in either
 * onSuccess or onError, both of which hide the spinner.
 */
package com.oz.collegelist;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.gturedi.views.StatefulLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.oz.base.AbstractActivity;
import com.oz.base.baseutils.retrofit.ApiCallback;
import com.oz.base.baseutils.retrofit.ApiClient;
import com.oz.base.baseutils.retrofit.ApiRequest;
import com.oz.base.baseutils.retrofit.ResponseTypes;
import com.oz.ioe.R;

import java.util.ArrayList;
import java.util.List;

public class CollegeListActivity extends AbstractActivity {
    /**
     * Shared with the adapter; replace its contents rather than the reference, or the adapter
     * would keep showing the old list.
     */
    List <College> colleges = new ArrayList <> ();
    CollegeListAdapter adapter;

    @BindView ( R.id.stateful )     StatefulLayout stateful;
    @BindView ( R.id.swipe_reload ) SwipyRefreshLayout swipe_reload;
    @BindView ( R.id.recycler_view ) RecyclerView recycler_view;

    @Override
    public int getLayoutId() { return R.layout.activity_college_list; }

    @Override
    public Activity getActivity() { return this; }

    @Override
    public void initViews() {
        setupToolbar( "Colleges", true );
        recycler_view.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        adapter = new CollegeListAdapter( getActivity(), colleges );
        recycler_view.setAdapter( adapter );

        // Posting runs the first load from the view's message queue after initViews returns,
        // rather than during it.
        swipe_reload.post( new Runnable() {
            @Override
            public void run() { loadColleges(); }
        } );

        swipe_reload.setOnRefreshListener( new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh( SwipyRefreshLayoutDirection direction ) { loadColleges(); }
        } );
    }

    private void loadColleges() {
        // Clearing first means a successful load replaces the rows rather than appending a second
        // copy.
        colleges.clear();
        swipe_reload.setRefreshing( true );

        new ApiRequest().init( getActivity() )
                        .showNonCancelable()
                        .setCall( ApiClient.getApiService().getColleges() )
                        .execute( new ApiCallback() {
                                      @Override
                                      public void onSuccess( JsonObject res ) {
                                          // Gson maps the JSON object onto the typed response;
                                          // getResponse() feeds the shared list.
                                          ResponseTypes.CollegeListResponse response = ApiClient.getGson().fromJson( res, ResponseTypes.CollegeListResponse.class );
                                          // Hides the spinner and switches the stateful layout to
                                          // the list once the rows are in.
                                          swipe_reload.setRefreshing( false );
                                          colleges.addAll( response.getResponse() );
                                          adapter.notifyDataSetChanged();
                                          stateful.showContent();
                                      }

                                      @Override
                                      public void onError( String title, String msg, int code, JsonObject res ) {
                                          swipe_reload.setRefreshing( false );
                                          // The stateful view changes only while the list holds no
                                          // colleges; the error title becomes the message of the
                                          // empty or error view.
                                          if( colleges.isEmpty() ) {
                                              // 204: no content
                                              if( code == 204 ) {
                                                  stateful.showEmpty( title );
                                              }
                                              else {
                                                  // The retry button posts a fresh load, which clears
                                                  // the list and shows the spinner again.
                                                  stateful.showError( title, new View.OnClickListener() {
                                                      @Override
                                                      public void onClick( View v ) {
                                                          swipe_reload.post( new Runnable() {
                                                              @Override
                                                              public void run() { loadColleges(); }
                                                          } );
                                                      }
                                                  } );
                                              }
                                          }
                                      }
                                  }
                               );
    }
}

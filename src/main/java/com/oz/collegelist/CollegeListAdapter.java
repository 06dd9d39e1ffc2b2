/*
 * Feeds College rows to a RecyclerView, inflating one CollegeListView per row and binding it to
 * the item at its adapter position. Besides the row content set by the holder, it tints the call,
 * web and location icons by whether each field is present. It also turns taps on those icons into
 * a dial, browser or map intent. The item list is the activity's shared list, so the adapter only
 * reads it.
 */
package com.oz.collegelist;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oz.base.BaseAdapter;
import com.oz.ioe.R;
import com.oz.utils.CommonUtils;

import java.util.List;
import java.util.Locale;

public class CollegeListAdapter extends BaseAdapter <College> {

    public CollegeListAdapter( Activity activity, List <College> items ) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.row_college_list, parent, false );
        return new CollegeListView( view );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
        final CollegeListView view = (CollegeListView) holder;
        // Marks the holder as not recyclable, so RecyclerView will not put it back in the pool for
        // reuse by another row.
        view.setIsRecyclable( false );
        view.bind( items.get( view.getAdapterPosition() ) );
        // Green when the field is non-null and gray otherwise; an empty string still counts as
        // present.
        view.setQuotaIcon( items.get( view.getAdapterPosition() ).getPhone() != null, view.iv_call );
        view.setQuotaIcon( items.get( view.getAdapterPosition() ).getWebsite() != null, view.iv_web );
        view.setQuotaIcon( items.get( view.getAdapterPosition() ).getLocation() != null, view.iv_location );

        view.iv_call.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // Each listener reads the item at click time through getAdapterPosition rather
                // than capturing it at bind time.
                if( CollegeListAdapter.this.items.get( view.getAdapterPosition() ).getPhone() != null ) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent callIntent = new Intent( Intent.ACTION_DIAL );
                    callIntent.setData( Uri.parse( "tel:" + CollegeListAdapter.this.items.get( view.getAdapterPosition() ).getPhone().trim() ) );
                    CollegeListAdapter.this.activity.startActivity( callIntent );
                }
                else {
                    CommonUtils.showToast( CollegeListAdapter.this.activity, "Oops!!! Number not available" );
                }
            }
        } );

        view.iv_web.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if( CollegeListAdapter.this.items.get( view.getAdapterPosition() ).getWebsite() != null ) {
                    Intent intent = new Intent( Intent.ACTION_VIEW );
                    intent.setData( Uri.parse( CollegeListAdapter.this.items.get( view.getAdapterPosition() ).getWebsite().trim() ) );
                    // A URL no installed app can open, such as one without a scheme, raises
                    // ActivityNotFoundException and gets the same toast as a missing website.
                    try {
                        CollegeListAdapter.this.activity.startActivity( intent );
                    }
                    catch( ActivityNotFoundException e ) {
                        CommonUtils.showToast( CollegeListAdapter.this.activity, "Oops!!! Website not available" );
                    }
                }
                else {
                    CommonUtils.showToast( CollegeListAdapter.this.activity, "Oops!!! Website not available" );
                }
            }
        } );

        view.iv_location.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if( CollegeListAdapter.this.items.get( view.getAdapterPosition() ).getLocation() != null ) {
                    // Expects text like (27.5,85.25). The brackets are removed and the rest is
                    // split on the comma, giving 27.5 and 85.25, which are then formatted into
                    // loc:27.500000,85.250000.
                    String  coordinates[]     = CollegeListAdapter.this.items.get( view.getAdapterPosition() ).getLocation().replace( "(", "" ).replace( ")", "" ).split( "," );
                    Float   latitude          = Float.parseFloat( coordinates[0] );
                    Float   longitude         = Float.parseFloat( coordinates[1] );
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale.
                    String  url               = String.format( Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", latitude, longitude );
                    Intent  intent            = new Intent( android.content.Intent.ACTION_VIEW, Uri.parse( url ) );
                    CollegeListAdapter.this.activity.startActivity( intent );
                }
                else {
                    CommonUtils.showToast( CollegeListAdapter.this.activity, "Oops!!! Location not available" );
                }
            }
        } );
    }

}

/*
 * Holds the views of one college row and fills them from a College. bind loads the logo with Glide
 * or falls back to the name's first letter, and sets the name and address. It shows each of the
 * price, shift and type tags only when its text is non-empty, and hides the whole tag row when all
 * three are empty. Tapping the quota icon or the row opens a dialog whose list is driven by the
 * nested QuotaAdapter and QuotaView. setQuotaIcon is also used by CollegeListAdapter to tint the
 * call, web and location icons.
 */
package com.oz.collegelist;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.oz.base.BaseAdapter;
import com.oz.ioe.R;

import java.util.List;

class CollegeListView extends RecyclerView.ViewHolder {
    /**
     * Shadows the itemView of RecyclerView.ViewHolder; both point at the same row view passed to
     * the constructor.
     */
    View itemView;

    @BindView ( R.id.iv_image )    ImageView iv_image;
    @BindView ( R.id.iv_quota )    ImageView iv_quota;
    @BindView ( R.id.iv_call )     ImageView iv_call;
    @BindView ( R.id.iv_web )      ImageView iv_web;
    @BindView ( R.id.iv_location ) ImageView iv_location;
    @BindView ( R.id.tv_text )     TextView  tv_text;
    @BindView ( R.id.tv_name )     TextView  tv_name;
    @BindView ( R.id.tv_address )  TextView  tv_address;
    @BindView ( R.id.tv_price )    TextView  tv_price;
    @BindView ( R.id.tv_shift )    TextView  tv_shift;
    @BindView ( R.id.tv_type )     TextView  tv_type;
    @BindView ( R.id.tv_featured ) TextView  tv_featured;
    @BindView ( R.id.view_tag )    LinearLayout view_tag;

    public CollegeListView( View itemView ) {
        super( itemView );
        this.itemView = itemView;
        // Binding must follow the field assignment, since the @BindView fields are looked up
        // inside this row view.
        ButterKnife.bind( this, this.itemView );
    }

    public void bind( final College college ) {

        if( college.getImage() != null ) {
            // Both listener methods return false, so Glide still goes on to set the image or error
            // result on the target itself.
            com.bumptech.glide.Glide.with( itemView.getContext() ).load( college.getImage() ).listener( new RequestListener <Drawable> () {
                @Override
                public boolean onResourceReady( Drawable drawable, Object model, Target <Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource ) {
                    // The letter placeholder is hidden only once the image has loaded.
                    tv_text.setVisibility( View.GONE );
                    return false;
                }

                @Override
                public boolean onLoadFailed( GlideException e, Object o, Target <Drawable> target, boolean isFirstResource ) {
                    // A name such as Alpha yields the placeholder letter A.
                    tv_text.setText( college.getName().substring( 0, 1 ).toUpperCase() );
                    return false;
                }
            } ).apply( new RequestOptions().transforms( new Transformation[]{ new RoundedCorners( 8 ) } ) ).into( iv_image );
        }
        else {
            tv_text.setText( college.getName().substring( 0, 1 ).toUpperCase() );
        }
        tv_name.setText( college.getName() );
        tv_address.setText( college.getAddress() );

        // The icon is green when the college has a quota list and gray otherwise; taps on a
        // college without one do nothing.
        setQuotaIcon( college.getQuota() != null, iv_quota );
        iv_quota.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                if( college.getQuota() != null ) {
                    showQuotaDialog( college.getQuota(), college.getName() );
                }
            }
        } );
        itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                if( college.getQuota() != null ) {
                    showQuotaDialog( college.getQuota(), college.getName() );
                }
            }
        } );

        // TextUtils.isEmpty is true for both null and the empty string, so either one hides the
        // tag.
        if( TextUtils.isEmpty( college.getPrice() ) == false ) {
            tv_price.setText( college.getPrice() );
            tv_price.setVisibility( View.VISIBLE );
        }
        else {
            tv_price.setVisibility( View.GONE );
        }
        if( TextUtils.isEmpty( college.getShift() ) == false ) {
            tv_shift.setText( college.getShift() );
            tv_shift.setVisibility( View.VISIBLE );
        }
        else {
            tv_shift.setVisibility( View.GONE );
        }
        if( TextUtils.isEmpty( college.getType() ) == false ) {
            tv_type.setText( college.getType() );
            tv_type.setVisibility( View.VISIBLE );
        }
        else {
            tv_type.setVisibility( View.GONE );
        }
        // With price, shift and type all empty, the container is hidden too, so no blank tag strip
        // is left.
        if( TextUtils.isEmpty( college.getPrice() ) && TextUtils.isEmpty( college.getShift() ) && TextUtils.isEmpty( college.getType() ) ) {
            view_tag.setVisibility( View.GONE );
        }
        else {
            view_tag.setVisibility( View.VISIBLE );
        }
        if( college.isFeatured() == true ) {
            tv_featured.setVisibility( View.VISIBLE );
        }
        else {
            tv_featured.setVisibility( View.GONE );
        }
    }

    /**
     * SRC_IN replaces the icon's colors with the tint while keeping its shape, so only presence or
     * absence is shown.
     */
    public void setQuotaIcon( Boolean value, ImageView view ) {
        if( value ) {
            view.setColorFilter( android.support.v4.content.ContextCompat.getColor( itemView.getContext(), R.color.g_green ), PorterDuff.Mode.SRC_IN );
        }
        else {
            view.setColorFilter( android.support.v4.content.ContextCompat.getColor( itemView.getContext(), R.color.gray1 ), PorterDuff.Mode.SRC_IN );
        }
    }


    /**
     * Builds a titleless dialog listing the given quota entries under the college name; the
     * colleges parameter holds CollegeQuota items, not colleges.
     */
    public void showQuotaDialog( List <CollegeQuota> colleges, String collegeName ) {
        final Dialog dialog = new Dialog( itemView.getContext() );
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialog.setContentView( R.layout.dialog_quota );
        // Not cancelable, so back presses and outside taps are ignored and only the cancel button
        // closes it.
        dialog.setCancelable( false );

        TextView     tv_col       = (TextView) dialog.findViewById( R.id.tv_col );
        TextView     tv_title     = (TextView) dialog.findViewById( R.id.tv_title );
        RecyclerView recycler_view = (RecyclerView) dialog.findViewById( R.id.recycler_view );
        TextView     btn_cancel   = (TextView) dialog.findViewById( R.id.btn_cancel );
        tv_col.setText( collegeName );
        tv_title.setText( "Academic Intake" );


        recycler_view.setLayoutManager( new LinearLayoutManager( itemView.getContext() ) );
        recycler_view.setAdapter( new QuotaAdapter( colleges ) );

        btn_cancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                dialog.dismiss();
            }
        } );

        dialog.show();
    }


    /**
     * Inner class of the holder; it lists the quota entries of one college inside the dialog.
     */
    public class QuotaAdapter extends BaseAdapter <CollegeQuota> {

        public QuotaAdapter( List <CollegeQuota> items ) { this.items = items; }

        @Override
        public int getItemCount() {return items.size(); }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
            View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.row_quota, parent, false );
            return new QuotaView( view );
        }

        @Override
        public void onBindViewHolder( RecyclerView.ViewHolder holder, int position ) {
            QuotaView view = (QuotaView) holder;
            // Each dialog row shows one faculty with its intake count.
            view.bind( items.get( view.getAdapterPosition() ) );
        }

        public class QuotaView extends RecyclerView.ViewHolder {
            View itemView;

            @BindView ( R.id.tv_faculty ) TextView tv_faculty;
            @BindView ( R.id.tv_quota )   TextView tv_quota;

            public QuotaView( View itemView ) {
                super( itemView );
                this.itemView = itemView;
                ButterKnife.bind( this, this.itemView );
            }

            public void bind( CollegeQuota quota ) {
                tv_faculty.setText( quota.getFaculty() );
                // String.valueOf turns the Integer into text; a null quota shows as null.
                tv_quota.setText( String.valueOf( quota.getQuota() ) );
            }

        }
    }
}

/*
 * Binds the two text views of one quota row to its QuotaView holder and can later clear them
 * again.
 */
package com.oz.collegelist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.oz.ioe.R;

public class CollegeListView$QuotaAdapter$QuotaView_ViewBinding implements Unbinder {
    private CollegeListView.QuotaAdapter.QuotaView target;

    public CollegeListView$QuotaAdapter$QuotaView_ViewBinding( CollegeListView.QuotaAdapter.QuotaView target, View source ) {
        this.target = target;

        target.tv_faculty = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_faculty, "field 'tv_faculty'", TextView.class );
        target.tv_quota = butterknife.internal.Utils.findRequiredViewAsType( source, R.id.tv_quota, "field 'tv_quota'", TextView.class );
    }

    @Override
    public void unbind() {
        CollegeListView.QuotaAdapter.QuotaView target = this.target;
        // Unbinding twice throws, since the first call dropped the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the holder no longer refers to the row's views.
        target.tv_faculty = null;
        target.tv_quota = null;
    }
}
